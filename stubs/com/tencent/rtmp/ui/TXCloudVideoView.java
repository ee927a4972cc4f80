package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Tencent LiteAV SDK's TXCloudVideoView: the view a pusher previews into and a
 * player renders into. Here it is a plain frame that records whether something is bound to it.
 */
public class TXCloudVideoView extends FrameLayout {
    private boolean rendering;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRendering(boolean rendering) {
        this.rendering = rendering;
    }

    /** Whether a pusher's preview or a player's picture is bound to this view. */
    public boolean isRendering() {
        return rendering;
    }

    public void stop(boolean clearLastFrame) {
        rendering = false;
    }

    public void onDestroy() {
        rendering = false;
    }
}
