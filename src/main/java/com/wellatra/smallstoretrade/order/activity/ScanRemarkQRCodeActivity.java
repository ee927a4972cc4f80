/*
 * Scans a QR code for text entry and returns the raw result to the caller with result code 1 under
 * the "code" extra, then closes.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.mvp.MvpScanQRCodeActivity;

public class ScanRemarkQRCodeActivity extends MvpScanQRCodeActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScanTitle("扫码录入");
    }

    @Override
    public void onScanResult(String code) {
        Intent intent = new Intent();
        intent.putExtra("code",code);

        // Same result code and extra key as the express scanner's fallback path.
        setResult(1,intent);
        finish();
    }

    @Override
    public String getScanTip() {
        return "扫描二维码录入信息";
    }
}
