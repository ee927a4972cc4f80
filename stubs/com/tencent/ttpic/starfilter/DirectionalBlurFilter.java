package com.tencent.ttpic.starfilter;

import com.tencent.filter.BaseFilter;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's DirectionalBlurFilter (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class DirectionalBlurFilter extends BaseFilter {
    public float blurScale;
    public int imageWidth;
    public int imageHeight;
    public int pass;
    public float stepX;
    public float stepY;

    public void setBlurScale(float blurScale) {
        this.blurScale = blurScale;
    }

    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public void setStep(float stepX, float stepY) {
        this.stepX = stepX;
        this.stepY = stepY;
    }
}
