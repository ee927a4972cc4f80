/*
 * Runs on the UI thread when a material download fails: it dismisses the shared progress dialog if
 * one is showing, then shows the error message as a short toast.
 */
package com.wellatra.livestreamingsdk.widget;

import android.widget.Toast;

public class ToastRunnable implements Runnable {

    public final KoubeiMaterialCallback callback;
    public final String message;

    public ToastRunnable(KoubeiMaterialCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        if (callback.view.mCustomProgressDialog!=null) {
            callback.view.mCustomProgressDialog.dismiss();
            callback.view.mCustomProgressDialog = null;
        }
        Toast.makeText(callback.view.mContext, message, Toast.LENGTH_SHORT).show();
    }
}
