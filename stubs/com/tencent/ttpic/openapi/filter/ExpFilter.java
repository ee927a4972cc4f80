package com.tencent.ttpic.openapi.filter;

import com.tencent.filter.BaseFilter;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's ExpFilter (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class ExpFilter extends BaseFilter {
    public int maskWidth;
    public int maskHeight;

    public void updateSize(int width, int height) {
        maskWidth = width;
        maskHeight = height;
    }

    public void clearGLSLSelf() {
        ClearGLSL();
    }
}
