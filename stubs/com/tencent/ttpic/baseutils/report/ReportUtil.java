package com.tencent.ttpic.baseutils.report;

import android.util.Log;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's ReportUtil (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class ReportUtil {
    public static void report(String message) {
        Log.w("ReportUtil", message);
    }
}
