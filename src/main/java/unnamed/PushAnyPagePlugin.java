/*
 * Handles the "pushAnyPage" bridge action by answering the page's callback with the router params
 * string from the hosting activity's launch intent; that string is null when the extra was never
 * set.
 */
package unnamed;

import android.webkit.WebView;

import com.wellatra.hybrid.activity.WMiniAppActivity;

public class PushAnyPagePlugin implements JsApiHandler {
    @Override
    public void handle(WebView view, String data, WMiniAppActivity activity) {
        String params = activity.getIntent().getStringExtra(WMiniAppActivity.EXTRA_ROUTER_PARAMS);

        WebViewJsBridge.invokeCallback(view, data,params);
    }

    @Override
    public String getActionName() {
        return "pushAnyPage";
    }
}
