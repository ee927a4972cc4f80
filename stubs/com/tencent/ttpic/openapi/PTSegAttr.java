package com.tencent.ttpic.openapi;

import com.tencent.aekit.openrender.internal.Frame;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's PTSegAttr (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class PTSegAttr {
    public Frame maskFrame;

    public Frame getMaskFrame() {
        return maskFrame;
    }

    public void setMaskFrame(Frame maskFrame) {
        this.maskFrame = maskFrame;
    }
}
