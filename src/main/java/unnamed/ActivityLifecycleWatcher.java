/*
 * Tracks whether any activity of the application is started by counting start and stop callbacks,
 * and reports the transitions to one listener. register stores the listener and hooks the
 * callbacks into the Application. The count rises on each start and falls on each stop, so the
 * first start fires onForeground and the stop that brings it back to zero fires onBackground.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleWatcher {
    /**
     * Counts activities started and not yet stopped; activities started before register are not
     * counted.
     */
    public int startedCount = 0;
    public ForegroundListener listener;

    public Application.ActivityLifecycleCallbacks lifecycleCallbacks
            = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Incrementing before the check makes only the 0 to 1 step fire onForeground;
            // switching activities goes 1 to 2 before the old one stops, so nothing fires.
            startedCount++;
            if (1 == startedCount && null != listener ) {
                listener.onForeground(activity);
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
            startedCount--;
            if (0 == startedCount) {
                if (null != listener) {
                    listener.onBackground();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public void register(Application application, ForegroundListener forgroundListener) {
        listener = forgroundListener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public interface ForegroundListener {
        void onForeground(Activity activity);
        void onBackground();
    }
}
