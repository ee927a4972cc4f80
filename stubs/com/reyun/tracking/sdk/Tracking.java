package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the reyun Tracking SDK (install and login attribution; its service can't be had
 * here), with the members the app calls: each event is written to the log instead of being sent.
 */
public class Tracking {
    private static final String TAG = "Tracking";
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log.d(TAG, "init channel=" + channelId + " debug=" + debug);
    }

    public static void setRegisterWithAccountID(String accountId) {
        Log.d(TAG, "register " + accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.d(TAG, "login " + accountId);
    }

    public static void setEvent(String event) {
        Log.d(TAG, "event " + event);
    }
}
