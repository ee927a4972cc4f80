/*
 * Captures an activity and its android.R.id.content root view; for a null or finishing activity,
 * both fields stay null.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public class ActivityHost {
    public Activity activity;
    public ViewGroup contentView;

    public ActivityHost(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.activity = activity;
        contentView = activity.findViewById(android.R.id.content);
    }
}
