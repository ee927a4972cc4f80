package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's TIMSdkConfig: the app id and the log settings of init.
 */
public class TIMSdkConfig {
    private final int sdkAppId;
    private TIMLogListener logListener;
    /**
     * Log print, level and path are kept but never read; the real SDK applies them.
     */
    private boolean logPrint;
    private int logLevel;
    private String logPath;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public TIMSdkConfig setLogListener(TIMLogListener logListener) {
        this.logListener = logListener;
        return this;
    }

    public TIMLogListener getLogListener() {
        return logListener;
    }

    public TIMSdkConfig enableLogPrint(boolean logPrint) {
        this.logPrint = logPrint;
        return this;
    }

    public TIMSdkConfig setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public TIMSdkConfig setLogPath(String logPath) {
        this.logPath = logPath;
        return this;
    }
}
