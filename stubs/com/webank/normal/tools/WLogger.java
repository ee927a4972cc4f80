package com.webank.normal.tools;

import android.util.Log;

/**
 * Stand-in for the webank face SDK's logger (part of an SDK no registry serves), with the members
 * the face SDK calls: lines go to the Android log while logging is on.
 */
public class WLogger {
    public static boolean enabled;
    public static String prefix = "";
    public static String logFileName;

    public static void setEnable(boolean enable, String tagPrefix) {
        enabled = enable;
        prefix = tagPrefix;
    }

    public static void localLogFileName(String name) {
        logFileName = name;
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(prefix + tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(prefix + tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (enabled) {
            Log.w(prefix + tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(prefix + tag, msg);
        }
    }
}
