package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;

/**
 * Dialog fragment that keeps the context it is attached to (hostContext) for the dialogs built on it;
 * the loading and toast hooks do nothing here and are filled in by BasePresenterFragment.
 */
public abstract class BaseContextFragment extends DialogFragment {

    public Context hostContext;
    /** The same context, under the name the dialogs use. */
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        this.context = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (hostContext == null) {
            hostContext = activity;
            context = activity;
        }
    }

    public Context getViewContext() {
        return hostContext;
    }

    public void showToast(CharSequence msg) {
    }

    public void showLoading() {
    }

    public void showLoading(CharSequence msg) {
    }

    public void hideLoading() {
    }
}
