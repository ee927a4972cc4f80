/*
 * Holds one Activity in a public, replaceable field.
 */
package unnamed;

import android.app.Activity;

/**
 * 页面标题帮助类，持有所属页面
 */
public class ActivityTitleHelper {

    public Activity activity;

    public ActivityTitleHelper(Activity activity) {
        this.activity = activity;
    }
}
