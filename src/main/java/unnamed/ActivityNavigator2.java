package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the app's screens (start, navigate and startActivity open the screen of a class) and
 * keeps the screens it opened them from, so that ChooseMerchantActivity can close the login
 * screens behind it (clearActivities). init() starts a new way through: the login screen and the
 * homes call it.
 */
public class ActivityNavigator2 {
    public static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static void init() {
        activities.clear();
    }

    public static void start(Context context, Class<? extends Activity> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (context instanceof Activity) {
            activities.add(new WeakReference<>((Activity) context));
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void navigate(Context context, Class<? extends Activity> activityClass) {
        start(context, activityClass);
    }

    public static void startActivity(Context context, Class<? extends Activity> activityClass) {
        start(context, activityClass);
    }

    /**
     * Closes every screen kept since init() that is still open.
     */
    public static void clearActivities() {
        for (WeakReference<Activity> reference : activities) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
