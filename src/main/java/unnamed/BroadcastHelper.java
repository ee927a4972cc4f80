/*
 * A thin pass-through to BroadcastRegistry2: register hands over the context, tag, listener and
 * actions, and unregister hands over the context and tag, unchanged.
 */
package unnamed;

import android.content.Context;

import com.wellatra.base.common.receiver.BaseBroadcastReceiver;

/**
 * 按 tag 注册/注销页面广播，登记在 BroadcastRegistry2 中
 */
public class BroadcastHelper {

    public static void register(Context context, String tag, BaseBroadcastReceiver.OnReceiveListener listener, String... actions) {
        BroadcastRegistry2.registerReceiver(context, tag, listener, actions);
    }

    public static void unregister(Context context, String tag) {
        BroadcastRegistry2.unregisterReceivers(context, tag);
    }
}
