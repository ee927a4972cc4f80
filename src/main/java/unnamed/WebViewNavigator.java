package unnamed;

import android.app.Activity;

import com.wellatra.livebase.base.activity.WebViewActivity;

/**
 * Opens a web page with its title in the newer modules' web screen.
 */
public class WebViewNavigator {
    public static void open(Activity activity, String url, String title) {
        WebViewActivity.startWebView(activity, title, url, true);
    }
}
