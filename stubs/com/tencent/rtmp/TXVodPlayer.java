package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the Tencent LiteAV SDK's TXVodPlayer (replay decoder: a device that cannot run
 * here). It keeps the player's state (playing, paused, position) and reports
 * PLAY_EVT_PLAY_BEGIN and a PLAY_EVT_PLAY_PROGRESS at the position to the listener on the main
 * thread when playing starts or resumes.
 */
public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXVodPlayConfig config;
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private boolean autoPlay = true;
    private boolean playing;
    private int renderMode;
    private int position;
    private String playUrl;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    /** 0 when the address is taken; -1 for an empty one. */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        playUrl = url;
        position = 0;
        if (view != null) {
            view.setRendering(true);
        }
        if (autoPlay) {
            playing = true;
            report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        if (view != null && clearLastFrame) {
            view.stop(true);
        }
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
        report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
    }

    public void seek(int seconds) {
        position = seconds;
    }

    public boolean isPlaying() {
        return playing;
    }

    private void report(int event) {
        final Bundle param = new Bundle();
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, position);
        handler.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(this, event, param);
            }
        });
    }
}
