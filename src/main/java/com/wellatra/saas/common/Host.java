package com.wellatra.saas.common;

import android.content.Context;

import com.wellatra.base.BaseApplication;

import unnamed.ApiConfig3;
import unnamed.LiveApiHosts;
import unnamed.URLConfig;

/**
 * The hosts of the SaaS pages, read again when the environment changes (SwitchHostActivity calls
 * reInitHost by reflection). The environment is build_type in prefs sp_build_cache (dev, qa, pl or
 * release; qa when unset). The hosts of an environment come from the host setting: the system
 * property app.host.&lt;build_type&gt;, else app.host (a base URL ending in "/"). Without a setting
 * the hosts stay as they are.
 */
public class Host {
    public static final String HOST_SETTING = "app.host";

    public static String getBuildType() {
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return "qa";
        }
        return context.getSharedPreferences("sp_build_cache", Context.MODE_PRIVATE).getString("build_type", "qa");
    }

    /**
     * The base URL of the current environment, or null when the host setting is not set.
     */
    public static String getBaseUrl() {
        return System.getProperty(HOST_SETTING + "." + getBuildType(), System.getProperty(HOST_SETTING));
    }

    public void reInitHost() {
        String host = getBaseUrl();
        if (host == null) {
            return;
        }
        URLConfig.HOST_KALEIDO = host;
        ApiConfig3.HOST_KALEIDO = host;
        LiveApiHosts.SAAS_URL = host;
    }
}
