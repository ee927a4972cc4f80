package com.tencent.aekit.plugin.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's AIAttr (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class AIAttr {
    public final Map<Integer, Object> data = new HashMap<>();

    public Object getAvailableData(int type) {
        return data.get(type);
    }
}
