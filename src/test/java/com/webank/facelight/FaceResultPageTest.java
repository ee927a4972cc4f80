/*
 * Drives the face-verification activity under Robolectric with a failing liveness check and
 * inspects the result fragment it shows. The SDK's state sits in a singleton and in static fields,
 * so tearDown restores each one to keep other tests unaffected. The single test fails liveness,
 * then retries into an order error that offers no retry. It checks that the listener hears nothing
 * until the user exits.
 */
package com.webank.facelight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.FaceResultFragment;

/**
 * The face SDK's result page (FaceResultFragment), shown where the SDK is left to show its fail
 * page (its default): the reason, a retry while capturing again can help, and the verdict reported
 * to the SDK's listener only when the user leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceResultPageTest {
    /**
     * The singleton shared with the activity; the fields set on it configure the run.
     */
    private final WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();

    @After
    public void tearDown() {
        FaceVerifyActivity.livenessPasses = true;
        sdk.showFailPage = false;
        sdk.resultListener = null;
        sdk.retryCount = 0;
        sdk.inputData = null;
    }

    /**
     * Idling the main looper lets pending fragment transactions commit before the fragment is
     * looked up in the content container.
     */
    private static FaceResultFragment page(FaceVerifyActivity device) {
        shadowOf(Looper.getMainLooper()).idle();
        return (FaceResultFragment) device.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void aFailedFaceShowsItsReasonRetriesAndReportsOnExit() {
        List<WbFaceVerifyResult> results = new ArrayList<>();
        // The second argument, order-1, is the order number the reported result must carry.
        sdk.inputData = new WbCloudFaceVerifySdk.InputData("face-1", "order-1", "app-1", "1.0.0", "nonce", "user-1", "sign",
                FaceVerifyStatus.Mode.REFLECTION, "licence");
        sdk.showFailPage = true;
        // Results are collected in a list so the test can assert when, and how often, the listener
        // fires.
        sdk.resultListener = results::add;
        // Forces the capture to fail liveness, so the first page shown is a failure.
        FaceVerifyActivity.livenessPasses = false;
        FaceVerifyActivity device = Robolectric.buildActivity(FaceVerifyActivity.class).setup().get();

        FaceResultFragment failed = page(device);
        assertEquals("验证失败", failed.tipText.getText().toString());
        assertEquals("活体检测未通过", failed.reasonText.getText().toString());
        assertEquals(View.VISIBLE, failed.retryButton.getVisibility());
        // No result yet: the verdict waits for the user to leave.
        assertTrue(results.isEmpty());

        // The face passes now, but the SDK logged in on no order: capturing again can't help.
        FaceVerifyActivity.livenessPasses = true;
        failed.retryButton.performClick();
        FaceResultFragment noOrder = page(device);
        // The click counts as one retry on the SDK.
        assertEquals(1, sdk.getRetryCount());
        assertEquals("刷脸订单不存在", noOrder.reasonText.getText().toString());
        // Retry is hidden for this reason, leaving only exit.
        assertEquals(View.GONE, noOrder.retryButton.getVisibility());
        assertEquals("退出验证", noOrder.exitButton.getText().toString());
        assertTrue(results.isEmpty());

        noOrder.exitButton.performClick();
        assertEquals(1, results.size());
        assertEquals("order-1", results.get(0).getOrderNo());
        // The reported error is the last failure's, checked by its code and domain.
        assertEquals("66660004", results.get(0).getError().getCode());
        assertEquals("WBFaceErrorDomainCompareServer", results.get(0).getError().getDomain());
        // Exiting also finishes the activity.
        assertTrue(device.isFinishing());
    }
}
