/*
 * Handler named pushAnyPage that passes the WebView, the callback id and the hosting activity's
 * EXTRA_ROUTER_PARAMS string to WebPageNavigator.navigate.
 */
package unnamed;

import android.webkit.WebView;

import com.wellatra.hybrid.activity.WMiniAppActivity;

/**
 * 描述：推送任意页面
 */
public class PushAnyPageHandler implements Marker2 {
    @Override
    public void handle(WebView view, String callbackId, WMiniAppActivity activity) {
        WebPageNavigator.navigate(view, callbackId, activity.getIntent().getStringExtra(WMiniAppActivity.EXTRA_ROUTER_PARAMS));
    }

    @Override
    public String getName() {
        return "pushAnyPage";
    }
}
