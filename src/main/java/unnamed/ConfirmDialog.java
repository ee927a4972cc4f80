/*
 * Builds an AlertDialog from texts held in the fragment arguments and calls the listener when the
 * confirm button is pressed. setContent writes those arguments, and onCreateDialog reads them back
 * into the fields each time it builds the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 标题、内容、取消与确定按钮的确认框；空的标题或取消文字不显示
 */
public class ConfirmDialog extends ConfirmDialogFragment {
    public String title;
    public String message;
    public String negative;
    public String confirm;
    public DialogHelper.ConfirmListener listener;

    /** The texts go into the arguments, so a dialog recreated after a rotation shows them again. */
    public void setContent(String title, String message, String negative, String confirm) {
        setDialogArguments(title, message, confirm, negative);
    }

    public void setListener(DialogHelper.ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments, the fields keep whatever was assigned to them directly.
        if (args != null) {
            title = args.getString("title");
            message = args.getString("content");
            negative = args.getString("cancel");
            confirm = args.getString("confirm");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(message);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(negative)) {
            // A null click listener means this button only dismisses the dialog.
            builder.setNegativeButton(negative, null);
        }
        builder.setPositiveButton(confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener is a plain field and is not kept in the arguments. After the dialog
                // is recreated it is null until setListener is called again, so a click then does
                // nothing.
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        return builder.create();
    }
}
