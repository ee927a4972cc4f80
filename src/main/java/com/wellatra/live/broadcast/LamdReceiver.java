/*
 * Handles a broadcast that either switches to a new account or forces a fresh login, chosen by the
 * integer extra type. Both branches first broadcast the close-activity action so listening screens
 * can close, then wipe the session. After that they start the next screen in a new task.
 */
package com.wellatra.live.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.wellatra.livebase.base.vo.AccountVo;
import com.wellatra.media.activity.ChooseMerchantActivity;
import com.wellatra.media.activity.OneKeyLoginActivity;

import unnamed.SessionManager;

/**
 * 接收切换账号或退出登录的广播
 */
public class LamdReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives 0, so it and any value other than 1 or 2 fall through and nothing
        // happens.
        int type = intent.getIntExtra("type", 0);
        if (1 == type) {//保存新账号并重新选择商户
            context.sendBroadcast(new Intent().setAction("com.wellatra.saas.close.activity"));
            // The session is cleared before the new account is saved; reversing the order would
            // wipe the account just stored.
            SessionManager.getInstance().clear();
            String accessToken = intent.getStringExtra("takon");
            // Long extras that are absent become 0 here and in timestamp and expiresIn below.
            long wid = intent.getLongExtra("wid", 0);
            String phone = intent.getStringExtra("phone");
            AccountVo accountVo = new AccountVo(accessToken, wid, phone);
            accountVo.setDynamicKey(intent.getStringExtra("dynamicKey"));
            accountVo.setRefreshToken(intent.getStringExtra("refreshToken"));
            accountVo.setSignSalt(intent.getStringExtra("signSalt"));
            accountVo.setTimestamp(intent.getLongExtra("timestamp",0));
            accountVo.setExpiresIn(intent.getLongExtra("expiresIn",0));
            SessionManager.getInstance().saveAccount(accountVo);
            Intent chooseMerchantIntent = new Intent(context, ChooseMerchantActivity.class);
            // NEW_TASK is needed because a receiver's context is not an activity.
            chooseMerchantIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooseMerchantIntent);

        } else if (2 == type) {//重新登录
            context.sendBroadcast(new Intent().setAction("com.wellatra.saas.close.activity"));
            SessionManager.getInstance().clear();
            Intent loginIntent = new Intent(context, OneKeyLoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(loginIntent);
        }
    }
}
