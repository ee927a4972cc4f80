package com.tencent.aekit.openrender.internal;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's FrameBufferCache (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class FrameBufferCache {
    private static final FrameBufferCache INSTANCE = new FrameBufferCache();

    public static FrameBufferCache getInstance() {
        return INSTANCE;
    }

    /** A locked frame of the size. */
    public Frame get(int width, int height) {
        Frame frame = new Frame();
        frame.width = width;
        frame.height = height;
        frame.locked = true;
        return frame;
    }
}
