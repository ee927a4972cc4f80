package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMLogListener.
 */
public abstract class V2TIMLogListener {
    public void onLog(int logLevel, String logContent) {
    }
}
