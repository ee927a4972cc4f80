/*
 * Shows a web page or an HTML string in a WebView hosted inside a SwipeRefreshLayout, configured
 * by the intent extras that launchWebView writes. onCreate builds the WebView and adds it to the
 * refresh layout, then applies settings through initWebView and loads the content. The shared
 * webViewClient keeps the title bar, progress bar and refresh spinner in step with page loads, and
 * it hands tel: links to the dialer. The system back key steps through WebView history one entry
 * at a time, while the title-bar back button jumps to the history entry of the first loaded URL.
 * onDestroy tears down the WebView and clears both view fields.
 */
package com.wellatra.media.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellatra.live.R;

import unnamed.AppLog;
import unnamed.StatusBarUtil;
import unnamed.StringUtils2;

public class WebViewActivity extends BaseActivity {
    public static final String TAG = WebViewActivity.class.getSimpleName();
    public SwipeRefreshLayout refreshLayout;
    public WebView webView;
    public String loadUrl;
    public String title;
    public boolean loadByUrl;

    /**
     * Both the wide viewport and the title bar default to true here.
     */
    public static void startWebView(Activity activity, String title, String loadUrl, boolean loadByUrl) {
        launchWebView(activity, title, loadUrl, loadByUrl, true, true);
    }

    /**
     * The wide viewport stays on, and show_title alone decides whether the title bar is included.
     */
    public static void startWebView(Activity activity, String title, String loadUrl, boolean loadByUrl, boolean show_title) {
        launchWebView(activity, title, loadUrl, loadByUrl, true, show_title);

    }


    /**
     * The extra keys must match those read in onCreate, initWebView and includeTitleBar; with
     * loadByUrl false, loadUrl carries HTML markup rather than an address.
     */
    public static void launchWebView(Activity activity, String title, String loadUrl, boolean loadByUrl, boolean viewPort, boolean show_title) {
        Intent inte = new Intent(activity, WebViewActivity.class);
        inte.putExtra("title", title);
        inte.putExtra("load_url", loadUrl);
        inte.putExtra("load_type", loadByUrl);
        inte.putExtra("view_port", viewPort);
        inte.putExtra("include_bar", show_title);
        activity.startActivity(inte);
    }

    public static WebView getWebView(WebViewActivity activity) {
        return activity.webView;
    }

    public static String getPageTitle(WebViewActivity activity) {
        return activity.title;
    }


    /**
     * Empty hook that onCreate calls after the extras are read and before anything loads, so a
     * subclass can take more values from the intent.
     */
    public void setWebAndMapUrl(Intent inte) {

    }

    /**
     * Runs from shouldOverrideUrlLoading for every intercepted navigation, before the tel: check.
     */
    public void overrideUrl(String url) {
        setRightButton(url);
    }

    public final void setRightButton(String url) {
    }

    /**
     * Page script reaches this through the "__JSBridge__" object registered in onCreate, which
     * lets a page close the activity.
     */
    @JavascriptInterface
    public void finishWebView() {
        this.finish();
    }

    @Override
    public boolean includeTitleBar() {
        // A missing extra means the bar is shown, which is the same default onCreate uses.
        boolean toShowTitle = getIntent().getBooleanExtra("include_bar", true);
        return toShowTitle;
    }


