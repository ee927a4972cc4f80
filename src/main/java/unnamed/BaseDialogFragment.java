package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;

/**
 * Dialog base of the app's own dialogs: keeps the activity it is attached to as context, and the
 * listener a dialog reports its yes/no answer to.
 */
public class BaseDialogFragment extends DialogFragment {

    public Context context;
    public OnCheckListener resultListener;

    public interface OnCheckListener {
        void onResult(boolean isCheck);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.resultListener = listener;
    }
}
