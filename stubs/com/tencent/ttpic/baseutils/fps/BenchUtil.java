package com.tencent.ttpic.baseutils.fps;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's BenchUtil (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class BenchUtil {
    private static final Map<String, Long> STARTS = new HashMap<>();

    public static synchronized void benchStart(String tag) {
        STARTS.put(tag, System.currentTimeMillis());
    }

    /** Milliseconds since benchStart(tag), or -1 when it was not started. */
    public static synchronized long benchEnd(String tag) {
        Long start = STARTS.remove(tag);
        return start == null ? -1 : System.currentTimeMillis() - start;
    }
}
