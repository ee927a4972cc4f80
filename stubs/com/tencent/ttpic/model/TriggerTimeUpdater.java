package com.tencent.ttpic.model;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's TriggerTimeUpdater (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public interface TriggerTimeUpdater {
    long updateCurTriggerTimeAddDelayTime(long curTime, long triggerTime, boolean triggered);
}
