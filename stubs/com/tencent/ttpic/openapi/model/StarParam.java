package com.tencent.ttpic.openapi.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's StarParam (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class StarParam {
    public String materialId;
    public Bitmap starBlurColorImage;
    public float starStrength;
    public long starBlurScalePeriod;
    public float starBlurMaxScale = 1f;
    public float starBlurMinScale = 1f;
    public float starMaxThreshold;
    public float starMinThreshold;
}
