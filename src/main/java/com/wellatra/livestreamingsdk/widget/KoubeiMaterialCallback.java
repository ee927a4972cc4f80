/*
 * Forwards MaterialDownloader events for one MotionData to the UI thread through ProgressRunnable,
 * ApplyEffectRunnable or ToastRunnable. The view's context must be an Activity, because each
 * method casts it.
 */
package com.wellatra.livestreamingsdk.widget;

import android.app.Activity;

import unnamed.MaterialCallback;
import unnamed.MotionData;

public class KoubeiMaterialCallback implements MaterialCallback {

    public final KoubeiView view;
    public final MotionData motionData;

    public KoubeiMaterialCallback(KoubeiView view, MotionData motionData) {
        this.view = view;
        this.motionData = motionData;
    }

    @Override
    public void showProgress(final int progress) {
        ((Activity) view.mContext).runOnUiThread(new ProgressRunnable(this, progress));
    }

    @Override
    public void showSuccess(String path) {
        // The path is kept in memory and also persisted under the item id, so later selections of
        // this item skip the download.
        motionData.tmpl = path;
        view.mPrefs.edit().putString(motionData.id, path).apply();
        ((Activity) view.mContext).runOnUiThread(new ApplyEffectRunnable(this));
    }

    @Override
    public void showError(String error) {
        ((Activity) view.mContext).runOnUiThread(new ToastRunnable(this, error));
    }
}
