/*
 * Runs on the UI thread for each download progress event. On the first event it creates and shows
 * the view's shared progress dialog, and on every event it updates the percentage shown.
 */
package com.wellatra.livestreamingsdk.widget;

import android.util.Log;

import unnamed.LoadingDialog2;

public class ProgressRunnable implements Runnable {

    public final KoubeiMaterialCallback callback;
    public final int progress;

    public ProgressRunnable(KoubeiMaterialCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        Log.i("koubei", "onDownloadProgress, progress = " + progress);
        if (callback.view.mCustomProgressDialog == null) {
            callback.view.mCustomProgressDialog = new LoadingDialog2();
            callback.view.mCustomProgressDialog.createDialog(callback.view.mContext);
            // Cancelling is turned off, so the dialog stays up until ApplyEffectRunnable or
            // ToastRunnable dismisses it.
            callback.view.mCustomProgressDialog.setCancelable2(false);
            callback.view.mCustomProgressDialog.setCanceledOnTouchOutside(false);
            callback.view.mCustomProgressDialog.show();
        }
        // For example, progress 42 shows as "42%".
        callback.view.mCustomProgressDialog.setMessage(progress + "%");
    }
}