    /**
     * Must run after setContentView, because it looks up the refresh view in the inflated layout;
     * a pull reloads the page, and onPageFinished stops the spinner.
     */
    public final void initRefreshLayout() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeResources(R.color.main_red, R.color.main_red, R.color.main_red, R.color.main_red);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWebView(WebViewActivity.this).reload();
            }
        });


    }


    public void initWebView() {

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // One private app directory backs both the WebView database and the geolocation store.
        String dir = this.getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(dir);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(dir);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(0);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setNeedInitialFocus(true);

        // An absent extra keeps the wide viewport on; both startWebView overloads pass true.
        boolean viewPort = getIntent().getBooleanExtra("view_port", true);
        settings.setUseWideViewPort(viewPort);


        // Mixed content mode exists only from API 21 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus();
        webView.requestFocusFromTouch();
        setWebViewClient();
        webView.setDownloadListener(new DownloadStartListener());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title passed in the intent takes priority over the page's own title.
                titleBar.setTitle(!StringUtils2.isEmpty(WebViewActivity.getPageTitle(WebViewActivity.this)) ? WebViewActivity.getPageTitle(WebViewActivity.this) : title);

            }

        });

    }

    /**
     * lastUrl remembers the most recently finished URL, so reloading it shows no progress bar; for
     * example, after A finishes, a reload of A skips showProgressBar, but a start on B calls it.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        private String lastUrl;
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //网页加载完毕
            titleBar.setTitle(StringUtils2.isEmpty(getPageTitle(WebViewActivity.this)) ? view.getTitle() : getPageTitle(WebViewActivity.this));
            hideProgressBar();
            // Guarded because onDestroy sets refreshLayout to null.
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            lastUrl = url;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (lastUrl == null || !lastUrl.equals(url)) {
                showProgressBar();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default implementation cancels the load on certificate errors
            super.onReceivedSslError(view, handler, error);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            titleBar.setTitle(StringUtils2.isEmpty(getPageTitle(WebViewActivity.this)) ? view.getTitle() : getPageTitle(WebViewActivity.this));
            overrideUrl(url);
            // Dial links open the dialer, and returning true stops the WebView from loading them;
            // every other URL gets the default handling, which lets the WebView load it.
            if (url.startsWith("tel:")) {
                Intent goToPhone = new Intent("android.intent.action.DIAL", Uri.parse(url));
                startActivity(goToPhone);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }


        }
    };

    public void setWebViewClient() {
        webView.setWebViewClient(webViewClient);
    }

    @Override
    public void onBackPressed() {
        // Each press goes back one history entry; only an empty history falls through to the
        // activity, and an IllegalStateException there is printed and ignored, which leaves the
        // activity open.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean toShowTitle = getIntent().getBooleanExtra("include_bar", true);
        // Without the title bar, the status bar is colored white.
        if (!toShowTitle) {
            StatusBarUtil.setStatusBarColor2(this, R.color.white);
        }
        setContentView(R.layout.activity_webview);
        getWindow().setBackgroundDrawable(null);
        titleBar.setLeftIcon(R.drawable.icon_common_back);

        // The WebView is created in code and uses a software layer on API 19 and above.
        webView = new WebView(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Order matters: refreshLayout is looked up here before the WebView is added to it, and
        // initWebView runs once the WebView exists; pull-to-refresh is then disabled unless a
        // subclass enables it again.
        initRefreshLayout();
        ViewGroup.LayoutParams fillLayout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        refreshLayout.addView(webView, fillLayout);
        initWebView();
        refreshLayout.setEnabled(false);

        Intent intent = getIntent();
        if (null == intent) {
            AppLog.logError(TAG, "Invalid argument: intent is null");
            finish();
        }
        loadUrl = intent.getStringExtra("load_url");
        // A missing load_type is treated as a URL load.
        loadByUrl = intent.getBooleanExtra("load_type", true);
        title = intent.getStringExtra("title");
        setWebAndMapUrl(intent);
        AppLog.logInfo(TAG, "webUrl=" + loadUrl);
        if (loadByUrl) {
            webView.loadUrl(loadUrl);
        } else {
            // A raw HTML string loads with empty base and history URLs.
            webView.loadDataWithBaseURL("", loadUrl, "text/html", "UTF-8", "");
        }

        // 新增js方法
        webView.addJavascriptInterface(WebViewActivity.this, "__JSBridge__");

    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent, stopped and destroyed, and both fields are
        // cleared before the superclass runs its own teardown.
        refreshLayout.removeAllViews();
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        refreshLayout = null;
        super.onDestroy();
    }

    /**
     * 标题左边按钮点击
     */
    @Override
    public void onNaviLeftClick(View x) {
        // Unlike the back key, this jumps to the initial URL's entry rather than going back a
        // single step.
        if (webView.canGoBack()) {
            goBack();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Moves through the history to the entry of the initially loaded URL.
     */
    public final void goBack() {
        try {
            // Example: history [A, B, C] with C current and loadUrl B gives backIndex 1 and a step
            // of 1 - 2 = -1; if no entry matches, backIndex is 0 and the step is -2.
            Integer backIndex = getBackIndex();
            if (backIndex == null) {
                finish();
            }
            WebBackForwardList webBackForwardList = webView.copyBackForwardList();
            AppLog.logDebug(TAG, "going " + (backIndex - webBackForwardList.getCurrentIndex()));
            webView.goBackOrForward(backIndex - webBackForwardList.getCurrentIndex());
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while moving through history closes the activity.
            finish();
        }
    }


    /**
     * Scans from newest to oldest, so the latest entry equal to loadUrl wins; an empty list or no
     * match gives 0.
     */
    public final Integer getBackIndex() {
        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
        int pos = webBackForwardList.getSize() - 1;
        Integer backIndex = 0;
        while (pos >= 0) {
            String tempUrl = webBackForwardList.getItemAtIndex(pos).getUrl();
            if (loadUrl != null && loadUrl.equals(tempUrl)) {
                backIndex = pos;
                return backIndex;
            }
            pos--;
        }
        return backIndex;
    }


    /**
     * Downloads are handed to whichever app handles ACTION_VIEW for the URL; the WebView does not
     * fetch the file itself.
     */
    public class DownloadStartListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
