package com.tencent.ttpic.util;

import com.tencent.aekit.openrender.internal.Frame;
import com.tencent.filter.BaseFilter;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's FrameUtil (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class FrameUtil {
    /** Turns frame by rotation degrees into out through filter. */
    public static void rotateCorrect(Frame frame, int width, int height, int rotation, BaseFilter filter, Frame out) {
        boolean swap = rotation % 180 != 0;
        filter.setRotationAndFlip(rotation, 0, 0);
        filter.RenderProcess(frame.getTextureId(), swap ? height : width, swap ? width : height, -1, 0.0, out);
        filter.setRotationAndFlip(0, 0, 0);
    }
}
