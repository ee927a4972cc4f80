package com.tencent.ttpic.util;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's RotationUtil (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class RotationUtil {
    public static boolean isPortrait(int rotation) {
        return rotation % 180 == 0;
    }
}
