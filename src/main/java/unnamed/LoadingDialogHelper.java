/*
 * Keeps one lazily built transparent AlertDialog that shows a loading layout. show builds it on
 * first call and then shows it only if hidden, while dismissLoading hides it only if it is
 * showing. setCancelable does nothing before the dialog exists, so call show or createDialog
 * first.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.wellatra.hybrid.R;

/**
 * loading dialog 帮助类
 */
public class LoadingDialogHelper {
    private AlertDialog dialog;

    public static LoadingDialogHelper newInstance() {
        return new LoadingDialogHelper();
    }

    public void dismissLoading() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Replaces any earlier dialog reference without dismissing that dialog.
     */
    public void createDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.hb_dialog_transparent);
        builder.setView(View.inflate(activity, R.layout.hb_loading_view, null));
        dialog = builder.create();
    }

    public void setCancelable(boolean val) {
        if (null != dialog) {
            dialog.setCancelable(val);
        }
    }

    public void show(Activity activity) {
        if (null == dialog) {
            createDialog(activity);
        }
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
