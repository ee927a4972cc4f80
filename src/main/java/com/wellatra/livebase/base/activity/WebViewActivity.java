/*
 * Hosts a WebView that shows either a URL or an inline HTML string, passed as intent extras by the
 * static startWebView helpers. onCreate builds the WebView in code and places it in the swipe
 * layout. It configures the view through initWebView and the shared webViewClient, then reads the
 * extras and starts loading. The bar title follows the intent title when that is not blank,
 * otherwise the page's own title. Back presses walk the web history before closing, and onDestroy
 * tears the WebView down before the base class runs.
 */
package com.wellatra.livebase.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellatra.livebase.R;

import unnamed.Logger3;
import unnamed.StatusBarUtil;
import unnamed.StringUtils2;

public class WebViewActivity extends MvpBaseActivity {
    public final static String TAG = WebViewActivity.class.getSimpleName();
    public SwipeRefreshLayout refreshLayout;
    /**
     * Holds a URL when loadType is true and raw HTML when it is false; both come from extras in
     * onCreate.
     */
    public String loadUrl;
    /**
     * When not blank, this overrides every title reported by the page.
     */
    public String title;
    public boolean loadType;

    public WebView webView;

    /**
     * Shortest form: viewPort and includeBar both default to true.
     */
    public static void startWebView(Activity activity, String title, String content, boolean load) {
        startWebView(activity, title, content, load, true, true);
    }

    public static void startWebView(Activity activity, String title, String content, boolean load, boolean includeBar) {
        startWebView(activity, title, content, load, true, includeBar);
    }

