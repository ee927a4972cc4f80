/*
 * Shows a hybrid page in the SDK's shared WebView. If WMiniApp state is missing, onCreate first
 * rebuilds the SDK from the saved app key and environment, and finishes when no key was saved. It
 * then attaches the WebView to the content container, registers the WMJSCore JavaScript bridge and
 * loads the page. The page is the HTML file named by the module and file extras inside the
 * installed package. If that file is missing, the package is downloaded and the load is retried
 * when action_download_file_over arrives. When isLoadLocal is false, the debug_url extra is loaded
 * directly instead. onDestroy swaps in a new shared WebView and destroys the old one.
 */
package com.wellatra.hybrid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.wellatra.hybrid.WMiniApp;
import com.wellatra.hybrid.WMiniAppSdk;
import com.wellatra.hybrid.base.WMiniBaseAcivity;
import com.wellatra.hybrid.bridge.JSCallNativeInterface;
import com.wellatra.hybrid.utils.WMiniBaseBroadcastReceiver;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.BridgeCallHandler;
import unnamed.BroadcastRegistry;
import unnamed.FileUtils;
import unnamed.HybridPackageStore;
import unnamed.CommonUtils;
import unnamed.LogUtils;
import unnamed.SharedPrefsHelper;
import unnamed.UpdateChecker;

public class WMiniAppActivity extends WMiniBaseAcivity {

    public BridgeCallHandler jsBridge;
    public boolean leftNaviEnabled = true;
    public String moduleName = "";
    public boolean loadingCancelable = true;
    /**
     * Set in onCreate and cleared in onDestroy, so it refers to the open page or is null.
     */
    public static WMiniAppActivity instance;

    public static String EXTRA_MODULE_NAME = "load_module_name";
    public static String EXTRA_FILE_NAME = "load_file_name";
    public static String EXTRA_FILE_TITLE = "load_file_title";
    public static String EXTRA_ROUTER_PARAMS = "router_params";//开放路由参数

    public static WMiniAppActivity getInstance() {
        return instance;
    }

    public String getLocalPagePath() {
        // Joins the package path, module, a slash, the file name and .html; module home with file
        // index gives home/index.html under the package path.
        return HybridPackageStore.getPackagePath(WMiniAppActivity.this, WMiniApp.getInstance().getAppKey()) + getIntent().getStringExtra(
                EXTRA_MODULE_NAME) + "/" +
                getIntent().getStringExtra(EXTRA_FILE_NAME) + ".html";
    }

    public static void onDownloadComplete(final WMiniAppActivity gameActivity) {
        // Re-runs the same check that started the download, so the page loads if the file now
        // exists, and another download starts if it still does not.
        gameActivity.waitForDownload();
    }

    @Override
    public boolean isLoadingCancelable() {
        return loadingCancelable;
    }

    public boolean isLeftNaviEnabled() {
        return leftNaviEnabled;
    }


    public final void initJsBridge() {
        // The bridge and the interface both use the shared WebView that initWebView has already
        // set up. The page is loaded last, so the WMJSCore object is in place before the page's
        // scripts run.
        jsBridge = new BridgeCallHandler(this, WMiniAppSdk.getWebView());
        WMiniAppSdk.getWebView().addJavascriptInterface(new JSCallNativeInterface(jsBridge), "WMJSCore");
        waitForDownload();

    }

    public final void initWebView() {
        titleBar.setTitle(getIntent().getStringExtra(EXTRA_FILE_TITLE));
        showLoadingDialog();
        WMiniAppSdk.getWebView().getSettings().setJavaScriptEnabled(true);
        // Remote debugging is turned on only when CommonUtils.isEnabled returns true and the
        // device runs API 19 or later.
        if (CommonUtils.isEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WMiniAppSdk.getWebView().setWebContentsDebuggingEnabled(true);
        }
        // 允许 file 页面中的 Js 跨域访问
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                // The setting is applied through reflection; any failure is printed and setup
                // continues without it.
                Class<?> clazz = WMiniAppSdk.getWebView().getSettings().getClass();
                Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(WMiniAppSdk.getWebView().getSettings(), true);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        FrameLayout frameLayout = contentContainer;

        // If the shared WebView is already the last child, it is removed first, because adding a
        // view that still has a parent throws IllegalStateException.
        View webView = frameLayout.getChildAt(frameLayout.getChildCount() - 1);
        if (webView != null && webView.equals(WMiniAppSdk.getWebView())) {
            contentContainer.removeView(webView);
        }
        contentContainer.addView(WMiniAppSdk.getWebView());
    }

