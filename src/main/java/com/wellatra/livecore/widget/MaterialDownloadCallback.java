/*
 * Receives download events and moves each one to the UI thread as a runnable: onCode carries the
 * percent progress and onUrl an error message. The view's context must be an Activity for the cast
 * to work.
 */
package com.wellatra.livecore.widget;

import android.app.Activity;

import unnamed.MessageSink;
import unnamed.MotionData;

/**
 * 下载表调文件回调
 */
public class MaterialDownloadCallback implements MessageSink {
    public final KoubeiView koubeiView;
    public final MotionData motion;
    public MaterialDownloadCallback(KoubeiView koubeiView, MotionData motion) {
        this.koubeiView = koubeiView;
        this.motion = motion;
    }

    @Override
    public void onCode(int progress) {
        ((Activity) koubeiView.mContext).runOnUiThread(new DownloadProgressRunnable(this, progress));
    }

    @Override
    public void onUrl(String url) {
        ((Activity) koubeiView.mContext).runOnUiThread(new ErrorToastRunnable(this, url));
    }

    @Override
    public void onMessage(String directory) {
        // The path is written to the shared motion record and persisted under its id before the UI
        // update, so later taps and restarts skip the download.
        motion.path = directory;
        koubeiView.mPrefs.edit().putString(motion.id, directory).apply();
        ((Activity) koubeiView.mContext).runOnUiThread(new DownloadFinishRunnable(this));
    }
}