    /**
     * content is stored as load_url and treated as a URL when load is true, or as HTML when false.
     * viewPort and includeBar are read back later from this same intent.
     */
    public static void startWebView(Activity activity, String title, String content, boolean load, boolean viewPort, boolean includeBar) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("load_url", content);
        intent.putExtra("load_type", load);
        intent.putExtra("view_port", viewPort);
        intent.putExtra("include_bar", includeBar);
        activity.startActivity(intent);
    }

    @Override
    public boolean includeTitleBar() {
        // A missing extra shows the bar, matching the true defaults of the shorter overloads.
        return getIntent().getBooleanExtra("include_bar", true);
    }

    public final void initRefreshLayout() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeResources(R.color.main_red, R.color.main_red, R.color.main_red, R.color.main_red);
        // A pull reloads the current page and onPageFinished stops the spinner. onCreate disables
        // the layout right after setup, so this only fires if something re-enables it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });
    }

    public void initWebView() {
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the __JSBridge__ object added in onCreate to be callable from
        // the page.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // Web database and geolocation data share one app-private directory named database.
        final String databaseDirectory = getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(databaseDirectory);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(databaseDirectory);
        settings.setLoadWithOverviewMode(true);

        settings.setAllowFileAccess(true);// 是否可访问本地文件
        settings.setCacheMode(WebSettings.LOAD_NORMAL);
        settings.setBlockNetworkImage(false);// 是否显示网络图像
        settings.setBlockNetworkLoads(false);// 是否从网络获取资源
        settings.setNeedInitialFocus(true);// 获得焦点

        // Defaults to true when the extra is missing, matching startWebView.
        settings.setUseWideViewPort(getIntent().getBooleanExtra("view_port", true));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, HTTP subresources are refused on HTTPS pages.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.requestFocus();
        webView.requestFocusFromTouch();
        // Installs the shared webViewClient field; a subclass can override setWebViewClient to
        // install another.
        setWebViewClient();

        webView.setDownloadListener(new DownloadHandler());
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Same rule as onPageFinished: a non-blank intent title wins over the document
                // title.
                mNaviBarHelper.setTitle(!StringUtils2.isBlank(getPageTitle(WebViewActivity.this)) ? getPageTitle(WebViewActivity.this) : title);
            }
        });
    }

    public void setWebViewClient() {
        webView.setWebViewClient(webViewClient);
    }

    public WebViewClient webViewClient = new WebViewClient() {

        // URL of the last page that finished loading, used to skip the progress bar when that URL
        // loads again.
        private String lastUrl;

        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Example: after a.html finishes, reloading a.html shows no progress bar, while going
            // to b.html does.
            if (lastUrl == null || !lastUrl.equals(url)) {
                showProgressBar();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mNaviBarHelper.setTitle(!StringUtils2.isBlank(getPageTitle(WebViewActivity.this)) ? getPageTitle(WebViewActivity.this) : view.getTitle());
            hideProgressBar();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            // Set only on finish, so a URL that started but never finished still shows the bar
            // next time.
            lastUrl = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            mNaviBarHelper.setTitle(!StringUtils2.isBlank(getPageTitle(WebViewActivity.this)) ? getPageTitle(WebViewActivity.this) : view.getTitle());
            // Hook run for every intercepted URL, before the tel: check.
            overrideUrl(url);
            // tel: links open the dialer with the number filled in and return true so the WebView
            // does not load them. Other URLs get the default handling.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load.
            handler.cancel();
            super.onReceivedSslError(view, handler, error);
        }
    };

    // 供子类覆盖
    public void setWebAndMapUrl(Intent intent) {
    }

    /**
     * The default hook forwards to setRightButton, which does nothing here.
     */
    public void overrideUrl(String url) {
        setRightButton(url);
    }

    public final void setRightButton(String url) {
    }

    public static WebView getWebView(WebViewActivity activity) {
        return activity.webView;
    }

    /**
     * Read by the title logic in both the chrome client and webViewClient.
     */
    public static String getPageTitle(WebViewActivity activity) {
        return activity.title;
    }

    /**
     * Reachable from page script as __JSBridge__.finishWebView, letting a page close this
     * activity.
     */
    @JavascriptInterface
    public void finishWebView() {
        finish();
    }

    public class DownloadHandler implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            // Downloads are not handled in the app; the URL goes to any activity that can view it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the title bar, the status bar is tinted white.
        if (!getIntent().getBooleanExtra("include_bar", true)) {
            StatusBarUtil.setStatusBarColor2(this, R.color.white);
        }
        setContentView(R.layout.activity_webview);
        getWindow().setBackgroundDrawable(null);
        mNaviBarHelper.setLeftDrawable(R.drawable.bg_back);

        // The WebView is created in code and added to refreshLayout, so initRefreshLayout must run
        // first to assign that field.
        webView = new WebView(this);
        if (Build.VERSION.SDK_INT >= 19) {
            // Forces software rendering on API 19 and above.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        initRefreshLayout();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        refreshLayout.addView(webView, layoutParams);
        // Must follow the WebView's creation because initWebView configures webView directly.
        initWebView();
        refreshLayout.setEnabled(false);

        Intent intent = getIntent();
        if (null == intent) {
            Logger3.error(TAG, "Invalid argument: intent is null");
            finish();
        }

        loadUrl = intent.getStringExtra("load_url");
        // Missing load_type means URL mode.
        loadType = intent.getBooleanExtra("load_type", true);
        title = intent.getStringExtra("title");

        // Called after the fields are set and before loading, so an override can replace loadUrl
        // or loadType.
        setWebAndMapUrl(getIntent());

        Logger3.debug(TAG, "webUrl=" + loadUrl);
        // true loads loadUrl as an address; false renders the same string as UTF-8 HTML text.
        if (loadType) {
            webView.loadUrl(loadUrl);
        } else {
            webView.loadDataWithBaseURL("", loadUrl, "text/html", "UTF-8", "");
        }
        webView.addJavascriptInterface(this, "__JSBridge__");

    }

    @Override
    public void onDestroy() {
        // The WebView is detached and stopped before destroy, and both fields are nulled so the
        // destroyed view is not reused.
        refreshLayout.removeAllViews();
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        refreshLayout = null;
        super.onDestroy();
    }

    @Override
    public void onNaviLeftClick(View view) {
        // The bar's back icon takes the same path as the hardware back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // History is used up first; only on the first page does back leave the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            try {
                super.onBackPressed();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }
    }
}
