package unnamed;

import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Base of the live room's dialogs: keeps the context they are attached to, and shows a waiting
 * spinner over them while a request they made runs (showLoading / hideLoading).
 */
public class BaseDialog3 extends DialogFragment {
    public Context context;
    public ProgressDialog progressDialog;

    public void showLoading() {
        if (context == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
