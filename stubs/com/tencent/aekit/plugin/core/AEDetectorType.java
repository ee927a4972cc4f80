package com.tencent.aekit.plugin.core;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's AEDetectorType (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public enum AEDetectorType {
    HAND(1);

    public final int value;

    AEDetectorType(int value) {
        this.value = value;
    }
}
