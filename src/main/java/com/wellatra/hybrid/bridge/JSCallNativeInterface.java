/*
 * Takes event calls from JavaScript in a WebView and posts each one to the main thread, where it
 * goes to the single BridgeHandler passed in at construction.
 */
package com.wellatra.hybrid.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import unnamed.DebugLog;

/**
 * JS调用Native
 */
public class JSCallNativeInterface {
    public static final String TAG = "JSInterface";

    /**
     * Bound to the main looper, so every posted invocation runs on the UI thread rather than on
     * the WebView's JavaScript thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public BridgeHandler mBridgeHandler;

    public JSCallNativeInterface(BridgeHandler handler) {
        mBridgeHandler = handler;
    }

    /**
     * Only methods with this annotation can be called from page scripts.
     */
    @JavascriptInterface
    public void invokeHandler(final String event, final String params, final String jsCallBack) {
        DebugLog.log(TAG, String.format("invokeHandler is called! event=%s, params=%s, callbackId=%s", event, params, jsCallBack));
        // 回到主线程分发给native处理
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the post runs, not when it is queued, so a handler cleared in
                // between drops the call.
                if (mBridgeHandler != null) {
                    mBridgeHandler.onInvoke(event,params,jsCallBack);
                }
            }
        });
    }

    public interface BridgeHandler {
        void onInvoke(String event, String params, String callback);
    }

}
