package com.wellatra.livemanagernew;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.wellatra.livebase.base.activity.WebViewActivity;
import com.wellatra.livebase.base.widget.PullRecyclerViewLive;
import com.wellatra.livemanagernew.activity.setting.PrivacyActivity;
import com.wellatra.livemanagernew.activity.setting.PrivacyVersionActivity;
import com.wellatra.saas.common.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings → privacy → privacy-policy versions, listed from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        LogoffTest.backendFor(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(Host.HOST_SETTING);
    }

    @Test
    public void privacyVersionsListAndOpenTheirPage() throws Exception {
        LogoffTest.login("13800002222");
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        privacy.findViewById(R.id.cl_priva_version).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PrivacyVersionActivity.class.getName(), next.getComponent().getClassName());

        Activity versions = Robolectric.buildActivity(PrivacyVersionActivity.class, next).setup().visible().get();
        PullRecyclerViewLive list = versions.findViewById(R.id.prl_version);
        LogoffTest.await(() -> list.findViewById(R.id.tv_name) != null);
        TextView first = list.findViewById(R.id.tv_name);
        assertTrue(first.getText().toString().endsWith("隐私政策 V1.1"));
        ((android.view.View) first).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "resources/secret1_1.html", page.getStringExtra("load_url"));
    }
}
