package com.wellatra.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.wellatra.hybrid.WMiniApp;
import com.wellatra.hybrid.activity.WMiniAppActivity;
import com.wellatra.library.groups.statistic.core.StatisticService;
import com.wellatra.livestreamingsdk.LiveTestSupport;
import com.wellatra.saas.common.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import backend.BackendServer;
import unnamed.ConfigChecker;
import unnamed.StatisticHelper;
import unnamed.StatisticManager;

/**
 * The SDKs the Application starts, on the backend stand-in that the host setting
 * names before the app starts: the remote log's config and upload, the mini-app page, and the
 * statistics report.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartSdksTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system pick a free port, which baseUrl() then carries into the host
        // setting.
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // The property is JVM-wide, so it is cleared before the server stops; otherwise it would
        // keep naming a dead address.
        System.clearProperty(Host.HOST_SETTING);
        backend.stop();
    }

    @Test
    public void theRemoteLogTakesItsConfigWhenTheAppComesForwardAndUploadsPageTracks() throws Exception {
        // The config is seeded before the activity starts, because it is fetched when the app
        // comes forward.
        backend.remoteLog().config.put("openLog", true);
        backend.remoteLog().config.put("autoLogPageTrack", true);
        backend.remoteLog().config.put("logCount", 1);
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        // The config comes back on another thread; the page leaves once it is there.
        LiveTestSupport.await(() -> ConfigChecker.getInstance().getConfigBean().autoLogPageTrack);
        page.pause().stop();
        LiveTestSupport.await(() -> !backend.remoteLog().logs.isEmpty());
    }

    @Test
    public void aMiniAppPageStaysOpenOnTheAppsKey() {
        Context app = RuntimeEnvironment.getApplication();
        // The mini app's key must equal the package name, and a page built on that key must not
        // finish itself during setup.
        assertEquals(app.getPackageName(), WMiniApp.getInstance().getAppKey());
        assertFalse(Robolectric.buildActivity(WMiniAppActivity.class).setup().get().isFinishing());
    }

    @Test
    public void savedEventsAreUploadedToTheReportAndCleared() throws Exception {
        // The upload service runs in its own process (":statistic"), which sets up the same config.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName() + ":statistic", Process.myPid(), null);
        // The shadowed ActivityManager reports this list, so the current pid appears to run under
        // the ":statistic" process name.
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(List.of(process));
        // Hands the manager's current config back to setConfig, so its setup runs again with the
        // process list above in place.
        StatisticManager.getInstance().setConfig(StatisticManager.getInstance().config);

        StatisticHelper.trackEvent(Map.of("pagename", "live_room", "elementid", "live_share"));
        // A one-element array lets the lambda keep the intent it found, since lambdas capture only
        // effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedService removes each intent it returns, so polling goes on until an intent
        // names StatisticService.
        LiveTestSupport.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && started[0].getComponent().getClassName().equals(StatisticService.class.getName()));
        // Robolectric does not run started services on its own; the service is built with the
        // captured intent and given one start command (flags 0, start id 1).
        Robolectric.buildService(StatisticService.class, started[0]).create().startCommand(0, 1);
        // Exactly one record is expected, for the single tracked event.
        LiveTestSupport.await(() -> backend.statistics().records.size() == 1);
        assertEquals("live_share", backend.statistics().records.get(0).getAsJsonObject().get("elementid").getAsString());
        // The saved events are cleared on another thread after the upload, which needs a wait of
        // its own.
        LiveTestSupport.await(() -> StatisticManager.getInstance().getSavedData().isEmpty());
    }
}
