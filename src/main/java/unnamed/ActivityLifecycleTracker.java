/*
 * Tracks whether any of the app's activities are started by keeping a running count that rises in
 * onActivityStarted and falls in onActivityStopped, ignoring one activity class matched by its
 * full class name. The count drives inForeground and appVisible, and an optional stateListener
 * hears about each start and about the drop back to zero. No callbacks arrive until register has
 * been called with the Application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.SoftReference;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public static ActivityLifecycleTracker INSTANCE;
    /**
     * Number of started but not yet stopped activities, not counting the ignored class; for
     * example two starts followed by one stop leaves 1, so the app stays in the foreground.
     */
    public int activeCount = 0;
    public boolean inForeground = false;
    public String foregroundActivityName = "";
    /**
     * Null unless assigned directly; each notification checks for null before calling it.
     */
    public ActivityStateListener stateListener;
    public boolean appVisible = false;

    /**
     * Creates the shared tracker lazily, checking for null both before and inside the class lock
     * so that only the first caller builds it.
     */
    public static ActivityLifecycleTracker getInstance() {
        if (INSTANCE == null) {
            synchronized (ActivityLifecycleTracker.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ActivityLifecycleTracker();
                }
            }
        }
        return INSTANCE;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    public interface ActivityStateListener {
        void onStateChanged(Boolean isForeground, String activityName);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if ("com.wellatra.message.alive.SinglePixelActivity".equals(activity.getClass().getName())) {
            return;
        }
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        if ("com.wellatra.message.alive.SinglePixelActivity".equals(activity.getClass().getName())) {
            return;
        }
    }

    /**
     * Every counted start reports true to the listener, so it can receive several true calls in a
     * row as the user moves between activities.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if ("com.wellatra.message.alive.SinglePixelActivity".equals(activity.getClass().getName())) {
            return;
        }

        new SoftReference<>(activity);
        activeCount++;
        inForeground = true;
        if (stateListener != null) {
            stateListener.onStateChanged(inForeground, activity.getClass().getName());
        }
        if (!appVisible) {
            appVisible = true;
        }
    }



    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Only the stop that brings the count to zero reports false, passing the name of the activity
     * that stopped last; a change from 1 to 0 fires, a change from 2 to 1 does not.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        if ("com.wellatra.message.alive.SinglePixelActivity".equals(activity.getClass().getName())) {
            return;
        }

        activeCount--;
        if (activeCount == 0) {
            inForeground = false;
            if (stateListener != null) {
                stateListener.onStateChanged(inForeground, activity.getClass().getName());
            }
            appVisible = false;
        }
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }
}
