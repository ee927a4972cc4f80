package com.tencent.aekit.plugin.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's AIActionCounter (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class AIActionCounter {
    public enum AI_TYPE {
        HAND
    }

    private static final Map<AI_TYPE, Map<Integer, Integer>> ACTIONS = new HashMap<>();

    public static synchronized Map<Integer, Integer> getActions(AI_TYPE type) {
        return ACTIONS.computeIfAbsent(type, t -> new HashMap<>());
    }
}
