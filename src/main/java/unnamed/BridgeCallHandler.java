/*
 * Dispatches calls from page script to native code. Each invocation names a method, which is
 * looked up twice in the shared registry, once among typed handlers and once among hybrid plugins,
 * and whatever is found runs. Typed handlers need different arguments, so each known type is cast
 * and called with its own mix of page view, argument string, callback name, title bar and
 * activity. The handler and plugin from the last lookup are kept so that onActivityResult can pass
 * results back to them.
 */
package unnamed;

import android.content.Intent;
import android.webkit.WebView;

import com.wellatra.hybrid.activity.WMiniAppActivity;
import com.wellatra.hybrid.bridge.JSCallNativeInterface;

public class BridgeCallHandler implements JSCallNativeInterface.BridgeHandler {

    public WebView webView;
    public WMiniAppActivity activity;
    public NaviBarController appConfig;
    public JsApiHandler currentHandler;
    public HybridBridgeHandler currentPlugin;

    public BridgeCallHandler(WMiniAppActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        this.appConfig = activity.titleBar;
    }

    @Override
    public void onInvoke(String method, String arg, String callback) {
        // Calls are dropped silently while any of these is null. appConfig is taken from the
        // activity's title bar in the constructor.
        if (activity == null || webView == null || appConfig == null) return;
        JsApiHandler handler = BridgeRegistry.getInstance().getHandler(method);
        // Stored even when null, so a method without a typed handler clears the previous one, and
        // later activity results no longer reach that handler.
        currentHandler = handler;
        if (handler != null) {
            if (handler instanceof NavTitleHandler) {
                ((NavTitleHandler) handler).setHeadData(webView, arg, callback, appConfig, activity);
            } else if (handler instanceof ShowProgressBarHandler) {
                ((ShowProgressBarHandler) handler).handle(activity, arg);
            } else if (handler instanceof DialogHandler) {
                ((DialogHandler) handler).handle(activity);
            } else if (handler instanceof PushAnyPagePlugin) {
                ((PushAnyPagePlugin) handler).handle(webView, callback, activity);
            } else if (handler instanceof SaveImage2AlbumHandler) {
                ((SaveImage2AlbumHandler) handler).handle(webView, callback, arg, activity);
            } else if (handler instanceof ChooseAlbumPhotoHandler) {
                ((ChooseAlbumPhotoHandler) handler).open(webView, callback, arg, activity);
            }
        }
        // This second lookup runs whether or not a typed handler was found, so one method name can
        // trigger both a handler and a plugin.
        HybridBridgeHandler plugin = BridgeRegistry.getInstance().getHybridHandler(method);
        currentPlugin = plugin;
        if (plugin != null) {
            plugin.handle(activity, webView, arg, callback);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent arg) {
        if(currentHandler != null ||currentPlugin !=null){
            // Only a plugin that listens for activity results gets them, and the photo picker's
            // handler, whose picking runs through them.
            if (currentPlugin instanceof ActivityResultListener) {
                ((ActivityResultListener) currentPlugin).onActivityResult(requestCode, resultCode, arg);
            }
            if (currentHandler instanceof ChooseAlbumPhotoHandler) {
                ((ChooseAlbumPhotoHandler) currentHandler).handleActivityResult(requestCode, resultCode, arg);
            }
        }
    }
}
