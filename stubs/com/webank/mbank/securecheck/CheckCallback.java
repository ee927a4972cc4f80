package com.webank.mbank.securecheck;

/**
 * Stand-in for the webank emulator check's callback (part of an SDK no registry serves).
 */
public interface CheckCallback {

    void callback(int checkScore, String msg);
}
