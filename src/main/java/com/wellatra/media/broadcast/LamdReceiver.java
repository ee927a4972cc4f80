/*
 * Handles a broadcast whose int extra "type" selects how the login state is reset. Type 1 sends
 * the close-activity broadcast, clears the session, stores a new account built from the "takon",
 * "wid" and "phone" extras, and opens the merchant chooser. Type 2 does the same close and clear,
 * then opens one-key login. Any other value does nothing, including a missing extra, which reads
 * as 0.
 */
package com.wellatra.media.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.wellatra.media.activity.ChooseMerchantActivity;
import com.wellatra.media.activity.OneKeyLoginActivity;
import com.wellatra.media.vo.AccountVo;

import unnamed.LoginSession;

public class LamdReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
        int type = intent.getIntExtra("type", 0);
        if (type == 1) {
            context.sendBroadcast(new Intent().setAction("com.wellatra.saas.close.activity"));
            // 1关闭当前activity
            LoginSession.getInstance().clearSession(context);
            // The account is stored only after clearSession, so it replaces whatever the cleared
            // session held; "wid" becomes 0 when absent.
            AccountVo accountVo =
                    new AccountVo(intent.getStringExtra("takon"), intent.getLongExtra("wid", 0),
                            intent.getStringExtra("phone"));
            LoginSession.getInstance().setAccount(accountVo);
            Intent it = new Intent(context, ChooseMerchantActivity.class);
            // The Context passed to a receiver is not an Activity, so starting an activity from it
            // needs FLAG_ACTIVITY_NEW_TASK.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        } else if (type == 2) {
            context.sendBroadcast(new Intent().setAction("com.wellatra.saas.close.activity"));
            // 2关闭当前activity
            LoginSession.getInstance().clearSession(context);
            Intent it = new Intent(context, OneKeyLoginActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }
    }

}
