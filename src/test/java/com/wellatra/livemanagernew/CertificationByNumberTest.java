/*
 * Walks certification from the settings screen of a non-WOS account through CertificationActivity
 * and FaceCollectActivity, against the backend that LiveTestSupport holds. An ID number that
 * differs from the accepted one only in its last digit must raise a toast and start nothing. The
 * accepted number must open the face step with that number in id_card_no. Once the verification
 * activity started by that step is set up, the face step finishes with RESULT_OK and the server
 * marks the anchor certified. After a pause and resume, settings then shows 已认证.
 */
package com.wellatra.livemanagernew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.wellatra.livemanagernew.activity.CertificationActivity;
import com.wellatra.livemanagernew.activity.setting.SettingActivity;
import com.wellatra.livestreamingsdk.LiveTestSupport;
import com.wellatra.media.activity.FaceCollectActivity;
import com.webank.facelight.ui.FaceVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Certification by ID number (settings' 实名认证 for a non-WOS account): a number whose check digit
 * fails is refused; a right one goes on to the face step, whose verified face certifies the anchor,
 * which settings then reads.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationByNumberTest {
    /**
     * A new LiveTestSupport is created before each case and stopped after it.
     */
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
    }

    @After
    public void tearDown() {
        live.stop();
    }

    /**
     * Types the ID number and taps confirm after a 350 ms wait; the caller must set the name
     * first.
     */
    private static void confirm(CertificationActivity screen, String idNumber) throws InterruptedException {
        screen.idInput.setText(idNumber);
        Thread.sleep(350); // the screen takes one click in 300 ms
        screen.confirmButton.performClick();
    }

    @Test
    public void aRightNumberReachesTheFaceStepAndCertifiesAWrongOneIsRefused() throws Exception {
        Intent settingsIntent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("isWos", false);
        ActivityController<SettingActivity> settingsPage = Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup();
        SettingActivity settings = settingsPage.get();
        // The auth label gets its click listener only after settings finishes loading, so the test
        // polls for the listener before tapping.
        LiveTestSupport.await(() -> settings.findViewById(R.id.tv_auth_info).hasOnClickListeners());
        settings.findViewById(R.id.tv_auth_info).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), opened.getComponent().getClassName());

        CertificationActivity screen = Robolectric.buildActivity(CertificationActivity.class, opened).setup().get();
        screen.nameInput.setText("张三");
        confirm(screen, "110105198001010017");
        LiveTestSupport.await(() -> "请输入正确的姓名和身份证号".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refused number opens no further screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.nameInput.setText("张三");
        confirm(screen, "110105198001010016");
        Intent[] face = new Intent[1];
        // A one-element array carries the intent out of the lambda, which cannot assign a local
        // variable; polling stops once an activity has been started.
        LiveTestSupport.await(() -> (face[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(FaceCollectActivity.class.getName(), face[0].getComponent().getClassName());
        assertEquals("110105198001010016", face[0].getStringExtra("id_card_no"));

        FaceCollectActivity collect = Robolectric.buildActivity(FaceCollectActivity.class, face[0]).setup().get();
        LiveTestSupport.await(() -> collect.startButton.isEnabled());
        collect.startButton.performClick();
        Intent[] device = new Intent[1];
        LiveTestSupport.await(() -> (device[0] = shadowOf(collect).getNextStartedActivity()) != null);
        // Setting up the verification activity from collect's intent is the only step taken; after
        // it, collect finishes by itself.
        Robolectric.buildActivity(FaceVerifyActivity.class, device[0]).setup();
        LiveTestSupport.await(collect::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(collect).getResultCode());
        assertTrue(live.backend.anchors().of(live.session.account).certified);
        // The certification screen stays open while the face step finishes.
        assertFalse(screen.isFinishing());

        // Back on settings, the label reads the certification.
        settingsPage.pause().resume();
        TextView auth = settings.findViewById(R.id.tv_auth_info);
        LiveTestSupport.await(() -> "已认证".equals(auth.getText().toString()));
    }
}
