/*
 * Drives the cooperation-agreement screen under Robolectric against the backend that
 * LiveTestSupport runs in-process. setUp registers an identity card for the session's account and
 * marks that account's anchor record certified before the screen exists. The test then waits for
 * the web view to load the agreement page, ticks consent, presses agree, and checks both the
 * activity result and the backend's record.
 */
package com.wellatra.media.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.wellatra.livestreamingsdk.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.AnchorOperations;

/**
 * The live cooperation agreement: a certified anchor reads the agreement the stand-in
 * makes out, agrees, and the stand-in records the signature; the home gets RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAgreementTest {
    private LiveTestSupport live;
    private AnchorOperations.Anchor anchor;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
        live.backend.anchors().card(live.session.account, "张三", "11010519491231002X");
        // This is the backend's own record object, so the test reads agreementSigned straight from
        // it afterwards without any request.
        anchor = live.backend.anchors().of(live.session.account);
        anchor.certified = true;
    }

    @After
    public void tearDown() {
        live.stop();
    }

    @Test
    public void anAgreedAgreementIsSigned() throws Exception {
        LiveAgreementActivity screen = Robolectric.buildActivity(LiveAgreementActivity.class).setup().get();
        LiveTestSupport.await(() -> shadowOf(screen.agreementView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(screen.agreementView).getLastLoadedUrl().endsWith("cooperation.html"));
        // The agree button stays disabled until the checkbox is ticked, so the checkbox must be
        // set before the click below.
        assertFalse(screen.agreeButton.isEnabled());

        screen.agreeCheckBox.setChecked(true);
        screen.agreeButton.performClick();
        // The screen finishes only after the sign request answers on another thread, so the test
        // polls instead of asserting at once.
        LiveTestSupport.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(anchor.agreementSigned);
    }
}
