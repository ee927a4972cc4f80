/*
 * Application entry point; onCreate only calls the BaseApplication implementation.
 */
package com.wellatra.livemanagernew;

import com.wellatra.base.BaseApplication;

public class LiveManagerApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
