package com.tencent.ttpic.baseutils.thread;

import android.os.HandlerThread;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's HandlerThreadManager (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class HandlerThreadManager {
    public static final long THREAD_DESTROY_TIME_OUT_MILLS = 3000;
    private static final HandlerThreadManager INSTANCE = new HandlerThreadManager();
    private final Map<String, HandlerThread> threads = new HashMap<>();

    public static HandlerThreadManager getInstance() {
        return INSTANCE;
    }

    public synchronized HandlerThread getHandlerThread(String name) {
        HandlerThread thread = threads.get(name);
        if (thread == null) {
            thread = new HandlerThread(name);
            thread.start();
            threads.put(name, thread);
        }
        return thread;
    }

    public synchronized void destroyHandlerThread(String name) {
        HandlerThread thread = threads.remove(name);
        if (thread != null) {
            thread.quit();
        }
    }
}
