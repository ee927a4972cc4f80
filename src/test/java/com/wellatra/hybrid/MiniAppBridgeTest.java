package com.wellatra.hybrid;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.wellatra.base.widget.navi.NaviBar;
import com.wellatra.hybrid.activity.WMiniAppActivity;
import com.wellatra.hybrid.bridge.JSCallNativeInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MiniAppBridgeTest {

    @Test
    public void aJsCallReachesItsHandlerAndTheAnswerGoesBackToTheCallback() {
        Application app = RuntimeEnvironment.getApplication();
        WMiniAppSdk.init(app, "wmini_demo", WMiniAppSdk.Env.ENV_ONLINE);
        Intent intent = new Intent(app, WMiniAppActivity.class)
                .putExtra("isLoadLocal", false)
                .putExtra("debug_url", "http://127.0.0.1/home/index.html")
                .putExtra(WMiniAppActivity.EXTRA_FILE_TITLE, "小程序");
        WMiniAppActivity page = Robolectric.buildActivity(WMiniAppActivity.class, intent).setup().get();
        WebView webView = WMiniAppSdk.getWebView();
        JSCallNativeInterface core = (JSCallNativeInterface) shadowOf(webView).getJavascriptInterface("WMJSCore");

        // What the page's script does: window.WMJSCore.invokeHandler(event, params, callbackId)
        core.invokeHandler("setHeadData", "{\"title\":\"店铺首页\",\"rightText\":\"分享\"}", "7");
        shadowOf(Looper.getMainLooper()).idle();

        NaviBar bar = page.titleBar.naviBar;
        assertEquals("店铺首页", bar.getTitleView().getText().toString());
        assertEquals("分享", bar.getmTvRight().getText().toString());
        bar.getRlRight().performClick();
        assertEquals("ServiceJSBridge.invokeCallbackHandler(7,{\"click\":\"right\"})", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
