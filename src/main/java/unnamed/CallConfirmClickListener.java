/*
 * Positive-button handler for the call confirmation dialog: a click opens the dialer for the phone
 * number held by the CallConfirmDialogListener, using that listener's activity.
 */
package unnamed;

import android.view.View;

public class CallConfirmClickListener implements DialogDismissListener {
    public final CallConfirmDialogListener dialog;

    public CallConfirmClickListener(CallConfirmDialogListener dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ImageHelper.startDialer(dialog.activity, dialog.phone);
    }
}
