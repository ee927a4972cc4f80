/*
 * Shows a ConfirmDialog with the given texts and listener, and does nothing when the activity is
 * null or finishing.
 */
package unnamed;

import android.app.Activity;

public class DialogHelper {

    public static void showConfirmDialog(Activity getActivity, String title, String message, String negative,
                                         String confirm, ConfirmListener listener) {
        if (getActivity != null && !getActivity.isFinishing()) {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setContent(title, message, negative, confirm);
            dialog.setListener(listener);
            // Shown through the activity's platform fragment manager with no tag.
            dialog.show(getActivity.getFragmentManager(), null);
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
