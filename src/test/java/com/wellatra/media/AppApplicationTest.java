/*
 * Takes the application Robolectric started, cast to AppApplication, and checks what its onCreate
 * left behind. The first test checks that it is the instance of both BaseApplication classes and
 * of LocalBluetoothManager's context, that it has a screen width, and that AppConfig is enabled.
 * The second test starts and stops a plain Activity and watches AppConfig's foreground flag follow
 * it.
 */
package com.wellatra.media;

import android.app.Activity;

import com.wellatra.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.LocalBluetoothManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void onCreateSetsUpTheApplicationChain() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AppApplication.getInstance());
        // Two distinct BaseApplication classes, one in the live SDK package and one imported, must
        // both hand back this same object.
        assertSame(app, com.wellatra.livestreamingsdk.base.BaseApplication.getInstance());
        assertSame(app, BaseApplication.getInstance());
        assertTrue(app.getScreenWidth() > 0);
        assertTrue(AppConfig.getInstance().isEnabled());
        assertSame(app, LocalBluetoothManager.getInstance().context);
    }

    @Test
    public void foregroundFollowsStartedActivities() {
        // No activity has started yet, so the flag starts false; setup() runs through resume, and
        // pause().stop() sends the app back.
        assertFalse(AppConfig.getInstance().isForeground());
        org.robolectric.android.controller.ActivityController<Activity> screen =
                Robolectric.buildActivity(Activity.class).setup();
        assertTrue(AppConfig.getInstance().isForeground());
        screen.pause().stop();
        assertFalse(AppConfig.getInstance().isForeground());
    }
}
