/*
 * Dialog fragment that carries a title, content text and confirm and cancel labels in its
 * arguments.
 */
package unnamed;

import android.app.DialogFragment;
import android.os.Bundle;

public class ConfirmDialogFragment extends DialogFragment {
    /**
     * Replaces any earlier arguments with a new Bundle.
     */
    public void setDialogArguments(String title, String content, String confirm, String cancel) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("confirm", confirm);
        args.putString("cancel", cancel);
        setArguments(args);
    }

}
