/*
 * Each register call creates one receiver that filters on every given action, records it under the
 * tag in a static map and registers it with the context. unregister takes the tag's whole list out
 * of the map and unregisters each receiver in it.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import com.wellatra.hybrid.utils.WMiniBaseBroadcastReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按页面名注册/注销小程序页面的广播；每次 register 都要用 unregister 注销
 */
public class BroadcastRegistry {

    /**
     * Static, so the entries outlive any one page; a tag that is never unregistered keeps its
     * receivers listed.
     */
    public static Map<String, List<WMiniBaseBroadcastReceiver>> receivers = new HashMap<>();

    public static void register(Context context, String tag, WMiniBaseBroadcastReceiver.Callback2 callback, String... actions) {
        WMiniBaseBroadcastReceiver receiver = new WMiniBaseBroadcastReceiver();
        receiver.setCallback(callback);
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        if (actions.length > 0) {
            // The receiver is given only the first action, and an empty actions array leaves its
            // action unset.
            receiver.setAction(actions[0]);
        }
        List<WMiniBaseBroadcastReceiver> list = receivers.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            receivers.put(tag, list);
        }
        list.add(receiver);
        context.registerReceiver(receiver, filter);
    }

    public static void unregister(Context context, String tag) {
        // The list is removed before the loop, so a second unregister for the same tag returns
        // early.
        List<WMiniBaseBroadcastReceiver> list = receivers.remove(tag);
        if (list == null) {
            return;
        }
        for (WMiniBaseBroadcastReceiver receiver : list) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
