/*
 * Counts started activities through lifecycle callbacks that the constructor registers on the
 * BaseApplication instance, and tells the listener when the count goes from 0 to 1 (foreground) or
 * from 1 to 0 (background). Each construction registers another set of callbacks. The listener can
 * be set at any time; while it is null, transitions are counted but not reported.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.wellatra.base.BaseApplication;

public class ForegroundTracker {

  public ForegroundListener listener;

  /**
   * Number of activities between onActivityStarted and onActivityStopped, counting only starts
   * seen after construction.
   */
  public int activityCount = 0;

  public ForegroundTracker() {
    Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

      }

      @Override
      public void onActivityStarted(Activity activity) {
        activityCount++;
        // Only the start that lifts the count from zero reports foreground; A started (1) then B
        // started (2) reports once.
        if (activityCount == 1) {
          //start
          if (listener != null) {
            listener.onForeground();
          }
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
        activityCount--;
        // Reported only when the last started activity stops; when B starts before A stops, the
        // count never reaches zero, so switching activities does not report background.
        if (activityCount == 0) {
          //all stopped
          if (listener != null) {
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
    BaseApplication.getInstance().registerActivityLifecycleCallbacks(callbacks);
  }

  public interface ForegroundListener {
    public void onForeground();

    public void onBackground();
  }
}
