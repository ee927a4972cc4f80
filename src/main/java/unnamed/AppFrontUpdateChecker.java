/*
 * Starts CheckUpdateService when the app comes to the foreground, but not when the foreground
 * activity is a SplashActivity or DialogActivity, which only log that the check was blocked. A
 * flag on AppApplication lets each pending update notice start the service once.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.wellatra.media.base.activity.DialogActivity;
import com.wellatra.media.AppApplication;
import com.wellatra.media.activity.SplashActivity;
import com.wellatra.media.base.update.CheckUpdateService;

public class AppFrontUpdateChecker implements ActivityLifecycleWatcher.ForegroundListener {
    @Override
    public void onForeground(Activity activity) {
        LogUtils.info("checkUpdate", "application onFront :" + activity);
        if (activity instanceof SplashActivity) {

        } else if (activity instanceof DialogActivity) {

        } else {
            startUpdateService();
            return;
        }
        LogUtils.info("checkUpdate", "check block view");
    }

    @Override
    public void onBackground() {

    }

    public void startUpdateService() {
        // The flag is cleared before the service starts, so later foreground events do nothing
        // until something sets it again.
        if (AppApplication.getInstance().isHasNotNoticeUpdate()) {
            AppApplication.getInstance().setHasNotNoticeUpdate(false);
            Intent i = new Intent(AppApplication.getInstance(), CheckUpdateService.class);  //Intent实例化要开启的新服务
            AppApplication.getInstance().startService(i);  //开启一个新的服务
        }
    }
}
