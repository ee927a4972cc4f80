/*
 * Holds process-wide identity and device values in static fields, each read and written by a plain
 * getter and setter. It also keeps one lazily created instance that follows the application's
 * activity lifecycle. After init registers the callbacks, every start of an activity whose class
 * name is not in activityNames raises a counter and every matching stop lowers it. isForeground
 * and canShowDialog read that counter. setActivityNames may be called before or after init,
 * because the callbacks read the current list on each event.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide values kept in static fields, and the one instance that follows the application's
 * activities to tell whether it is in the foreground.
 */
public class AppConfig {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AppConfig instance;
    /**
     * Set to true by init; no shown code sets it back to false.
     */
    private boolean enabled;
    /**
     * Number of currently started activities whose class names are not excluded; it never drops
     * below zero.
     */
    private int startedCount;
    /**
     * Fully qualified class names, matched against getClass().getName(), so simple names never
     * match.
     */
    private List<String> activityNames = new ArrayList<>();

    /**
     * Synchronized so two threads calling this at once cannot each create their own instance.
     */
    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /**
     * Counts the started activities of the application; activities named in setActivityNames
     * (such as the single-pixel keep-alive screen) do not bring the application to the foreground.
     */
    public void init(Application application) {
        enabled = true;
        // Reset before registering so that counting starts from this point; activities already
        // started before init are not counted.
        startedCount = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: A starts (1), B starts (2), A stops (1); the application is still in
                // the foreground until B also stops (0).
                if (!activityNames.contains(activity.getClass().getName())) {
                    startedCount++;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The zero check keeps the count from going negative, for example when an activity
                // started before init is stopped afterwards.
                if (!activityNames.contains(activity.getClass().getName()) && startedCount > 0) {
                    startedCount--;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public void setActivityNames(List<String> names) {
        // A null argument becomes an empty list so the contains calls in the callbacks never see
        // null; a non-null list is stored as given, not copied.
        activityNames = names == null ? new ArrayList<String>() : names;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isForeground() {
        // True while at least one non-excluded activity is between onActivityStarted and
        // onActivityStopped.
        return startedCount > 0;
    }

    /** A dialog is shown only while one of the application's screens is in front. */
    public boolean canShowDialog() {
        return isForeground();
    }

    /**
     * Starts as a fixed string of zeros rather than null, while deviceId starts empty and the
     * remaining fields start null.
     */
    public static String imei = "000000000000000";
    public static String deviceId = "";
    public static String ecifNo;
    public static String appBundleId;
    public static String appId;
    public static String appVersion;

    /**
     * wba设备号
     */
    public static String wbaDeviceId;
    public static String openId;
    public static String unionId;
    public static String subAppId;
    /**
     * WA名称
     */
    public static String waName;
    /**
     * WA版本号
     */
    public static String waVersion;
    /**
     * 当前手机时区
     */
    public static String currentTimeZone;
    /**
     * 静态埋点, 设备型号 {设备型号}
     */
    public static String metricsDevice;
    /**
     * 静态埋点, api版本 {api版本}
     */
    public static String metricsOsVersion;
    /**
     * 静态埋点, 设备信号 {设备信号}
     */
    public static String metricsCarrier;
    /**
     * 静态埋点, 系统版本 {系统版本}
     */
    public static String metricsOs;
    /**
     * 静态埋点, 设备分辨率 {设备分辨率}
     */
    public static String metricsResolution;
    /**
     * 静态埋点, 区域语言 {区域语言}
     */
    public static String metricsLocale;
    /**
     * 静态埋点, 设备密度 {设备密度}
     */
    public static String metricsDensity;

    /**
     * None of these static accessors synchronize or validate, so the last write from any thread
     * wins and a getter may return null if nothing set the value.
     */
    public static String getImei() {
        return imei;
    }

    public static void setImei(String imei) {
        AppConfig.imei = imei;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String deviceId) {
        AppConfig.deviceId = deviceId;
    }

    public static String getEcifNo() {
        return ecifNo;
    }

    public static void setEcifNo(String ecifNo) {
        AppConfig.ecifNo = ecifNo;
    }

    public static String getAppBundleId() {
        return appBundleId;
    }

    public static void setAppBundleId(String appBundleId) {
        AppConfig.appBundleId = appBundleId;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        AppConfig.appId = appId;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String appVersion) {
        AppConfig.appVersion = appVersion;
    }

    public static String getWbaDeviceId() {
        return wbaDeviceId;
    }

    public static void setWbaDeviceId(String wbaDeviceId) {
        AppConfig.wbaDeviceId = wbaDeviceId;
    }

    public static String getOpenId() {
        return openId;
    }

    public static void setOpenId(String openId) {
        AppConfig.openId = openId;
    }

    public static String getUnionId() {
        return unionId;
    }

    public static void setUnionId(String unionId) {
        AppConfig.unionId = unionId;
    }

    public static String getSubAppId() {
        return subAppId;
    }

    public static void setSubAppId(String subAppId) {
        AppConfig.subAppId = subAppId;
    }

    public static String getWaName() {
        return waName;
    }

    public static void setWaName(String waName) {
        AppConfig.waName = waName;
    }

    public static String getWaVersion() {
        return waVersion;
    }

    public static void setWaVersion(String waVersion) {
        AppConfig.waVersion = waVersion;
    }

    public static String getCurrentTimeZone() {
        return currentTimeZone;
    }

    public static void setCurrentTimeZone(String currentTimeZone) {
        AppConfig.currentTimeZone = currentTimeZone;
    }

    public static String getMetricsDevice() {
        return metricsDevice;
    }

    public static void setMetricsDevice(String metricsDevice) {
        AppConfig.metricsDevice = metricsDevice;
    }

    public static String getMetricsOsVersion() {
        return metricsOsVersion;
    }

    public static void setMetricsOsVersion(String metricsOsVersion) {
        AppConfig.metricsOsVersion = metricsOsVersion;
    }

    public static String getMetricsCarrier() {
        return metricsCarrier;
    }

    public static void setMetricsCarrier(String metricsCarrier) {
        AppConfig.metricsCarrier = metricsCarrier;
    }

    public static String getMetricsOs() {
        return metricsOs;
    }

    public static void setMetricsOs(String metricsOs) {
        AppConfig.metricsOs = metricsOs;
    }

    public static String getMetricsResolution() {
        return metricsResolution;
    }

    public static void setMetricsResolution(String metricsResolution) {
        AppConfig.metricsResolution = metricsResolution;
    }

    public static String getMetricsLocale() {
        return metricsLocale;
    }

    public static void setMetricsLocale(String metricsLocale) {
        AppConfig.metricsLocale = metricsLocale;
    }

    public static String getMetricsDensity() {
        return metricsDensity;
    }

    public static void setMetricsDensity(String metricsDensity) {
        AppConfig.metricsDensity = metricsDensity;
    }

}
