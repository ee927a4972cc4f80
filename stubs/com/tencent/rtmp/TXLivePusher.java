package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the Tencent LiteAV SDK's TXLivePusher (camera, microphone, encoder and RTMP
 * upload: a device that cannot run here). It keeps the pusher's state as the SDK does (preview
 * view, pushing, mute, camera side, quality) and reports the SDK's events to the push listener on
 * the main thread: opening the preview reports PUSH_EVT_OPEN_CAMERA_SUCC, starting to push
 * reports PUSH_EVT_CONNECT_SUCC and PUSH_EVT_PUSH_BEGIN. Nothing is sent anywhere.
 */
public class TXLivePusher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener listener;
    private TXCloudVideoView previewView;
    private String pushUrl;
    private boolean pushing;
    private boolean mute;
    private boolean frontCamera = true;
    private int videoQuality = 2;
    private Bitmap filter;
    private float specialRatio;
    private String greenScreenFile;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        videoQuality = quality;
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
        if (view != null) {
            view.setRendering(true);
        }
        report(TXLiveConstants.PUSH_EVT_OPEN_CAMERA_SUCC, "打开摄像头成功");
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        if (previewView != null) {
            previewView.stop(clearLastFrame);
            previewView = null;
        }
    }

    /** 0 when pushing starts; -1 for an address that is not an rtmp:// one, as the SDK answers. */
    public int startPusher(String url) {
        if (url == null || !url.startsWith("rtmp://")) {
            return -1;
        }
        pushUrl = url;
        pushing = true;
        report(TXLiveConstants.PUSH_EVT_CONNECT_SUCC, "已经连接推流服务器");
        report(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, "与服务器握手完毕,一切正常，准备开始推流");
        return 0;
    }

    public void stopPusher() {
        pushing = false;
    }

    public boolean isPushing() {
        return pushing;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setFilter(Bitmap bitmap) {
        filter = bitmap;
    }

    public void setSpecialRatio(float ratio) {
        specialRatio = ratio;
    }

    public boolean setGreenScreenFile(String file) {
        greenScreenFile = file;
        return true;
    }

    private void report(int event, String message) {
        final Bundle param = new Bundle();
        param.putString(TXLiveConstants.EVT_MSG, message);
        handler.post(() -> {
            if (listener != null) {
                listener.onPushEvent(event, param);
            }
        });
    }
}
