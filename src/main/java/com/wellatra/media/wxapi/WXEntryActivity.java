/*
 * Receives results that WeChat returns to the app after a share. The activity builds a WeChat API
 * handle with the share app id, hands each incoming intent to it, and the SDK calls back onResp
 * with the outcome. onResp shows a toast for the result code, broadcasts success only, and then
 * closes the activity, so the screen lives for one response.
 */
package com.wellatra.media.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellatra.live.R;

import unnamed.WeChatShare;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_share);

        api = WXAPIFactory.createWXAPI(this, WeChatShare.appId, false);
        // Handles the launching intent at once, so a result that arrives on first start reaches
        // onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the latest result intent when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Toast.makeText(this, "发送成功", Toast.LENGTH_LONG).show();
                // Only ERR_OK is broadcast, with the code under key_err_code; cancel, denial and
                // other codes just show a toast.
                Intent intent = new Intent("com.wellatra.saas.share_result").putExtra("key_err_code", resp.errCode);
                sendBroadcast(intent);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "分享取消", Toast.LENGTH_LONG).show();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "分享被拒绝", Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(this, "分享返回", Toast.LENGTH_LONG).show();
                break;
        }
        // Runs for every result code, so each response closes this screen.
        finish();
    }
}
