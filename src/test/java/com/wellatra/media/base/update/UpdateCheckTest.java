/*
 * Tests the app-update flow against a BackendServer set up as in the login tests, with the host
 * setting and initHost on aq0. The first test publishes a forced version, brings an activity to
 * the foreground, takes the CheckUpdateService intent that starts, runs the service by hand and
 * follows it to DialogActivity. The second builds the dialog directly for an optional update and
 * checks the download service and how progress reaches the dialog. The third serves an APK without
 * a Content-Length from a local HttpServer and checks the saved file's size and the install
 * intent.
 */
package com.wellatra.media.base.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.wellatra.media.AppApplication;
import com.wellatra.media.base.activity.DialogActivity;
import com.wellatra.media.vo.UpdateVO;
import com.wellatra.saas.common.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/**
 * The update check: coming to the foreground starts CheckUpdateService, which opens
 * the update dialog for the version the backend stand-in published; a forced update's cancel
 * closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private BackendServer backend;
    /**
     * Initialised per test instance, after Robolectric has created the application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        Class.forName("aq0").getMethod("initHost").invoke(null);
    }

    @After
    public void tearDown() {
        System.clearProperty(Host.HOST_SETTING);
        backend.stop();
    }

    @Test
    public void aForcedUpdateOpensTheDialogWhoseCancelClosesTheApp() throws Exception {
        // The published download URL points at the backend; this test never fetches it.
        backend.app().publish("2.1.0", "新版本", "修复问题", 2, backend.baseUrl() + "app.apk");
        shadowOf(app).clearStartedServices(); // those the Application started (the mini-app SDK's)
        // Setting up any activity brings the app to the foreground, which is what starts the
        // update check.
        Robolectric.buildActivity(Activity.class).setup();
        Intent check = shadowOf(app).getNextStartedService();
        assertEquals(CheckUpdateService.class.getName(), check.getComponent().getClassName());
        // The not-noticed flag starts false and is set only when the dialog is dismissed below.
        assertFalse(AppApplication.getInstance().isHasNotNoticeUpdate());

        // startCommand takes flags 0 and start id 1, as onStartCommand would receive.
        Robolectric.buildService(CheckUpdateService.class, check).create().startCommand(0, 1);
        Intent dialogIntent = null;
        // Up to 200 rounds of 20 ms, about four seconds, since the service's request answers on
        // another thread.
        for (int i = 0; i < 200 && dialogIntent == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            dialogIntent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(DialogActivity.class.getName(), dialogIntent.getComponent().getClassName());

        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, dialogIntent).setup().get();
        assertEquals("V2.1.0", dialog.versionText.getText().toString());
        // For a forced update the cancel button is labelled to quit the app, and the version text
        // is prefixed with V.
        assertEquals("退出应用", dialog.cancelButton.getText().toString());
        dialog.cancelButton.performClick();
        assertTrue(dialog.isFinishing());
        assertTrue(AppApplication.getInstance().isHasNotNoticeUpdate());
        // Quitting is done by a broadcast with this action rather than by finishing activities one
        // by one.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(b -> "com.wellatra.saas.close.activity".equals(b.getAction())));
    }

    @Test
    public void confirmingDownloadsWithTheProgressShown() throws Exception {
        UpdateVO update = new com.google.gson.Gson().fromJson(
                "{\"hasNew\":true,\"version\":\"2.1.0\",\"isForceUp\":0,\"scoreUrl\":\"" + backend.baseUrl() + "app.apk\"}", UpdateVO.class);
        // Makes the package manager report that install requests are allowed, so the confirm path
        // is not sent off to the permission settings.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        Intent intent = new Intent(app, DialogActivity.class).putExtra("type", 1).putExtra("UpdateVO", update);
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
        dialog.confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent download = shadowOf(app).getNextStartedService();
        // Services started earlier may still be queued, so they are skipped until the download
        // service's intent comes up.
        while (!DownloadApkService.class.getName().equals(download.getComponent().getClassName())) {
            download = shadowOf(app).getNextStartedService();
        }
        assertEquals(update.scoreUrl, download.getStringExtra("downloadUrl"));
        android.os.Bundle progress = new android.os.Bundle();
        progress.putInt("progress_download", 40);
        ((android.os.ResultReceiver) download.getParcelableExtra("intent_result_receiver")).send(1000, progress);
        ShadowLooper.idleMainLooper();
        assertEquals("40%", dialog.progressBarFragment.progressValueView.getText().toString());
        assertEquals(40, dialog.progressBarFragment.progressBar.getProgress());
    }

    @Test
    public void anUpdateServedWithoutALengthIsSavedWhole() throws Exception {
        byte[] apk = new byte[3000];
        java.util.Arrays.fill(apk, (byte) 7);
        com.sun.net.httpserver.HttpServer server =
                com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, 0); // chunked, no Content-Length
            try (java.io.OutputStream os = exchange.getResponseBody()) {
                os.write(apk);
            }
        });
        server.start();
        try {
            DownloadApkService service = Robolectric.buildService(DownloadApkService.class).create().get();
            // downloadApk returns only after writing the file, so the length can be checked
            // straight away.
            service.downloadApk("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
            // The file handed to the installer holds the whole body.
            assertEquals(apk.length, new java.io.File(unnamed.DownloadCacheUtils.getDownloadDir(app), "xy_new_app.apk").length());
            ShadowLooper.idleMainLooper();
            // The install intent uses the APK MIME type and a content URI from the app's
            // FileProvider.
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.wellatra.live.fileprovider", install.getData().getAuthority());
        } finally {
            server.stop(0);
        }
    }
}
