package com.tencent.ttpic.baseutils.gles;

import android.opengl.EGLContext;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's EglCore (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class EglCore {
    public final EGLContext sharedContext;
    public final int flags;

    public EglCore(EGLContext sharedContext, int flags) {
        this.sharedContext = sharedContext;
        this.flags = flags;
    }

    public void release() {
    }
}
