/*
 * Process-wide holder that builds one PrinterProxy on first request, connects it with that
 * Activity, and returns the same proxy afterwards.
 */
package unnamed;

import android.app.Activity;

public class ActivityHelperProvider {
    public PrinterProxy helper;
    public static ActivityHelperProvider instance;

    public static ActivityHelperProvider getInstance() {
        if (instance == null) {
            synchronized (ActivityHelperProvider.class) {
                if (instance == null) {
                    instance = new ActivityHelperProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Only the first caller's Activity is used for creation and connect; later activities receive
     * the existing helper unchanged.
     */
    public PrinterProxy getHelper(Activity activity) {
        // create helper
        if (helper == null) {
            helper = PrinterProxy.create(activity);
            helper.connect(activity);
        }
        return helper;
    }

}
