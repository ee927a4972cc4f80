/*
 * Starts the mini-app background service on the application context and passes the force-update
 * choice as the "isForceUpdate" extra. startMiniApp is the non-forced shortcut. Any exception is
 * caught and printed, so callers never see a failure.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.wellatra.hybrid.WMiniApp;
import com.wellatra.hybrid.service.WMiniAppService;

public class HybridIntentUtil {
    public HybridIntentUtil() {
    }

    public static void startMiniApp(Context context) {
        startMiniAppService(context, false);
    }

    public static void startMiniAppService(Context context, boolean isForceUpdate) {
        try {
            Log.i("HbIntentUtil", "WMiniApp.getApplication() = " + WMiniApp.getApplication());
            Intent intent = new Intent(context.getApplicationContext(), WMiniAppService.class);
            intent.putExtra("isForceUpdate", isForceUpdate);
            context.getApplicationContext().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
