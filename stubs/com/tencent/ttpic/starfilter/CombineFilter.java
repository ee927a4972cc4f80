package com.tencent.ttpic.starfilter;

import com.tencent.filter.BaseFilter;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's CombineFilter (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class CombineFilter extends BaseFilter {
    public int secondTexture;

    public void setSecondTexture(int secondTexture) {
        this.secondTexture = secondTexture;
    }
}
