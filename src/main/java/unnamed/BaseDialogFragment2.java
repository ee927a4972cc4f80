package unnamed;

import android.app.DialogFragment;
import android.content.Context;

/**
 * The newer modules' dialog base: a framework DialogFragment that keeps the context it is attached
 * to, and the listener its confirm and cancel buttons report to.
 */
public class BaseDialogFragment2 extends DialogFragment {
    public Context context;
    public DialogActionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void setActionListener(DialogActionListener listener) {
        this.listener = listener;
    }
}
