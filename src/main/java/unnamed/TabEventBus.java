package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The live tab's news for the homes: whether its list is empty (Boolean), which the homes take in
 * onShowCreateTip (the create notice). Written from its caller; it posts on EventBus's default
 * bus, where the homes are registered.
 */
public class TabEventBus {
    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
