/*
 * Starts the activity named by activityName through an intent from ImageHelper, optionally with a
 * sendMsg extra, and builds intents for the app's own URL scheme through IntentBuilder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class MainActivityLauncher {

    public static String activityName = "EcMainActivity";

    public static void startMainActivity(Context context) {
        Intent mainIntent = ImageHelper.createIntent(context, activityName);
        context.startActivity(mainIntent);
    }

    public static void startMainActivityWithMsg(Activity activity, int sendMsg) {
        Intent mainIntent = ImageHelper.createIntent((Context) activity, activityName);
        // -1 is swapped for 1, so the extra is never -1: passing -1 sends sendMsg=1, while passing
        // 3 sends 3.
        if (sendMsg == -1) {
            sendMsg = 1;
        }
        mainIntent.putExtra("sendMsg", sendMsg);
        activity.startActivity(mainIntent);
    }


    /**
     * 获得应用scheme的intent
     *
     * @param context 上下文
     * @param url     scheme后面的部分
     * @return 对应url的intent
     */
    public static Intent buildSchemeIntent(Context context, String url) {
        String schemUrl = "exampleapp://" + url;
        return IntentBuilder.fromUrl(context, schemUrl);
    }

}
