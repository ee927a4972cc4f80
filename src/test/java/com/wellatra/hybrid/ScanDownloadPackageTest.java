/*
 * Drives the scan-to-download screen against a local BackendServer. A decoded QR text that is not
 * a package address only raises a toast. A real package URL starts CustomDownloadPackageService,
 * which the test runs by hand. The test then waits for the screen to finish with the completion
 * toast and for the package's home page to exist on disk. Host is pointed at the server through a
 * system property for the test and cleared afterwards.
 */
package com.wellatra.hybrid;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.wellatra.hybrid.activity.ScanDownloadPkgActivity;
import com.wellatra.hybrid.service.CustomDownloadPackageService;
import com.wellatra.saas.common.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;
import unnamed.HybridPackageStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanDownloadPackageTest {

    private BackendServer backend;

    @After
    public void tearDown() {
        System.clearProperty(Host.HOST_SETTING);
        backend.stop();
    }

    @Test
    public void aScannedPackageUrlIsDownloadedAndInstalled() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        // Same host set-up order as the mini-app test: property first, then xh0's initHost, then
        // SDK init.
        Class.forName("xh0").getMethod("initHost").invoke(null);
        Application app = RuntimeEnvironment.getApplication();
        WMiniAppSdk.init(app, "wmini_demo", WMiniAppSdk.Env.ENV_ONLINE);
        ScanDownloadPkgActivity scan = Robolectric.buildActivity(ScanDownloadPkgActivity.class).setup().get();
        // Coming to the foreground starts the app's update check (CheckUpdateService) first.
        shadowOf(app).clearStartedServices();

        // The decode result carries only text and format; raw bytes and result points are null
        // because handleDecode is given only the text here.
        scan.handleDecode(new Result("这不是地址", null, null, BarcodeFormat.QR_CODE), null);
        // Only a toast, with no service start, which is why the started-service queue cleared
        // above can next yield the download service.
        assertEquals("下载地址不正确", ShadowToast.getTextOfLatestToast());

        // packageUrl gives the address the backend serves the package from, so this scan should
        // pass the address check.
        scan.handleDecode(new Result(backend.miniApps().packageUrl("wmini_demo"), null, null, BarcodeFormat.QR_CODE), null);
        // Lets any work the decode posted to the main thread run before the started service is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CustomDownloadPackageService.class.getName(), started.getComponent().getClassName());
        // Runs the recorded download service with one start command; without this nothing is
        // fetched.
        Robolectric.buildService(CustomDownloadPackageService.class, started).create().startCommand(0, 1);

        // Waits up to 10 seconds, idling the main looper each round, for the activity to finish
        // itself once the download completes.
        long deadline = System.currentTimeMillis() + 10000;
        while (!scan.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(scan.isFinishing());
        assertEquals("下载完成，重启app后生效", ShadowToast.getTextOfLatestToast());
        // The package path must end with a separator, as in the mini-app test.
        assertTrue(new File(HybridPackageStore.getPackagePath(app, "wmini_demo") + "home/index.html").isFile());
    }
}
