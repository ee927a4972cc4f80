/*
 * Drives LiveMainPresenter through a Home view that records its two callbacks. The test first
 * loads the permission keys, then calls createLivePreCheck three times. Between calls it sets the
 * anchor's certified and then agreementSigned flags on the backend, so each result reflects one
 * more step done. Each result field is reset to null before the next call because await waits for
 * it to become non-null.
 */
package com.wellatra.media.network.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.wellatra.livestreamingsdk.LiveTestSupport;
import com.wellatra.media.response.BizPermissionResp;
import com.wellatra.media.response.CreateLSPreCheckResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BizPermissionView;

/**
 * The small-store home's permissions and pre-check, as LiveMainActivity drives
 * LiveMainPresenter: the account's workbench keys arrive, and creating a session is sent to
 * certification, then to the cooperation agreement, until the anchor has done both.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMainPresenterTest {
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
    }

    @After
    public void tearDown() {
        live.stop();
    }

    /** The home's side: keeps what the presenter hands it. */
    static class Home implements BizPermissionView {
        /**
         * Both fields stay null until their callback runs; await polls them.
         */
        BizPermissionResp permissions;
        CreateLSPreCheckResp preCheck;

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void onBizPermissionLoaded(BizPermissionResp resp) {
            permissions = resp;
        }

        @Override
        public void onPreCheckResult(CreateLSPreCheckResp resp) {
            preCheck = resp;
        }
    }

    @Test
    public void anUncertifiedAnchorIsSentToCertificationBeforeCreating() throws Exception {
        Home home = new Home();
        LiveMainPresenter presenter = new LiveMainPresenter();
        presenter.setView(home);
        presenter.loadBizPermission();
        LiveTestSupport.await(() -> home.permissions != null);
        // The returned keys must include the anchor-create key for the signed-in account.
        assertTrue(home.permissions.getKeys().contains("liveApp#anchor.create#all"));

        presenter.createLivePreCheck(live.session.account.phone);
        LiveTestSupport.await(() -> home.preCheck != null);
        // With neither flag set, the pre-check fails with block process 1.
        assertFalse(home.preCheck.getPass());
        assertEquals(Integer.valueOf(1), home.preCheck.getBlockProcess());

        // The flag is set directly on the backend's anchor record for this account. The next
        // pre-check therefore reports block process 7 instead of 1.
        live.backend.anchors().of(live.session.account).certified = true;
        // Without this reset, await would return at once with the previous result.
        home.preCheck = null;
        presenter.createLivePreCheck(live.session.account.phone);
        LiveTestSupport.await(() -> home.preCheck != null);
        assertEquals(Integer.valueOf(7), home.preCheck.getBlockProcess());

        live.backend.anchors().of(live.session.account).agreementSigned = true;
        home.preCheck = null;
        presenter.createLivePreCheck(live.session.account.phone);
        LiveTestSupport.await(() -> home.preCheck != null);
        // With both flags set, the check passes and the first anchor id is the account's wid. The
        // wid is boxed as Long to match the list's element type.
        assertTrue(home.preCheck.getPass());
        assertEquals(Long.valueOf(live.session.account.wid), home.preCheck.getAnchorIds().get(0));
    }
}
