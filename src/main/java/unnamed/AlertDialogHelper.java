/*
 * Shows a platform AlertDialog through a DialogFragment. show copies the texts and click listeners
 * into public fields of a new fragment, and onCreateDialog reads them when the dialog is built.
 * The left text becomes the negative button and the right text the positive one, and a button is
 * added only when its text is non-empty. showDialog makes the same call as show.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

/**
 * A message dialog with up to two buttons (a button whose text is empty is left out); each button
 * closes the dialog and then calls its listener.
 */
public class AlertDialogHelper {

    public static void show(FragmentManager fragmentManager, CharSequence title, CharSequence message,
                            CharSequence leftText, CharSequence rightText,
                            View.OnClickListener leftListener, View.OnClickListener rightListener) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.title = title;
        fragment.message = message;
        fragment.leftText = leftText;
        fragment.rightText = rightText;
        fragment.leftListener = leftListener;
        fragment.rightListener = rightListener;
        // The fields must be set before this call, because onCreateDialog reads them when the
        // fragment creates its dialog.
        fragment.show(fragmentManager, "alert");
    }

    public static void showDialog(FragmentManager fragmentManager, CharSequence title, CharSequence message,
                                  CharSequence leftText, CharSequence rightText,
                                  View.OnClickListener leftListener, View.OnClickListener rightListener) {
        show(fragmentManager, title, message, leftText, rightText, leftListener, rightListener);
    }

    public static class AlertDialogFragment extends DialogFragment {
        public CharSequence title;
        public CharSequence message;
        public CharSequence leftText;
        public CharSequence rightText;
        public View.OnClickListener leftListener;
        public View.OnClickListener rightListener;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message);
            if (!TextUtils.isEmpty(leftText)) {
                builder.setNegativeButton(leftText, (dialog, which) -> click(dialog, which, leftListener));
            }
            if (!TextUtils.isEmpty(rightText)) {
                builder.setPositiveButton(rightText, (dialog, which) -> click(dialog, which, rightListener));
            }
            return builder.create();
        }

        /**
         * Looks up the pressed button by the which code the dialog reports and hands that button
         * view to the listener. A null listener means the press only closes the dialog.
         */
        public final void click(DialogInterface dialog, int which, View.OnClickListener listener) {
            if (listener != null) {
                listener.onClick(((AlertDialog) dialog).getButton(which));
            }
        }
    }
}
