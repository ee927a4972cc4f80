package com.tencent.aekit.plugin.core;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's PTHandAttr (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class PTHandAttr {
    public int handType = -1;

    public int getHandType() {
        return handType;
    }
}
