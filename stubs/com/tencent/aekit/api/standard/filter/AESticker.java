package com.tencent.aekit.api.standard.filter;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's AESticker (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class AESticker {
    public static int DEVICE_LEVEL = 1;
}
