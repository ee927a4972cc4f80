/*
 * Finishes the wrapped activity when a dialog button is clicked, when the dialog is cancelled, or
 * when it is run as a Runnable, since all three paths call run().
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishActivityListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {
    public final Activity activity;

    public FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        run();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        run();
    }

    @Override
    public void run() {
        activity.finish();
    }
}
