/*
 * Application subclass that publishes itself as a static singleton once onCreate runs; getInstance
 * returns null before that.
 */
package com.wellatra.livestreamingsdk.base;

import unnamed.CommonUtils;
import unnamed.Flags;
import unnamed.LiveAccountManager;

public class BaseApplication extends com.wellatra.base.BaseApplication {
    public static BaseApplication instance;
    public static LiveAccountManager msgHelper;

    public static BaseApplication getInstance() {
        return instance;
    }

    public LiveAccountManager getMsgHelper() {
        return msgHelper;
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate, so the flag is set ahead of any base-class startup work.
        CommonUtils.setEnabled(Flags.FALSE_VALUE.booleanValue());
        super.onCreate();
        instance = this;
    }

    public boolean isOpenLog() {
        return false;
    }
}
