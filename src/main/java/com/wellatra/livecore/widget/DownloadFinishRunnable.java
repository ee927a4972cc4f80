/*
 * Finishes a material download on the UI thread: it closes the view's shared progress dialog and
 * then applies the downloaded motion as the current effect.
 */
package com.wellatra.livecore.widget;

/**
 * 下载完成
 */
public class DownloadFinishRunnable implements Runnable {
    public final MaterialDownloadCallback callback;

    public DownloadFinishRunnable(MaterialDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.koubeiView.mCustomProgressDialog != null) {
            callback.koubeiView.mCustomProgressDialog.dismiss();
            // Clearing the field lets the next progress update build a fresh dialog.
            callback.koubeiView.mCustomProgressDialog = null;
        }
        callback.koubeiView.setKoubeiEffect(callback.motion);
    }
}
