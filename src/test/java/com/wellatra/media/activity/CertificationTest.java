package com.wellatra.media.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.webank.facelight.ui.FaceVerifyActivity;
import com.wellatra.live.R;
import com.wellatra.livestreamingsdk.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import backend.AnchorOperations;

/**
 * Anchor certification: both sides of the ID card are uploaded and recognized by the
 * stand-in, then the face is verified through the face SDK on the order the stand-in opens; the
 * stand-in's verdict is what CertificationActivity passes back.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    /**
     * Gives each test fresh photo files, deleted when the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private LiveTestSupport live;
    private AnchorOperations.Anchor anchor;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
        anchor = live.backend.anchors().of(live.session.account);
        // The flag is static and outlives a test, so it is set before each test and reset in
        // tearDown; a test that sets it false cannot leak that into the next one.
        FaceVerifyActivity.livenessPasses = true;
    }

    @After
    public void tearDown() {
        FaceVerifyActivity.livenessPasses = true;
        live.stop();
    }

    /** Taps one side of the card and picks a photo for it from the gallery. */
    private void pick(CertificationActivity screen, int side, String name) throws Exception {
        tap(screen, screen.findViewById(side));
        // The for-result queue is consumed here, so each pick answers exactly the request its own
        // tap started.
        ShadowActivity.IntentForResult pickRequest = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pickRequest.intent.getAction());
        File photo = folder.newFile(name);
        // The photo's content is just its name as bytes; the file is handed back as a file URI in
        // the result intent.
        Files.write(photo.toPath(), name.getBytes());
        shadowOf(screen).receiveResult(pickRequest.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** A tap that is not a double tap (the screens ignore a second tap within 500 ms). */
    private static void tap(CertificationActivity screen, View view) {
        // Zeroing lastClickTime makes the previous tap look long past, so several taps in one test
        // are not dropped as double taps.
        screen.lastClickTime = 0;
        view.performClick();
    }

    /** Uploads both sides and confirms; gives the face screen the recognized card opens. */
    private FaceCollectActivity recognize(CertificationActivity screen) throws Exception {
        pick(screen, R.id.tv_id_card_header, "front.jpg");
        LiveTestSupport.await(() -> screen.headerUrl != null);
        pick(screen, R.id.tv_id_card_back, "back.jpg");
        LiveTestSupport.await(() -> screen.backUrl != null);
        // With both sides uploaded, the confirm button must be enabled.
        assertTrue(screen.confirmButton.isEnabled());
        tap(screen, screen.confirmButton);
        Intent[] faceIntent = new Intent[1];
        // Pick intents are implicit and have no component, hence the null check; intents are
        // drained until one targets FaceCollectActivity.
        LiveTestSupport.await(() -> (faceIntent[0] = shadowOf(screen).getNextStartedActivity()) != null
                && FaceCollectActivity.class.getName().equals(faceIntent[0].getComponent() == null ? null : faceIntent[0].getComponent().getClassName()));
        assertEquals("11010519491231002X", faceIntent[0].getStringExtra("id_card_no"));
        return Robolectric.buildActivity(FaceCollectActivity.class, faceIntent[0]).setup().get();
    }

    /** Starts the face SDK and lets the device stand-in capture the face. */
    private void verifyFace(FaceCollectActivity face) throws Exception {
        // The start button is awaited rather than clicked at once, because it becomes enabled
        // asynchronously.
        LiveTestSupport.await(() -> face.startButton.isEnabled());
        face.startButton.performClick();
        Intent[] device = new Intent[1];
        LiveTestSupport.await(() -> (device[0] = shadowOf(face).getNextStartedActivity()) != null);
        // Building the SDK's activity from the captured intent runs the capture; the face screen
        // then finishes with its result.
        Robolectric.buildActivity(FaceVerifyActivity.class, device[0]).setup();
        LiveTestSupport.await(face::isFinishing);
    }

    @Test
    public void aRecognizedCardAndVerifiedFaceCertifyTheAnchor() throws Exception {
        live.backend.anchors().card(live.session.account, "张三", "11010519491231002X");
        CertificationActivity screen = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        FaceCollectActivity face = recognize(screen);
        verifyFace(face);
        assertEquals(Activity.RESULT_OK, shadowOf(face).getResultCode());
        assertTrue(anchor.certified);

        // The certification screen does not receive the face screen's result by itself, so the
        // test hands it over with the same code.
        shadowOf(screen).receiveResult(new Intent(screen, FaceCollectActivity.class), Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aFaceThatFailsLivenessIsRefusedAndPassedBack() throws Exception {
        live.backend.anchors().card(live.session.account, "张三", "11010519491231002X");
        // Set before any screen is built, so the SDK reads false during this capture.
        FaceVerifyActivity.livenessPasses = false;
        CertificationActivity screen = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        FaceCollectActivity face = recognize(screen);
        verifyFace(face);
        assertEquals(FaceCollectActivity.RESULT_REFUSED, shadowOf(face).getResultCode());
        assertFalse(anchor.certified);
        assertEquals(1, anchor.failedAttempts);

        shadowOf(screen).receiveResult(new Intent(screen, FaceCollectActivity.class), FaceCollectActivity.RESULT_REFUSED, null);
        assertTrue(screen.isFinishing());
        assertEquals(FaceCollectActivity.RESULT_REFUSED, shadowOf(screen).getResultCode());
    }

    @Test
    public void anUnreadableCardResetsBothSides() throws Exception {
        CertificationActivity screen = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        pick(screen, R.id.tv_id_card_header, "front.jpg");
        LiveTestSupport.await(() -> screen.headerUrl != null);
        pick(screen, R.id.tv_id_card_back, "back.jpg");
        LiveTestSupport.await(() -> screen.backUrl != null);
        tap(screen, screen.confirmButton);
        // The empty string, unlike the null seen before any upload, marks that the sides were
        // reset after recognition.
        LiveTestSupport.await(() -> "".equals(screen.headerUrl));
        assertFalse(screen.confirmButton.isEnabled());
        assertEquals(View.VISIBLE, screen.headerHint.getVisibility());
        Intent started;
        // Drains every started activity; each must be a gallery pick, which shows that the failed
        // recognition never opened the face screen.
        while ((started = shadowOf(screen).getNextStartedActivity()) != null) {
            assertEquals(Intent.ACTION_PICK, started.getAction());
        }
    }
}
