/*
 * Reports a failed download on the UI thread: it closes and clears the shared progress dialog if
 * one is open, then shows the message as a short toast.
 */
package com.wellatra.livecore.widget;

import android.widget.Toast;

public class ErrorToastRunnable implements Runnable {
    public final MaterialDownloadCallback callback;
    public final String message;

    public ErrorToastRunnable(MaterialDownloadCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        if (callback.koubeiView.mCustomProgressDialog != null) {
            callback.koubeiView.mCustomProgressDialog.dismiss();
            // Nulled so that a retried download's first progress update recreates the dialog.
            callback.koubeiView.mCustomProgressDialog = null;
        }
        Toast.makeText(callback.koubeiView.mContext, message, Toast.LENGTH_SHORT).show();
    }
}
