/*
 * Sets up process-wide state when the app starts and keeps it in static and instance fields for
 * the rest of the code. onCreate stores the instance, records the screen size, passes one
 * activity-name list to both AppConfig and AppServiceManager, and initializes the helper
 * singletons in a fixed order. The getters read that state later, so they are only meaningful once
 * onCreate has run. The refresh interceptor is built lazily on first request and then reused.
 */
package com.wellatra.base;

import android.app.Application;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;

import com.wellatra.live.base.NDKTools;
import okhttp3.Interceptor;
import unnamed.ActivityStack;
import unnamed.AppConfig;
import unnamed.AppServiceManager;
import unnamed.ApplicationHolder;
import unnamed.BaseLibInitializer;
import unnamed.LocalBluetoothManager;
import unnamed.SharedPrefs;
import unnamed.TokenRefreshInterceptor;

/**
 * 1. 用来存放全局变量
 * 2. 初始化基础库
 */
public class BaseApplication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null if called before the Application has been
     * created.
     */
    public static BaseApplication instance;
    /**
     * 账号停用时展示的页面；为 null 时用 StopServiceActivity
     */
    public static Class TEMPORARILY_ACTIVITY_CLASS;
    /**
     * 整个应用的屏幕的宽 单位为像素
     */
    public int screenWidth;
    /**
     * 整个应用的屏幕的高 单位为像素
     */
    public int screenHeight;
    /**
     * Created by the first getRefreshInterceptor call; later calls return that same object.
     */
    public Interceptor refreshInterceptor;
    public static BaseApplication getInstance() {
        return instance;
    }

    public int getScreenHeight() {
        return screenHeight;
    }


    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * 本地加密会话（SP_CACHE_USER）用的密钥，取自 NDKTools
     */
    public String getKey() {
        return NDKTools.getKeyFromNative();
    }

    /**
     * 新版请求共用的 token 刷新拦截器
     */
    public Interceptor getRefreshInterceptor() {
        if (refreshInterceptor == null) {
            refreshInterceptor = new TokenRefreshInterceptor();
        }
        return refreshInterceptor;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The same list object is handed to AppConfig and AppServiceManager, so both see the same
        // single activity name.
        List<String> cmds = new ArrayList<>();
        cmds.add("com.wellatra.message.alive.SinglePixelActivity");
        AppConfig.getInstance().init(this);
        AppConfig.getInstance().setActivityNames(cmds);

        // Read once at startup, so screenWidth and screenHeight hold the display size as it was
        // when the process started.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        LocalBluetoothManager.getInstance().init(this);

        BaseLibInitializer.init();

        // 基础库的 sp_base 读写（请求头的子环境标签等）需先有应用的 Context
        SharedPrefs.init(this);

        // 记录页面栈（账号停用页、权限弹窗按栈顶页面判断）
        ActivityStack.getInstance();

        ApplicationHolder.getInstance().init(this);

        AppServiceManager.getInstance().init(this);
        AppServiceManager.getInstance().setActivityNames(cmds);
    }
}
