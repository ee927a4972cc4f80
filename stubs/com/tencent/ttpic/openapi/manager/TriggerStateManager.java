package com.tencent.ttpic.openapi.manager;

import com.tencent.ttpic.openapi.model.TriggerStateItem;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's TriggerStateManager (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class TriggerStateManager {
    private static final TriggerStateManager INSTANCE = new TriggerStateManager();
    public final Map<Integer, TriggerStateItem> items = new HashMap<>();

    public static TriggerStateManager getInstance() {
        return INSTANCE;
    }

    public TriggerStateItem getTriggerStateItem(int type) {
        return items.get(type);
    }
}
