package com.webank.mbank.securecheck;

import android.content.Context;

/**
 * Stand-in for the webank emulator check (part of an SDK no registry serves). The app runs here on
 * a stand-in for a phone, so the check answers as on one: not x86 (10) and a system score of 0.
 */
public class EmulatorCheck {

    public static CheckSysEmuInfo readSysProperty(Context context) {
        return new CheckSysEmuInfo(0, "phone");
    }

    public static void isX86(Context context, CheckCallback callback) {
        callback.callback(10, "not x86");
    }
}
