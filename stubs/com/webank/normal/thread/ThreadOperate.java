package com.webank.normal.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the webank SDK's thread helper (part of an SDK no registry serves), with the member
 * the app calls: runs a task on the main thread.
 */
public class ThreadOperate {

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
