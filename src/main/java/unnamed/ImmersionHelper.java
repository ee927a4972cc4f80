/*
 * Holds the activity it was made with in a public field.
 */
package unnamed;

import android.app.Activity;

/**
 * 页面的进度条与 Toast 帮助类，持有所属页面
 */
public class ImmersionHelper {

    public Activity activity;

    public ImmersionHelper(Activity activity) {
        this.activity = activity;
    }
}
