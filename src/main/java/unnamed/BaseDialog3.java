package unnamed;

import android.app.DialogFragment;
import android.content.Context;

/**
 * Base of the live room's dialogs: keeps the context they are attached to.
 */
public class BaseDialog3 extends DialogFragment {
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
