/*
 * Application class that only defers to BaseApplication's startup.
 */
package com.wellatra.livemanager;

import com.wellatra.base.BaseApplication;

public class LiveManagerApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
