package com.webank.facelight.wbanalytics;

/**
 * Stand-in for the webank face SDK's analytics settings (part of an SDK no registry serves).
 */
public class WBAnalyticsConfig {
    public static boolean enableWBAService;

    public static void setEnableWBAService(boolean enable) {
        enableWBAService = enable;
    }
}
