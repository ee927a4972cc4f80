/*
 * Starts the scanner through IntentFactory.startScan, grants camera permission, builds the scan
 * page from the started intent, and feeds one made-up camera frame with a QR code into the shadow
 * camera's preview callback. The frame is sized and placed from CameraManager's resolution and
 * framing rect, so surfaceCreated has to run first. Decoding finishes asynchronously, so the test
 * polls until the page is finishing, then reads the result through parseScanResult with the
 * request code 321 that the caller saw.
 */
package com.wellatra.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.wellatra.base.activity.ScanQrCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import unnamed.CameraManager;
import unnamed.IntentFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanQrCodeTest {

    @Test
    public void aCodeInTheCameraFrameIsDecodedAndReturnedToTheCaller() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentFactory.startScan(caller, "扫描商品码", "将商品条码放入框内");
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(321, started.requestCode);

        // Permission is granted before setup, so the page meets a camera permission that is
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ScanQrCodeActivity> controller = Robolectric.buildActivity(ScanQrCodeActivity.class, started.intent).setup();
        ScanQrCodeActivity scan = controller.get();
        assertEquals("扫描商品码", ((TextView) scan.findViewById(R.id.tvTitle)).getText().toString());
        SurfaceView preview = (SurfaceView) scan.findViewById(R.id.preview_view);
        // Calling the surface callback directly is what prepares CameraManager's resolution and
        // framing rect, which are read below.
        scan.surfaceCreated(preview.getHolder());

        // One landscape camera frame at the preview size the scanner chose, with a QR code inside
        // the scan frame of the portrait picture the scanner turns it into.
        Point size = CameraManager.get().configManager.getCameraResolution();
        Rect scanFrame = CameraManager.get().getFramingRectInPreview();
        // The buffer holds width*height brightness bytes plus half as many colour bytes, so
        // 640x480 gives 460800. Filling it with 0xff makes the whole picture white.
        byte[] frame = new byte[size.x * size.y * 3 / 2];
        Arrays.fill(frame, (byte) 0xff);
        // The code is 10 px smaller than the frame's shorter side, which leaves the 5 px margin
        // added below on each side.
        int side = Math.min(scanFrame.width(), scanFrame.height()) - 10;
        BitMatrix qr = new QRCodeWriter().encode("6901234567892", BarcodeFormat.QR_CODE, side, side);
        for (int row = 0; row < side; row++) {
            for (int col = 0; col < side; col++) {
                if (qr.get(col, row)) {
                    int portraitRow = scanFrame.top + 5 + row;
                    int portraitCol = scanFrame.left + 5 + col;
                    // Turns a portrait (row, col) into the landscape buffer: x = portraitRow, y =
                    // size.y - 1 - portraitCol, index = x + y * size.x. For 640x480, row 100 and
                    // col 0 give 100 + 479*640 = 306660, and a 0 there darkens that module.
                    frame[portraitRow + (size.y - 1 - portraitCol) * size.x] = 0;
                }
            }
        }
        shadowOf(CameraManager.get().camera).invokePreviewCallback(frame);

        // Checks up to 200 times, 10 ms apart, idling the main looper so the decode result can
        // reach the page.
        for (int i = 0; i < 200 && !scan.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(scan.isFinishing());
        ShadowActivity shadowScan = shadowOf(scan);
        assertEquals("6901234567892", ScanQrCodeActivity.parseScanResult(321, shadowScan.getResultCode(), shadowScan.getResultIntent()));
        // Takes the page through pause, stop and destroy once the checks are done.
        controller.pause().stop().destroy();
    }
}
