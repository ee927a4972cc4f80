package com.tencent.ttpic.openapi.model;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's StickerItem (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class StickerItem {
    public String id = "";

    public static class ValueRange {
        public double min;
        public double max;
    }
}
