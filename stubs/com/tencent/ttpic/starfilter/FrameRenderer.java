package com.tencent.ttpic.starfilter;

import com.tencent.aekit.openrender.internal.Frame;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's FrameRenderer (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public interface FrameRenderer {
    void RenderProcess(int texture, int width, int height, int refFrameTextureId, double timeProgress, Frame previousFrame);

    void setIndex(int index);

    void setTimestamp(long timestamp);
}
