/*
 * Hosts a WebView inside a SwipeRefreshLayout and loads either a URL or an HTML string given in
 * the intent. The navigation bar shows the page title unless the caller supplies one. startWebView
 * builds the intent. onCreate creates the view, configures it in initWebView, then loads the
 * content. The shared WebViewClient shows and hides progress, sends tel: links to the dialer and
 * refuses pages with SSL errors, and downloads go out as a view intent. Subclasses can hook in
 * through overrideUrl, setWebAndMapUrl and setWebViewClient.
 */
package com.wellatra.base.activity;

import android.annotation.SuppressLint;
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
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellatra.base.R;

import unnamed.LogUtils;
import unnamed.StringUtils;

public class WebViewActivity extends BaseActivity {
    public final static String TAG = WebViewActivity.class.getSimpleName();
    public final static String TITLE = "title";
    public final static String LOAD_URL = "load_url";
    public final static String LOAD_TYPE = "load_type";
    public final static String WIDE_VIEWPORT = "view_port";
    public static final String KEY_NAVI_BACKGROUND_RES_ID = "naviBackgroundResId";
    public static final String SHOW_NAV_BAR = "is_show_nav";

    /* 加载的URL */
    public String loadUrl;
    /**
     * When true, loadUrl is loaded as an address; when false, it is rendered as HTML markup.
     */
    public boolean mIsURL;
    /**
     * A non-empty mTitle replaces the page title in every title update below.
     */
    public String mTitle;
    public WebView mWebView;
    public SwipeRefreshLayout refreshLayout;

