/*
 * Holds the SDK's process-wide settings: the host application, the app key, the environment value
 * and the screen size captured at construction. The constructor also saves the app key to shared
 * preferences under SP_KEY_APP_KEY so it can be read back later. It sets the static instance, so
 * getInstance and getApplication work as soon as it returns. onCreate then configures the base
 * URL.
 */
package com.wellatra.hybrid;

import android.app.Application;
import android.content.Context;

import unnamed.LogUtils;
import unnamed.SharedPrefsHelper;
import unnamed.WMiniUrlConfig;

public class WMiniApp extends Application {
    public int env = 2;//默认线上
    public String appKey;

    public Application mContext;
    public static WMiniApp instance;
    public int screenWidth;
    public int screenHeight;

    public static final String SP_KEY_APP_KEY = "current_app_key";

    public WMiniApp(Context context, String appKey) {
        // The context passed in must be an Application, or this cast throws ClassCastException.
        this.mContext = (Application) context;
        this.appKey = appKey;
        instance = this;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        SharedPrefsHelper.putString(context, SP_KEY_APP_KEY, appKey);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        WMiniUrlConfig.configureBaseUrl();
        LogUtils.log("WMiniApp", "WMiniApp onCreate");

    }

    public static Application getApplication() {
        // Throws NullPointerException if called before any WMiniApp has been constructed.
        return getInstance().mContext;
    }

    public static WMiniApp getInstance() {

        return instance;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getEnv() {
        return env;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }


}
