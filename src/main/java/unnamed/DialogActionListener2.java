/*
 * Callbacks for a dialog's cancel and confirm actions, each given the view and the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public interface DialogActionListener2 {
    void onDialogCancel(View view, Dialog dialog);

    void onDialogConfirm(View view, Dialog dialog);
}