    /**
     * isViewPort ends up in setUseWideViewPort, read back from the intent in initWebView.
     */
    public static void startWebView(Activity context, String webTitle, String loadUrl, boolean isURL, boolean isViewPort) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE, webTitle);
        intent.putExtra(LOAD_URL, loadUrl);
        intent.putExtra(LOAD_TYPE, isURL);
        intent.putExtra(WIDE_VIEWPORT, isViewPort);
        context.startActivity(intent);
    }

    public static void startWebView(Activity context, String webTitle, String loadUrl, boolean isURL) {
        // The short form defaults to a wide viewport.
        startWebView(context, webTitle, loadUrl, isURL, true);
    }

    public WebView getContentWebView() {
        return mWebView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // The full-screen WebView covers the window, so the window background is not drawn beneath
        // it.
        getWindow().setBackgroundDrawable(null);
        mWebView = new WebView(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // refreshLayout must be looked up before the WebView is added to it. Pull-to-refresh is
        // then disabled, although the refresh listener stays wired.
        initRefreshLayout();
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        refreshLayout.addView(mWebView, p);
        initWebView();
        refreshLayout.setEnabled(false);

        Intent startInit = getIntent();
        if (startInit == null) {
            LogUtils.error(TAG, "Invalid argument: intent is null");
            finish();
        }
        loadUrl = startInit.getStringExtra(LOAD_URL);
        // A missing LOAD_TYPE defaults to true, so the value is treated as a URL.
        mIsURL = startInit.getBooleanExtra(LOAD_TYPE, true);
        mTitle = startInit.getStringExtra(TITLE);

        // This hook runs after the extras are read and before loading, so an override can use the
        // intent at that point.
        setWebAndMapUrl(startInit);

        LogUtils.info(TAG, "webUrl=" + loadUrl);
        if (mIsURL) {
            mWebView.loadUrl(loadUrl);
        } else {
            // HTML mode passes an empty base URL and history URL, so relative links in the markup
            // have no base.
            mWebView.loadDataWithBaseURL("", loadUrl, "text/html", "UTF-8", "");
        }

    }

    private void initRefreshLayout(){
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeResources(R.color.main_red, R.color.main_red, R.color.main_red, R.color.main_red);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mWebView.reload();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        WebSettings setting = mWebView.getSettings();
        setting.setJavaScriptEnabled(true);//开启js支持
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        // The DOM database and the geolocation permissions share one app-private directory.
        String dir = getDir("database", Context.MODE_PRIVATE).getPath();
        setting.setDatabasePath(dir);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(dir);

        setting.setLoadWithOverviewMode(true);
        // File access and cross-origin access from file URLs are all turned off together.
        setting.setAllowFileAccess(false);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setCacheMode(WebSettings.LOAD_NORMAL); // 置网页的缓存模式为Normal
        setting.setBlockNetworkImage(false);
        setting.setBlockNetworkLoads(false);
        setting.setNeedInitialFocus(true);
        boolean isViewPort = getIntent().getBooleanExtra(WIDE_VIEWPORT, true);
        setting.setUseWideViewPort(isViewPort);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, HTTPS pages may load some HTTP content under the platform's
            // compatibility rules.
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.requestFocus();
        mWebView.requestFocusFromTouch();
        // The client is attached through an overridable method, so subclasses can install their
        // own.
        setWebViewClient();
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mNaviBarHelper.setTitle(StringUtils.isEmpty(mTitle) ? title : mTitle);
            }
        });

    }

    public WebViewClient mWebViewclient = new WebViewClient() {
        // lastLoadFinishUrl holds the URL of the last finished page. A new start for that same
        // URL, such as a reload, skips the progress bar; any other URL shows it.
        public String lastLoadFinishUrl;
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            mNaviBarHelper.setTitle(StringUtils.isEmpty(mTitle) ? view.getTitle() : mTitle);
            // overrideUrl runs for every link before the tel: check. tel: links open the dialer
            // and return true, so the WebView does not try to load them.
            overrideUrl(url);
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load instead of proceeding.
            handler.cancel();
        }  ;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (lastLoadFinishUrl == null || !lastLoadFinishUrl.equals(url)) {
                showProgressBar();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mNaviBarHelper.setTitle(StringUtils.isEmpty(mTitle) ? view.getTitle() : mTitle);
            hideProgressBar();
            if(refreshLayout != null){
                refreshLayout.setRefreshing(false);
            }
            lastLoadFinishUrl = url;
        }
    };


    public void overrideUrl(String url) {
        setRightButton(url);
    }

    private void setRightButton(String url) {
    }

    public void setWebAndMapUrl(Intent startInit) {

    }

    public void setWebViewClient() {
        mWebView.setWebViewClient(mWebViewclient);
    }

    public class MyWebViewDownLoadListener implements DownloadListener {
        private MyWebViewDownLoadListener() {
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Downloads are not handled in the app; the URL is passed to whatever activity handles
            // ACTION_VIEW.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    public void onNaviLeftClick(View v) {
        // Unlike the hardware back key, which steps back one page, the navigation button jumps
        // back to the original loadUrl entry.
        if (mWebView.canGoBack()) {
            goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void goBack() {
        try {
            Integer backIndex = getBackIndex();

            if (backIndex == null) {
                finish();
            }

            WebBackForwardList currentList = mWebView.copyBackForwardList();
            // The step is the target index minus the current index. For example, with current
            // index 3 and loadUrl at index 1, goBackOrForward gets -2.
            LogUtils.debug(TAG, "going " + String.valueOf(backIndex - currentList.getCurrentIndex()));
            mWebView.goBackOrForward(backIndex - currentList.getCurrentIndex());
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private Integer getBackIndex() {
        WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
        Integer backIndex = 0;

        // The search runs from the newest entry backward and keeps the latest match. With no
        // match, such as after a redirect changed the URL, backIndex stays 0, the oldest entry.
        for (int i = webBackForwardList.getSize() - 1; i >= 0; i--) {
            String item = webBackForwardList.getItemAtIndex(i).getUrl();

            if (loadUrl != null && loadUrl.equals(item)) {
                backIndex = i;
                break;
            }
        }

        return backIndex;
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            try {
                super.onBackPressed();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent and stopped before destroy, and both fields are
        // cleared so they hold no destroyed view.
        refreshLayout.removeAllViews();
        mWebView.stopLoading();
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebView = null;
        refreshLayout = null;
        super.onDestroy();
    }

}
