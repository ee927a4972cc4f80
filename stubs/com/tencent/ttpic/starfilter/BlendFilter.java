package com.tencent.ttpic.starfilter;

import com.tencent.filter.BaseFilter;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's BlendFilter (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class BlendFilter extends BaseFilter {
    public int blurTexture;
    public float threshold;
    public int colorTexture;
    public int colorWidth;
    public boolean paramsUpdated;

    public void setBlurTexture(int blurTexture) {
        this.blurTexture = blurTexture;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setColorTexture(int colorTexture, int colorWidth) {
        this.colorTexture = colorTexture;
        this.colorWidth = colorWidth;
    }

    public void updateParams() {
        paramsUpdated = true;
    }
}
