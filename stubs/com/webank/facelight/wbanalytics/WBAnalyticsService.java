package com.webank.facelight.wbanalytics;

import android.content.Context;
import android.util.Log;

import java.util.Properties;

/**
 * Stand-in for the webank face SDK's analytics (its service can't be had here), with the members
 * the face SDK calls: events are written to the log while the service is enabled, not sent.
 */
public class WBAnalyticsService {

    public static void startStatService(Context context, String appKey, String channel) {
    }

    public static void trackCustomKVEvent(Context context, String event, String value, Properties properties) {
        if (WBAnalyticsConfig.enableWBAService) {
            Log.d("WBAnalytics", event + " " + value);
        }
    }
}
