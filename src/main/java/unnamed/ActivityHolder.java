/*
 * Holds one Activity in a public, replaceable field.
 */
package unnamed;

import android.app.Activity;

/**
 * 小程序页面的帮助类，持有所属页面
 */
public class ActivityHolder {

    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
