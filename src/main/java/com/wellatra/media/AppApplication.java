package com.wellatra.media;

import com.comm.log.SwitchHostActivity;
import com.wellatra.hybrid.WMiniAppSdk;
import com.wellatra.livestreamingsdk.base.BaseApplication;

import com.wellatra.saas.common.Host;

import unnamed.ActivityLifecycleWatcher;
import unnamed.AppConfig2;
import unnamed.AppFrontUpdateChecker;
import unnamed.LiveSdk;
import unnamed.LoginSession;
import unnamed.PrefsHelper;
import unnamed.StatisticConfig;

/**
 * The app's Application: the live module's application, and the flag that lets the update check
 * run when the app comes to the foreground. At start it points the hosts at the chosen environment,
 * sets up the statistics SDK, the remote log (LiveSdk) and the mini-app SDK (the app's package as
 * their app key, the mini-apps in the chosen environment) and restores the saved login session.
 */
public class AppApplication extends BaseApplication {
    private static AppApplication instance;
    private boolean hasNotNoticeUpdate = true;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        PrefsHelper.init(this);
        initHost();
        initStatistic();
        LiveSdk.getInstance().setAppKey(getPackageName()).setDebug(isOpenLog()).init(this);
        String buildType = SwitchHostActivity.getBuildType(this);
        WMiniAppSdk.init(this, getPackageName(), "dev".equals(buildType) ? WMiniAppSdk.Env.ENV_DEV
                : "qa".equals(buildType) ? WMiniAppSdk.Env.ENV_QA : "pl".equals(buildType) ? WMiniAppSdk.Env.ENV_PL : null);
        LoginSession.getInstance().restore(this);
        new ActivityLifecycleWatcher().register(this, new AppFrontUpdateChecker());
    }

    /**
     * Points the host holders at the hosts of the chosen environment through the app's host hook
     * (aq0, a class of the default package), as SwitchHostActivity does.
     */
    private void initHost() {
        try {
            Class.forName("aq0").getMethod("initHost").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The statistics SDK (AnalyticsReporter's events) uploads to the environment's host (a base URL,
     * so it ends in "/"); without a host setting its records are only kept on the device.
     */
    private void initStatistic() {
        String host = Host.getBaseUrl();
        AppConfig2.getInstance().init(this, new StatisticConfig.Builder(this)
                .setUrl(host == null ? "" : host + "live/statistic/report/").build());
    }

    public boolean isHasNotNoticeUpdate() {
        return hasNotNoticeUpdate;
    }

    public void setHasNotNoticeUpdate(boolean hasNotNoticeUpdate) {
        this.hasNotNoticeUpdate = hasNotNoticeUpdate;
    }
}
