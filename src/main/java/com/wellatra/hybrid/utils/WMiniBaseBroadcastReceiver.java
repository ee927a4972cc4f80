/*
 * Broadcast receiver that forwards every received intent, unchanged, to a callback set through
 * setCallback, and drops it while no callback is set. The stored action is only kept for callers
 * to read back through getAction; onReceive does not check it.
 */
package com.wellatra.hybrid.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * @desc  基础的广播使用，WMiniBaseBroadcastReceiver 主要用来写页面 BroadCastReceiver 的基类， 通过 set 方法传递监听的广播的 Intent，
 *        传递广播的回调Callback
 */

public class WMiniBaseBroadcastReceiver extends BroadcastReceiver {

    public Callback2 callback;
    public String action;

    public String getAction() {
        return action;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback != null) {
            callback.onReceive2(context, intent);
        }
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * ReceiverListener adds nothing to Callback2 and only gives it another name.
     */
    public interface Callback2 {
        void onReceive2(Context context, Intent intent);
    }

    public interface ReceiverListener extends Callback2 {
    }
}
