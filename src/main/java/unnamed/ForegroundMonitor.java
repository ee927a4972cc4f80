/*
 * Counts started activities across the app to detect a move into the foreground, and logs page
 * enter and leave events. register stores the listener and hooks the callbacks into the
 * Application. Starting an activity raises the count and fires onForeground when it goes from 0 to
 * 1; stopping one lowers it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ForegroundMonitor {

    public OnForegroundListener listener;

    public interface OnForegroundListener {
        void onForeground();
    }

    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        // Activities started but not yet stopped; 0 means none is visible.
        public int activityCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;


            // Switching from A to B starts B (count 2) before A stops (back to 1), so only a
            // return from 0 fires the listener.
            if (activityCount == 1){
                if (listener != null){
                    listener.onForeground();
                }
            }

            // The entry is the activity's canonical class name followed by ":into", paired with
            // ":out" on stop.
            LogCollector.getInstance().logPageTrack("pageView", activity.getClass().getCanonicalName() + ":into");
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;

            LogCollector.getInstance().logPageTrack("pageView", activity.getClass().getCanonicalName() + ":out");

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };



    public void register(Application application, OnForegroundListener listener){

        // The listener is set before registering, so the first start can already reach it.
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
