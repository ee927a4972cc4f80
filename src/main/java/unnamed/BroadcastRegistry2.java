/*
 * Registers broadcast receivers under a tag the caller chooses, and unregisters all of a tag's
 * receivers at once. RECEIVERS maps each tag to the receivers created for it. Each receiver
 * carries a key made of the tag followed by its action list, and registerReceiverWithFilter checks
 * that key so the same tag and actions are registered only once. unregisterReceivers must be
 * called with the same tag to release those receivers, and it then removes the tag from the map.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.wellatra.base.BaseApplication;
import com.wellatra.base.common.receiver.BaseBroadcastReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按tag注册广播的封装
 * 每次使用这个类注册广播都要用对应 unregisterReceivers 方法注销
 */
public class BroadcastRegistry2 {


    /**
     * 按tag存放已注册的广播
     */
    public static Map<String, List<BaseBroadcastReceiver>> RECEIVERS = new HashMap<>();

    /**
     * 注册广播
     */
    public static void registerReceiver(Context context, String tag, BaseBroadcastReceiver.Callback receiver, String... actions) {
        // Starts from an empty IntentFilter, so only the given actions are matched.
        registerReceiverWithFilter(context, tag, receiver, new IntentFilter(), actions);
    }

    /**
     * 注册广播
     */
    public static void registerReceiverWithFilter(Context context, String tag, BaseBroadcastReceiver.Callback receiver, IntentFilter filter, String... actions) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(tag);
        // Key example: tag "home" with actions "a" and "b" gives "home[a, b]". The same actions in
        // another order give a different key.
        stringBuilder.append(Arrays.asList(actions).toString());
        BaseBroadcastReceiver broadcastReceiver = new BaseBroadcastReceiver();
        broadcastReceiver.setKey(stringBuilder.toString());
        List<BaseBroadcastReceiver> broadcastReceivers = RECEIVERS.get(tag);
        if (broadcastReceivers == null) {
            broadcastReceivers = new ArrayList<>();
            // A newly created list can't hold the key yet, so the duplicate check runs only when
            // the tag already has receivers.
            RECEIVERS.put(tag, broadcastReceivers);
        } else if (isReceiverRegistered(tag, stringBuilder.toString())) {
            // 判断有广播已经注册过
            return;
        }
        broadcastReceivers.add(broadcastReceiver);
        broadcastReceiver.setCallback(receiver);
        if (actions != null && actions.length > 0) {
            for (String action : actions) {
                // Actions are added to the caller's own filter object, next to any actions it
                // already had.
                filter.addAction(action);
            }
        }
        context.registerReceiver(broadcastReceiver, filter);
        LogUtils.log(tag, "注册广播");
    }


    /**
     * 判断广播是否已经注册过
     */
    public static boolean isReceiverRegistered(String tag, String hashCode) {
        // The second argument is compared with the receiver keys built in
        // registerReceiverWithFilter, not with a hash code. An empty tag or key counts as not
        // registered.
        if (StringUtils.isEmpty(tag) || StringUtils.isEmpty(hashCode)) {
            return false;
        }
        List<BaseBroadcastReceiver> broadcastReceivers = RECEIVERS.get(tag);
        if (broadcastReceivers != null && broadcastReceivers.size() > 0) {
            for (BaseBroadcastReceiver receiver : broadcastReceivers) {
                if (hashCode.equals(receiver.getKey())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 扫码结果广播
     */
    public static void sendScanBroadcast(String result) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        broadcastIntent.putExtra("data", result);
        // Sent through the application instance, with the scanned text in the "data" extra.
        BaseApplication.getInstance().sendBroadcast(broadcastIntent);
    }

    /**
     * 取消广播注册
     */
    public static void unregisterReceivers(Context context, String tag) {
        // An unknown tag returns at once, so a second call, or a call for a tag that was never
        // registered, does nothing.
        if (RECEIVERS == null || RECEIVERS.size() <= 0 || !RECEIVERS.containsKey(tag)) {
            return;
        }
        try {
            List<BaseBroadcastReceiver> broadcastReceivers = RECEIVERS.get(tag);
            if (broadcastReceivers != null) {
                for (BaseBroadcastReceiver receiver : broadcastReceivers) {
                    LogUtils.log(tag, "注销广播action:");
                    try {
                        context.unregisterReceiver(receiver);
                    } catch (Exception e) {
                        // Skip this receiver and go on with the rest under the tag.
                    }
                }
            }
            RECEIVERS.remove(tag);
        } catch (Exception e) {
            // The tag is dropped from the map on any other exception; a single receiver's failure
            // is handled in the loop above.
            RECEIVERS.remove(tag);
        }
    }


}
