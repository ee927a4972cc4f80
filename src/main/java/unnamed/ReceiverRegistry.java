/*
 * Static, process-wide registry of broadcast receivers grouped by a caller tag. Each registration
 * creates a new BaseBroadcastReceiver whose key is the tag plus the action list. A key already
 * stored under the tag is skipped; otherwise the receiver is recorded and registered with the
 * given Context. unregisterReceivers unregisters every receiver under a tag and drops the tag.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import com.wellatra.base.common.receiver.BaseBroadcastReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiverRegistry {

    public static Map<String, List<BaseBroadcastReceiver>> receiversByKey = new HashMap<>();

    /**
     * 动态注册广播（一次注册多个action）
     */
    public static void registerReceiver(Context ctx, String tag, BaseBroadcastReceiver.OnReceiveListener callback, String... actions) {
        // Each call gets a fresh IntentFilter, so only the given actions are matched.
        registerReceiverWithFilter(ctx, tag, callback, new IntentFilter(), actions);
    }

    /**
     * 动态注册广播（一次注册多个action）
     */
    public static void registerReceiverWithFilter(Context ctx, String tag, BaseBroadcastReceiver.OnReceiveListener callback, IntentFilter filter, String... actions) {
        StringBuilder keyLoggerTag = new StringBuilder();
        keyLoggerTag.append(tag);

        // Tag "Live" with actions "a", "b" gives the key "Live[a, b]". The same actions in another
        // order form a different key and are registered again.
        keyLoggerTag.append(Arrays.asList(actions).toString());
        BaseBroadcastReceiver receiver = new BaseBroadcastReceiver();
        receiver.setKey(keyLoggerTag.toString());

        // The first registration for a tag creates its list without a duplicate check, since an
        // empty list cannot already hold the key.
        List<BaseBroadcastReceiver> receiverKeys = receiversByKey.get(tag);
        if (null == receiverKeys) {
            receiverKeys = new ArrayList<>();
            receiversByKey.put(tag, receiverKeys);
        } else if (isRegistered(tag, keyLoggerTag.toString())) {
            return;
        }

        receiverKeys.add(receiver);

        receiver.setListener(callback);

        // With no actions, the filter keeps only the actions the caller already put in it.
        if (null != actions && actions.length > 0) {
            for (String action : actions) {
                filter.addAction(action);
            }
        }

        ctx.registerReceiver(receiver, filter);
        AppLog.logInfo(tag, "注册广播");
    }

    public static boolean isRegistered(String registerKeyTag, String keyLoggerTag) {
        // False when StringUtils2.isEmpty reports either argument empty; otherwise a receiver
        // under the tag must carry exactly this key.
        if (StringUtils2.isEmpty(registerKeyTag) || StringUtils2.isEmpty(keyLoggerTag)) {
            return false;
        }

        boolean isRegistered = false;

        List<BaseBroadcastReceiver> receivers = receiversByKey.get(registerKeyTag);
        if (null != receivers && receivers.size() > 0) {
            for (BaseBroadcastReceiver receiver : receivers) {
                if (keyLoggerTag.equals(receiver.getKey())) {
                    return true;
                }
            }
        }

        return isRegistered;
    }

    /**
     * 取消注册广播
     */
    public static void unregisterReceivers(Context ctx, String tag) {
        if (null != receiversByKey && receiversByKey.size() > 0) {
            if (receiversByKey.containsKey(tag)) {
                try {

                    List<BaseBroadcastReceiver> receivers = receiversByKey.get(tag);
                    if (null != receivers){
                        for (BaseBroadcastReceiver receiver : receivers) {
                            AppLog.logInfo(tag, "注销广播action:");
                            try {
                                // This must be the same Context the receiver was registered with.
                                // Otherwise Android throws here, and the receiver stays registered
                                // while its entry is still removed with the tag.
                                ctx.unregisterReceiver(receiver);
                            } catch (Exception e) {
                                // Skip this receiver and go on with the rest under the tag.
                            }
                        }
                    }

                    //清除
                    receiversByKey.remove(tag);

                }catch (Exception e){
                    // Any exception still drops the whole tag; a single receiver's failure is
                    // handled in the loop above.
                    receiversByKey.remove(tag);
                }
            }
        }
    }

}
