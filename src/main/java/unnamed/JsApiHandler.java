/*
 * Handler for mini-app JavaScript calls into native code. Its name is resolved through a chain of
 * default methods, and the call-specific methods do nothing unless overridden.
 */
package unnamed;

import android.webkit.WebView;

import com.wellatra.hybrid.activity.WMiniAppActivity;

/**
 * 小程序 JS 调用 native 的处理器，按方法名登记在 BridgeRegistry；方法名的各叫法依次转到下一个
 */
public interface JsApiHandler {

    default String getName() {
        return getActionName();
    }

    default String getActionName() {
        return getApiName();
    }

    /**
     * End of the name chain: a handler that overrides none of the three name methods reports null.
     */
    default String getApiName() {
        return null;
    }

    /**
     * 设置导航条（setHeadData）
     */
    default void setHeadData(WebView webView, String params, String cbId, NaviBarController naviBar, WMiniAppActivity activity) {
    }

    /**
     * 只带回调 id 的调用
     */
    default void handle(WebView webView, String cbId, WMiniAppActivity activity) {
    }
}
