package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for the Tencent LiteAV SDK's ITXLivePushListener (com.tencent.liteav:LiteAVSDK_*; the
 * SDK is a camera/encoder device that cannot run here): the pusher's events.
 */
public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
