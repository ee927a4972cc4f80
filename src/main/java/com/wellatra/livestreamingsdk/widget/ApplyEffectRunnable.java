/*
 * Runs on the UI thread after a material download succeeds: it closes the shared progress dialog,
 * then applies the downloaded effect to the owning KoubeiView.
 */
package com.wellatra.livestreamingsdk.widget;

public class ApplyEffectRunnable implements Runnable {

    public final KoubeiMaterialCallback callback;

    public ApplyEffectRunnable(KoubeiMaterialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.view.mCustomProgressDialog!=null) {
            callback.view.mCustomProgressDialog.dismiss();
            callback.view.mCustomProgressDialog = null;
        }
        callback.view.setKoubeiEffect(callback.motionData);
    }
}
