package com.wellatra.livemanagernew.activity;

import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.wellatra.base.widget.dialog.vo.ShareVO;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.vo.PosterVo;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.response.BannerDataVo;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import unnamed.LiveLogger;
import unnamed.ShareConfig;
import unnamed.ShareDialog;
import unnamed.StringUtils2;

/**
 * @description: 直播助理
 */
public class LiveAssistantActivity extends MvpBaseActivity {

    public WebView webView;
    public BannerDataVo banner;
    public ShareDialog shareFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_activity_live_assistant);

        // Null when the extra is absent; every later reader of banner checks for that first.
        banner = (BannerDataVo) getIntent().getSerializableExtra("assistant_msg");

        // This fixed title shows only until the page reports its own title through onReceivedTitle
        // below.
        mNaviBarHelper.setTitle("直播助理");

        webView = findViewById(R.id.wvAssistant);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LiveLogger.log("onPageFinished: " + url);
                if(banner == null) {
                    return;
                }

                // String.valueOf then Gson.toJson turns codeUrl into a quoted, escaped JSON string
                // literal, so it forms a valid JavaScript argument; a null codeUrl becomes the
                // text "null", giving showCodeImg("null").
                String urlContent = "javascript:showCodeImg("
                        + new Gson().toJson(String.valueOf(banner.ext.codeUrl)) + ")";
                // The callback only logs what the script returns; nothing else depends on it.
                webView.evaluateJavascript(urlContent, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LiveLogger.log("onReceiveValue: " + value);
                    }
                });
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                URI uri = URI.create(url);
                if(StringUtils2.isEqual("callnative", uri.getScheme())
                        && StringUtils2.isEqual("share", uri.getHost())) {
                    showShareDialog();
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mNaviBarHelper.setTitle(title);
            }
        });

        // Clients and settings are installed before the first load, so that load already runs with
        // JavaScript enabled and the share interception in place.
        initWebSettings();
        loadBannerUrl();
    }

    public final void initWebSettings() {
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the showCodeImg call made in onPageFinished to run.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
    }

    public final void loadBannerUrl() {
        if (banner != null && StringUtils2.isNotEmpty(banner.url)) {
            webView.loadUrl(banner.url);
        }
    }

    public final void showShareDialog() {
        if(banner == null) {
            return;
        }

        // The poster carries the banner's app id, title, code URL and user name; the other two
        // arguments are empty strings.
        PosterVo posterVo = new PosterVo("", banner.ext.appId, banner.title, "",
                banner.ext.codeUrl, banner.ext.userName);
        // A static field, so it keeps the app id of the most recently shared banner for later
        // readers.
        ShareConfig.appId = banner.ext.appId;
        shareFragment = ShareDialog.newInstance();
        shareFragment.setPoster(posterVo);
        // The two options are serialized to JSON and handed to the dialog under "shareJson",
        // together with the "sharePicture" flag.
        List<ShareVO> list = new ArrayList<>();
        list.add(new ShareVO("分享好友", R.drawable.ls_share_wechat));
        list.add(new ShareVO("保存二维码", R.drawable.ls_share_picture));
        Bundle bundle = new Bundle();
        bundle.putString("shareJson", new Gson().toJson(list));
        bundle.putBoolean("sharePicture", true);
        shareFragment.setArguments(bundle);
        // Each share request builds and shows a new dialog; shareFragment only keeps the latest
        // one.
        shareFragment.show(getFragmentManager(), "share");
    }

}
