/*
 * Handles a JS bridge call given the activity, web view, params and callback id.
 */
package unnamed;

import android.webkit.WebView;

import com.wellatra.hybrid.activity.WMiniAppActivity;

/**
 * Hybrid JS Bridge调用处理适配器
 *
 */
public interface HybridBridgeHandler {

    public void handle(WMiniAppActivity activity, WebView webView, String params, String cbId);
}
