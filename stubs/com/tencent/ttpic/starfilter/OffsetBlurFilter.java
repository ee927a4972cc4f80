package com.tencent.ttpic.starfilter;

import com.tencent.filter.BaseFilter;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's OffsetBlurFilter (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class OffsetBlurFilter extends BaseFilter {
    public float offsetX;
    public float offsetY;

    public void setSampleOffset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
