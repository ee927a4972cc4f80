/*
 * Reports a right or rightSecond click back to the page's JavaScript by calling
 * ServiceJSBridge.invokeCallbackHandler with a callback id and a JSON payload.
 */
package unnamed;

import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewJsBridge {
    public static void sendRightClick(WebView webView, String callbackId) {
        JSONObject callbackData = new JSONObject();
        try {
            callbackData.put("click", "right");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        invokeCallback(webView, callbackId, callbackData.toString());
    }

    public static void sendRightSecondClick(WebView webView, String callbackId) {
        JSONObject callbackData = new JSONObject();
        try {
            callbackData.put("click", "rightSecond");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        invokeCallback(webView, callbackId, callbackData.toString());
    }

    public static void invokeCallback(WebView webView, String callbackId, String callbackData) {
        // Both values are inserted unquoted, so callbackId must already be a valid JS expression;
        // id 7 with a right click gives
        // ServiceJSBridge.invokeCallbackHandler(7,{"click":"right"}).
        String msg = "ServiceJSBridge.invokeCallbackHandler(%s,%s)";
        // evaluateJavascript exists from KitKat and passes the script's result to the callback;
        // older versions run the call as a javascript: URL with no result.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(String.format(msg, callbackId, callbackData), new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    //此处为 js 返回的结果
                    Logger3.verbose("JsBridge", "onReceiveValue:" + s);
                }
            });
        } else {
            webView.loadUrl(String.format("javascript:" + msg, callbackId, callbackData));
        }
    }
}
