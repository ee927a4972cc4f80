/*
 * Checks, under Robolectric, the debug tools wired into BaseActivity and the host switcher. A
 * double volume-down press opens the log menu only while LogConfig.enabled is set, and the host
 * page stores the build type the user picks. The static flag is reset after each test so that
 * later tests start with logging off.
 */
package com.comm.log;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.base.activity.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.LogConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DebugToolsTest {

    @After
    public void tearDown() {
        // LogConfig.enabled is static and outlives the test, so it must be reset here.
        LogConfig.enabled = false;
    }

    @Test
    public void volumeDownTwiceOpensTheLogMenuOnlyInDebug() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        // The theme must be applied before setup() creates the views.
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        BaseActivity page = controller.setup().get();

        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        // With logging off, two presses start nothing.
        assertNull(shadowOf(page).getNextStartedActivity());

        LogConfig.enabled = true;
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(LogMainActivity.class.getName(), started.getComponent().getClassName());

        LogMainActivity menu = Robolectric.buildActivity(LogMainActivity.class, started).setup().get();
        // The menu lists eight functions.
        assertEquals(8, ((RecyclerView) menu.findViewById(R.id.lv_functions)).getAdapter().getItemCount());
    }

    @Test
    public void switchHostStoresTheChosenBuildType() {
        Context context = RuntimeEnvironment.getApplication();
        // The build type starts as qa in the test environment.
        assertEquals("qa", SwitchHostActivity.getBuildType(context));

        SwitchHostActivity page = Robolectric.buildActivity(SwitchHostActivity.class).setup().get();
        ((RadioButton) page.findViewById(R.id.release)).setChecked(true);
        // Clicking bt saves the choice of the checked radio button.
        page.findViewById(R.id.bt).performClick();

        assertEquals("release", SwitchHostActivity.getBuildType(context));
    }
}
