/*
 * Wraps one Dialog that is rebuilt only when show is called with an activity other than its owner.
 * Otherwise the existing dialog is reused, and only its message and cancel flag are refreshed. The
 * cancel flag lives in a field so it applies to dialogs built later, and setCancelable also pushes
 * it to the current dialog at once.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 页面加载框：一个转圈与可选的提示文字；每次 show 时按当前页面创建
 */
public class LoadingDialog {

    /**
     * Null until the first show; it keeps the last built dialog even after dismiss, for reuse.
     */
    public Dialog dialog;
    public boolean cancelable = true;

    public static LoadingDialog create() {
        return new LoadingDialog();
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void setCancelableFlag(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void show(Activity activity) {
        showWithMessage(activity, null);
    }

    public void showWithMessage(Activity activity, CharSequence message) {
        // Showing a dialog on a finishing activity can fail with a window error, so such calls
        // return early.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog is tied to the activity it was built with. After a page switch the old one is
        // dismissed before the new one is built, so it does not stay on screen.
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            dismiss();
            dialog = new Dialog(activity);
            dialog.setOwnerActivity(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(40, 40, 40, 40);
            layout.addView(new ProgressBar(activity));
            TextView messageView = new TextView(activity);
            // The fixed id lets later shows find this text view again without a field for it.
            messageView.setId(android.R.id.message);
            messageView.setTextColor(Color.WHITE);
            layout.addView(messageView);
            dialog.setContentView(layout);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
            }
        }
        TextView messageView = dialog.findViewById(android.R.id.message);
        messageView.setText(message);
        // A null or empty message hides the text, leaving only the spinner.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        dialog.setCancelable(cancelable);
        // A repeat call while showing only updates the text and flag, with no second window.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // This does nothing when the dialog was never shown or is already dismissed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
