/*
 * Static entry point of the SDK. init creates a WMiniApp, runs its onCreate, stores the
 * environment, creates a shared WebView with DOM storage and file access on, and starts an update
 * check. restoreSession repeats init from the saved app key and environment when no WMiniApp is
 * set, and does nothing if no key was saved. getWebView creates the shared WebView on first use,
 * which needs WMiniApp.getApplication to be set already.
 */
package com.wellatra.hybrid;

import android.app.Application;
import android.text.TextUtils;
import android.webkit.WebView;

import unnamed.ForegroundTracker;
import unnamed.LogUtils;
import unnamed.SharedPrefsHelper;
import unnamed.UpdateChecker;

public class WMiniAppSdk {
    public static WMiniApp instance;
    public static WebView webView;

    public static void checkUpdate(Application context) {//检查版本更新
        LogUtils.log("WMiniAppSdk","download checkUpdate");
        UpdateChecker.checkUpdate(context);
    }
    public static void restoreSession(Application context) { //恢复数据
        if (context == null) return;
        if (WMiniApp.getInstance() == null || WMiniApp.getApplication() == null) {
            String appKey = SharedPrefsHelper.getString2(context, "current_app_key", null);
            if (TextUtils.isEmpty(appKey)) return;
            // The stored int is mapped back to an Env by its value. An unknown value such as 5,
            // like the default 2, gives ENV_ONLINE.
            int curEnv = SharedPrefsHelper.getInt2(context, "last_env", 2);
            Env env = Env.ENV_ONLINE;
            switch (curEnv) {
                case -1:
                    env = Env.ENV_DEV;
                    break;
                case 0:
                    env = Env.ENV_QA;
                    break;
                case 1:
                    env = Env.ENV_PL;
                    break;
                default:
                    break;
            }
            init(context, appKey, env);
        }
    }

    public static WebView getWebView() {
        if (webView == null) {
            // Built on the application context rather than an activity, so the shared view can
            // outlive any single page.
            webView = new WebView(WMiniApp.getApplication());
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAllowFileAccess(true);
        }
        return webView;
    }

    public static void setWebView(WebView mWebView) {
        webView = mWebView;
    }

    static {
        // Runs once when the class is first loaded, before any of its static methods execute.
        new ForegroundTracker();
    }

    public enum Env {
        ENV_ONLINE(2),
        ENV_DEV(-1),
        ENV_QA(0),
        ENV_PL(1);

        private Env(int value) {
            this.value = value;
        }

        public int value;

        public int getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * 初始化sdk(一次即可)
     *
     * @param appKey 业务应用APPKEY
     * @param env    环境
     */
    public static void init(Application context, String appKey, Env env) {
        instance = new WMiniApp(context, appKey);
        instance.onCreate();
        // A null env is treated as online.
        if (env == null) {
            env = Env.ENV_ONLINE;
        }
        instance.setEnv(env.getValue());
        webView = new WebView(context);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        checkUpdate(context);
    }

}
