package com.tencent.ttpic.openapi.config;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's MediaConfig (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class MediaConfig {
    public static int VIDEO_OUTPUT_WIDTH = 720;
    public static int VIDEO_OUTPUT_HEIGHT = 1280;
}
