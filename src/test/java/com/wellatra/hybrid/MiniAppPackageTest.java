/*
 * Checks the mini-app SDK's package path end to end against a local BackendServer: init starts
 * WMiniAppService, and the service fetches the published package for "wmini_demo" and installs it
 * where HybridPackageStore reports it. A second test checks only FileMd5Util's hex digest of a
 * small file. The first test points Host at the backend through a system property, which tearDown
 * clears and which stops the server again. The steps are ordered: set the property, run xh0's
 * initHost, call init, then run the started service by hand, because Robolectric records a started
 * service instead of running it.
 */
package com.wellatra.hybrid;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.wellatra.hybrid.service.WMiniAppService;
import com.wellatra.saas.common.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendServer;
import unnamed.FileMd5Util;
import unnamed.HybridPackageStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MiniAppPackageTest {

    /**
     * Assigned only by the first test; the null check in tearDown covers the test that never
     * starts it.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        System.clearProperty(Host.HOST_SETTING);
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void initFetchesThePublishedPackageAndInstallsIt() throws Exception {
        // Port 0 lets the server take any free port; baseUrl() then carries the port it actually
        // got.
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        // Static initHost of class xh0, run by reflection and only after the host property is set.
        Class.forName("xh0").getMethod("initHost").invoke(null);
        Application app = RuntimeEnvironment.getApplication();

        WMiniAppSdk.init(app, "wmini_demo", WMiniAppSdk.Env.ENV_ONLINE);
        // Robolectric does not run started services; it only records their intents, so the test
        // takes the intent back and checks that init asked for WMiniAppService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WMiniAppService.class.getName(), started.getComponent().getClassName());
        // Creates the service from that same intent and delivers one start command (flags 0, start
        // id 1), which is when the download begins.
        Robolectric.buildService(WMiniAppService.class, started).create().startCommand(0, 1);

        // Polls for up to 10 seconds, idling the main looper so callbacks posted back from the
        // download can run; an empty package path means nothing is installed yet.
        long deadline = System.currentTimeMillis() + 10000;
        while (HybridPackageStore.getPackagePath(app, "wmini_demo").isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // If the loop timed out these assertions fail with the real state rather than hanging.
        assertEquals("1.0.1", HybridPackageStore.getPackageVersion(app, "wmini_demo"));
        // The path is joined with no separator, so it must already end with one for
        // "home/index.html" to land inside the package folder.
        assertTrue(new File(HybridPackageStore.getPackagePath(app, "wmini_demo") + "home/index.html").isFile());
    }

    /** The package's check compares the file's MD5 with the published 32-digit hex one. */
    @Test
    public void aPackageWhoseMd5BeginsWithZeroKeepsAll32Digits() throws Exception {
        File zip = File.createTempFile("package", ".zip");
        Files.write(zip.toPath(), "page17".getBytes(StandardCharsets.UTF_8));
        // The expected digest starts with a zero digit; a hex conversion that dropped leading
        // zeros would give 31 characters and fail here.
        assertEquals("0391decd016f97219929fc7f3c00c4ff", FileMd5Util.computeFileMd5(zip));
    }
}