    public final void waitForDownload() {
        // Defaults to true, so without the extra the page is loaded from the local package.
        boolean isLoadLocal = getIntent().getBooleanExtra("isLoadLocal", true);
        Log.i("WMiniAppActivity","isLoadLocal = "+isLoadLocal);
        if (isLoadLocal) {
            String localPath = getLocalPagePath();
            Log.i("WMiniAppActivity","localPath = "+localPath);
            // A missing file starts a package download and waits for its completion broadcast,
            // which calls back into this method through onDownloadComplete.
            if (TextUtils.isEmpty(localPath) || !FileUtils.exists(localPath)) {
                showDownloadDialog();
                UpdateChecker.downloadPackage(WMiniAppActivity.this, true);
                showLoadingDialog();
            } else {
                LogUtils.log(pageName, "localPath" + ":" + localPath);
                // Prefixing file: turns the absolute path into a file URL.
                WMiniAppSdk.getWebView().loadUrl("file:" + localPath);
            }
        } else {
            String debugUrl = getIntent().getStringExtra("debug_url");
            WMiniAppSdk.getWebView().loadUrl(debugUrl);
        }
    }

    public void showDownloadDialog() {
        // Each call registers a callback under pageName for the download-finished action, which
        // routes control back to waitForDownload.
        BroadcastRegistry.register(WMiniAppActivity.this, pageName, new WMiniBaseBroadcastReceiver.Callback2() {
            @Override
            public void onReceive2(Context context, Intent intent) {

                WMiniAppActivity.onDownloadComplete(WMiniAppActivity.this);
            }
        }, "action_download_file_over");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the bridge after the base class has handled it.
        jsBridge.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView history and leaves the activity only when there is
        // none left.
        if (WMiniAppSdk.getWebView().canGoBack()) {
            WMiniAppSdk.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        Log.i("WMiniAppActivity","WMiniAppActivity.onCreate()");
        // Rebuilds the SDK from values saved in shared preferences when WMiniApp has no instance
        // or application. Without a saved app key there is nothing to load, so the activity
        // finishes.
        if (WMiniApp.getInstance() == null || WMiniApp.getApplication() == null) {
            String appKey = SharedPrefsHelper.getString2(WMiniAppActivity.this, "current_app_key", null);
            if (TextUtils.isEmpty(appKey)) {
                WMiniAppActivity.this.finish();
                return;
            }
            // Unknown values, like the default 2, give ENV_ONLINE, the same mapping as
            // WMiniAppSdk.restoreSession.
            int curEnv = SharedPrefsHelper.getInt2(WMiniAppActivity.this, "last_env", 2);
            WMiniAppSdk.Env env = WMiniAppSdk.Env.ENV_ONLINE;
            switch (curEnv) {
                case -1:
                    env = WMiniAppSdk.Env.ENV_DEV;
                    break;
                case 0:
                    env = WMiniAppSdk.Env.ENV_QA;
                    break;
                case 1:
                    env = WMiniAppSdk.Env.ENV_PL;
                    break;
                default:
                    break;
            }
            WMiniAppSdk.init(getApplication(), appKey, env);
        }
        if (getIntent() != null && getIntent().hasExtra(EXTRA_MODULE_NAME)) {
            moduleName = getIntent().getStringExtra(EXTRA_MODULE_NAME);
        }
        // The WebView is set up and attached before the bridge is added and the page is loaded,
        // which initJsBridge does at its end.
        initWebView();
        initJsBridge();
        Log.w("xllpushAnyPage","参数:"+getIntent().getStringExtra(EXTRA_ROUTER_PARAMS));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
        // The old view is kept so it can be destroyed after a fresh shared WebView is installed,
        // so the next page starts with no history and no bridge object.
        WebView oldWebView = WMiniAppSdk.getWebView();
        // Detaches the old WebView from this activity's layout before it is destroyed.
        contentContainer.removeAllViews();
        WMiniAppSdk.setWebView(new WebView(WMiniApp.getApplication()));
        WMiniAppSdk.getWebView().getSettings().setDomStorageEnabled(true);
        WMiniAppSdk.getWebView().getSettings().setAllowFileAccess(true);
        if (oldWebView != null) {
            oldWebView.destroy();
        }
    }

    @Override
    public void onNaviLeftClick(View view) {
        onBackPressed();
    }

    public Bitmap loadBitmap(String imageName) {
        FileInputStream in = null;
        try {

            String localPath = getImagePath(imageName);
            in = new FileInputStream(localPath);
            return BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    public String getImagePath(String imageName) {
        // Images come from an img folder under the current module; module home with image a.png
        // gives home/img/a.png below the package path. moduleName is empty when no module extra
        // was passed.
        return HybridPackageStore.getPackagePath(WMiniAppActivity.this, WMiniApp.getInstance().getAppKey()) + moduleName + "/img/"
                + imageName;
    }
}
