/*
 * Web view screen for goods pages that registers itself with page script as "__JSBridge__", so
 * script in the page can call finishWebView to close it. Static helpers put the title, URL, POST
 * flag and viewport flag into intent extras and start the screen.
 */
package com.wellatra.smallstoregoods.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.wellatra.base.activity.WebViewActivity;

public class WebviewGoodsActivity extends WebViewActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getContentWebView() != null) {
            getContentWebView().addJavascriptInterface(this, "__JSBridge__");
        }
    }

    /**
     * Starts the screen with the viewport flag set to true.
     */
    public static void startWebView(Activity activity, String title, String url, boolean isPost) {
        startWebView(activity, title, url, isPost, true);
    }

    public static void startWebView(Activity activity, String title, String url, boolean isPost, boolean viewport) {
        Intent intent = new Intent(activity, WebviewGoodsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("load_url", url);
        intent.putExtra("load_type", isPost);
        intent.putExtra("view_port", viewport);
        activity.startActivity(intent);
    }

    @Override
    public boolean includeTitleBar() {
        // The title bar is always hidden.
        return false;
    }

    @JavascriptInterface
    public void finishWebView() {
        finish();
    }
}
