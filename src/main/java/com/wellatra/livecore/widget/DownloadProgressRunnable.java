/*
 * Shows download progress on the UI thread. It creates the view's shared dialog on the first
 * update, and later updates only rewrite its percentage message.
 */
package com.wellatra.livecore.widget;

import android.util.Log;

import unnamed.CustomProgressDialog;

public class DownloadProgressRunnable implements Runnable {
    public final MaterialDownloadCallback callback;
    public final int progress;

    public DownloadProgressRunnable(MaterialDownloadCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        Log.i("koubei", "onDownloadProgress, progress = " + progress);
        // The first update builds a dialog that the back key and outside taps cannot close. Later
        // updates reuse it until a finish or error runnable clears the field.
        if (callback.koubeiView.mCustomProgressDialog == null) {
            callback.koubeiView.mCustomProgressDialog = new CustomProgressDialog();
            callback.koubeiView.mCustomProgressDialog.create(callback.koubeiView.mContext);
            callback.koubeiView.mCustomProgressDialog.setCancelable(false);
            callback.koubeiView.mCustomProgressDialog.setCanceledOnTouchOutside(false);
            callback.koubeiView.mCustomProgressDialog.show();
        }
        callback.koubeiView.mCustomProgressDialog.setMessage(progress + "%");
    }
}
