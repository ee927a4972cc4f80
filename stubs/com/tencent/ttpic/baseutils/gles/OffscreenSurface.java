package com.tencent.ttpic.baseutils.gles;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's OffscreenSurface (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class OffscreenSurface {
    public final EglCore eglCore;
    public final int width;
    public final int height;

    public OffscreenSurface(EglCore eglCore, int width, int height) {
        this.eglCore = eglCore;
        this.width = width;
        this.height = height;
    }

    public void makeCurrent() {
    }

    public void release() {
    }
}
