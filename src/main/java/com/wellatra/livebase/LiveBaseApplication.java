/*
 * Application base whose checkAppUpdata method does nothing here.
 */
package com.wellatra.livebase;

import android.content.Context;

import com.wellatra.base.BaseApplication;

public class LiveBaseApplication extends BaseApplication {

    public void checkAppUpdata(Context context) {
    }
}
