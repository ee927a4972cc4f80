package com.tencent.liteav.basic.util;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Stand-in for the Tencent LiteAV SDK's TXCCommonUtil: the application context the SDK holds.
 */
public class TXCCommonUtil {
    public static Context getAppContext() {
        return ActivityThread.currentApplication();
    }
}
