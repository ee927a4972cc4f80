package com.tencent.rtmp;

/**
 * Stand-in for the Tencent LiteAV SDK's TXLivePushConfig: the pusher settings the app makes.
 */
public class TXLivePushConfig {
    public boolean touchFocus = true;
    public boolean nearestIP;
    public boolean aec;

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }

    public void enableNearestIP(boolean enable) {
        nearestIP = enable;
    }

    public void enableAEC(boolean enable) {
        aec = enable;
    }
}
