/*
 * Counts started activities, leaving out those whose class names are in the ignored list, and
 * calls every listener when the count goes from 0 to 1 (foreground) or from 1 to 0 (background).
 * The isForeground flag gates these calls and is switched by NetworkMonitor states once
 * observeNetworkChanges has been called. The start and stop callbacks must be the ones the
 * framework delivers, so that each start is matched by a stop.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 统计已启动的Activity，在应用进入前台或后台时通知监听者
 */
public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Notified in the order they were added; the same listener added twice is called twice.
     */
    public List<AppStateListener> listeners = new ArrayList<>();
    /**
     * Number of non-ignored activities currently between onStart and onStop.
     */
    public int startedCount = 0;
    public boolean isForeground = true;
    public List<String> ignoredActivities = new ArrayList<>();

    public AppForegroundTracker() {
    }

    public void addListener(AppStateListener listener) {
        this.listeners.add(listener);
    }

    /**
     * When isForeground is false, no listener is called in either direction, so that transition is
     * not reported.
     */
    public final void notifyListeners(Activity activity, boolean foreground) {
        if (!this.isForeground) {
            return;
        }

        Iterator<AppStateListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            AppStateListener listener = iterator.next();
            if (foreground) {
                listener.onForeground(activity);
            } else {
                listener.onBackground(activity);
            }
        }


    }

    public void observeNetworkChanges(Application application) {
        // State 1 leaves the flag unchanged, state 3 sets it true and any other state sets it
        // false.
        NetworkMonitor.getInstance(application).addListener(networkState -> {
            if (networkState == 1) {
                return;
            }
            this.isForeground = (networkState == 3);
        });
    }

    public void setIgnoredActivities(List<String> ignoredActivities) {
        // Keeps the caller's list itself, so later edits to that list change which activities are
        // matched.
        this.ignoredActivities = ignoredActivities;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Matching uses the fully qualified class name from getClass().getName(), so subclasses of
        // an ignored class are not ignored.
        if (this.ignoredActivities.contains(activity.getClass().getName())) {
            return;
        }

        ++this.startedCount;
        // Example: A starts (count 1, foreground call), B starts (2, no call), A stops (1), B
        // stops (0, background call).
        if (this.startedCount == 1) {
            this.notifyListeners(activity, true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Ignored activities are skipped on stop as on start, so they never change the count.
        if (this.ignoredActivities.contains(activity.getClass().getName())) {
            return;
        }

        --this.startedCount;
        if (this.startedCount == 0) {
            this.notifyListeners(activity, false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
