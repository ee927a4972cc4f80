/*
 * Keeps every Activity created after registration, in creation order, and drops each one when it
 * is destroyed, through Application lifecycle callbacks. getInstance creates the single instance
 * and registers it with BaseApplication's instance the first time one exists. If that instance
 * changes, the list is cleared and the stack registers again. The last entry counts as the top
 * page.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.wellatra.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已创建的页面（取实例时向运行中的 Application 登记生命周期回调）
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    public static ActivityStack instance;
    /**
     * Ordered by creation only. A page brought back to the front keeps its place, because only
     * create and destroy change this list.
     */
    public List<Activity> activities = new ArrayList<>();

    public Application application;

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        // Registers with the running application once it exists (again if it was replaced).
        if (BaseApplication.getInstance() != null && instance.application != BaseApplication.getInstance()) {
            instance.application = BaseApplication.getInstance();
            instance.activities.clear();
            // The list is cleared before registering, so pages tracked under a former application
            // are not mixed with the new one's.
            instance.application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public boolean hasActivity() {
        return !activities.isEmpty();
    }

    public boolean hasActivities() {
        return hasActivity();
    }

    /**
     * Returns the most recently created page not yet destroyed, or null when none is tracked.
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity currentActivity() {
        return getTopActivity();
    }

    /**
     * 应用是否在前台（有已启动的页面）
     */
    public boolean isAppForeground() {
        // Answered by AppConfig, not from this list.
        return AppConfig.getInstance().isForeground();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
