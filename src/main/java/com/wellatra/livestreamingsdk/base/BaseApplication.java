package com.wellatra.livestreamingsdk.base;

import unnamed.CommonUtils;
import unnamed.Flags;
import unnamed.AccountManager2;

public class BaseApplication extends com.wellatra.base.BaseApplication {
    public static BaseApplication instance;
    public static AccountManager2 msgHelper;

    public static BaseApplication getInstance() {
        return instance;
    }

    public AccountManager2 getMsgHelper() {
        return msgHelper;
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate, so the flag is set before base initialisation.
        CommonUtils.setEnabled(Flags.FALSE_VALUE.booleanValue());
        super.onCreate();
        // Assigned after super.onCreate; getInstance returns null until then.
        instance = this;
    }

    public boolean isOpenLog() {
        return false;
    }
}
