package com.wellatra.livemanagernew;

import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.wellatra.livemanagernew.activity.LiveAssistantActivity;
import com.wellatra.livemanagernew.response.BannerDataVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ShareConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live assistant: the banner's page is loaded; its share link opens the share sheet for the
 * banner's mini-program code, other links load in the page.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAssistantTest {

    @Test
    public void theBannerPageLoadsAndItsShareLinkOpensTheShareSheet() {
        BannerDataVo banner = new BannerDataVo();
        banner.title = "直播助理";
        banner.url = "http://127.0.0.1/resources/assistant.html";
        // BannerExt is an inner class, so it is created through the banner instance.
        banner.ext = banner.new BannerExt();
        banner.ext.appId = "wx-mini";
        banner.ext.userName = "gh_assistant";
        banner.ext.codeUrl = "http://127.0.0.1/resources/assistant-code.png";
        LiveAssistantActivity page = Robolectric.buildActivity(LiveAssistantActivity.class,
                new Intent().putExtra("assistant_msg", banner)).setup().get();
        assertEquals(banner.url, shadowOf(page.webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // False means the WebView loads this link itself, and no share fragment is added.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://example.invalid/other"));
        assertNull(page.getFragmentManager().findFragmentByTag("share"));

        assertTrue(client.shouldOverrideUrlLoading(page.webView, "callnative://share"));
        // The fragment commit is asynchronous; running pending transactions makes the fragment
        // findable by its tag.
        page.getFragmentManager().executePendingTransactions();
        DialogFragment share = (DialogFragment) page.getFragmentManager().findFragmentByTag("share");
        assertEquals("wx-mini", ShareConfig.appId);
        assertEquals(banner.ext.codeUrl, page.shareFragment.poster.getPcUrl());
        RecyclerView options = share.getView().findViewById(R.id.rv_share);
        // Measure and layout give the RecyclerView its child rows; without them getChildAt would
        // return null.
        options.measure(0, 0);
        options.layout(0, 0, 1080, 600);
        assertEquals(2, options.getAdapter().getItemCount());
        assertEquals("分享好友", ((TextView) options.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());
        assertEquals("保存二维码", ((TextView) options.getChildAt(1).findViewById(R.id.tv_text)).getText().toString());
    }
}
