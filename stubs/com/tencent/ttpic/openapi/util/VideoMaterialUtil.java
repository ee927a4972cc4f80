package com.tencent.ttpic.openapi.util;

import com.tencent.ttpic.openapi.model.StarParam;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's VideoMaterialUtil (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class VideoMaterialUtil {
    /** A star is rendered for a param with some strength. */
    public static boolean needRenderStar(StarParam param) {
        return param != null && param.starStrength > 0;
    }

    /** Face triggers are the numbers below 100; hand gestures come after. */
    public static boolean isFaceTriggerType(int type) {
        return type < 100;
    }
}
