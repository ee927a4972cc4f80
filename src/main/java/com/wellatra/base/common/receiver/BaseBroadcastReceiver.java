/*
 * Forwards every broadcast to one settable Callback. The key is only stored for callers to
 * register by and is not read here. setCallback and setListener do the same thing, and the two
 * sub-interfaces add no methods.
 */
package com.wellatra.base.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 页面广播的基类：按 key 登记，收到广播时交给回调处理
 */
public class BaseBroadcastReceiver extends BroadcastReceiver {

    public String key;
    public Callback callback;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no callback set, broadcasts are dropped.
        if (callback != null) {
            callback.onReceive(context, intent);
        }
    }

    public interface Callback {
        void onReceive(Context context, Intent intent);
    }

    public interface ReceiveCallback extends Callback {
    }

    public interface OnReceiveListener extends Callback {
    }
}
