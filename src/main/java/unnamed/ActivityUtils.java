/*
 * Static launchers for the logoff detail page, the certification page and the login page after
 * logout.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.wellatra.livemanagernew.activity.LogoffDetailActivity;

/**
 * 设置与注销流程里的跳转
 */
public class ActivityUtils {

    public static void startLogoffDetail(Activity activity) {
        NavigationUtils.startActivitySafely(activity, LogoffDetailActivity.class);
    }

    /**
     * 非 WOS 账号的实名认证页
     */
    public static void startCertification(Activity activity) {
        Intent intent = new Intent();
        // Started by class name, so the target class is not referenced at compile time. A wrong
        // name fails only at run time, with ActivityNotFoundException.
        intent.setClassName(activity.getPackageName(), "com.wellatra.livemanagernew.activity.CertificationActivity");
        activity.startActivity(intent);
    }

    /**
     * 退出登录后：关闭所有页面，回到登录页
     */
    public static void afterLogout(Activity activity) {
        // The broadcast goes out first, so pages registered for this action can close before the
        // login page starts.
        activity.sendBroadcast(new Intent().setAction("com.wellatra.saas.close.activity"));
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), "com.wellatra.livemanager.activity.RegisterAndLoginActivity");
        intent.putExtra("isClear", true);
        // CLEAR_TASK with NEW_TASK removes the task's existing pages and starts the login page as
        // the root of a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
