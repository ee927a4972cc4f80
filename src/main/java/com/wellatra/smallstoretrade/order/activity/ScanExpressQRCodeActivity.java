/*
 * Scans an express tracking code and returns it to the caller in one of two ways. Without a
 * pageIdentification extra, it finishes with result code 1 and the code in a "code" extra. With
 * one, it posts a map holding postFunctionType 3 and the code to CallbackRegistry under that key,
 * so the target page gets it without onActivityResult.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.mvp.MvpScanQRCodeActivity;
import com.wellatra.smallstoretrade.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.CallbackRegistry;
import unnamed.StringUtils4;

public class ScanExpressQRCodeActivity extends MvpScanQRCodeActivity {
    public String pageIdentification;

    @Override
    public String getScanTip() {
        return getResources().getString(R.string.eccommon_scan_express_code_tip);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScanTitleRes(R.string.eccommon_scan_express_code);

        pageIdentification = getIntent().getStringExtra("pageIdentification");
    }

    @Override
    public void onScanResult(String code) {

        // An empty or absent identification falls back to the activity result.
        if (StringUtils4.isStringEmpty(pageIdentification)) {
            Intent intent = new Intent();
            intent.putExtra("code", code);
            setResult(1, intent);
            finish();
            return;
        }

        postResultToPage(code);
    }

    public final void postResultToPage(String code) {

        Map<String,Object> option = new HashMap<>();
        option.put("postFunctionType",3);
        option.put("code",code);
        //放入消息分发器;
        CallbackRegistry.getInstance().post(pageIdentification, option);
        finish();
    }
}
