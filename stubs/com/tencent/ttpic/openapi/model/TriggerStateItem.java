package com.tencent.ttpic.openapi.model;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's TriggerStateItem (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class TriggerStateItem {
    public String state;
    public double randomValue;

    public boolean isTriggerState(String name) {
        return name != null && name.equals(state);
    }

    public double getRandomValue() {
        return randomValue;
    }
}
