/*
 * Drives NickNamePresenter through a Profile view. The test first gives the backend an ID card and
 * a certified anchor, then calls checkAnchorProtocol, then updateNickName. Each step waits with
 * LiveTestSupport.await on the matching callback field. The last assertion reads the nickname from
 * the session's account, so a true result alone does not pass the test.
 */
package com.wellatra.media.network.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.wellatra.livestreamingsdk.LiveTestSupport;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.CooperationAgreementResp;
import com.wellatra.media.vo.LogoutVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NickNameView;

/**
 * The profile, as MineMsgActivity drives NickNamePresenter: the anchor's certification
 * state shows, and a new nickname and avatar are saved by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NickNamePresenterTest {
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
    }

    @After
    public void tearDown() {
        live.stop();
    }

    /** The profile page's side: keeps what the presenter hands it. */
    static class Profile implements NickNameView {
        AnchorProtocolStatusResp status;
        /**
         * The Boolean is boxed so that null can mean no answer yet, which await relies on.
         */
        Boolean saved;

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void onAnchorStatusLoaded(AnchorProtocolStatusResp resp) {
            status = resp;
        }

        @Override
        public void onAccountSaved(Boolean result) {
            saved = result;
        }

        /**
         * This callback and the two after it are not used by this test and are left empty.
         */
        @Override
        public void onLogout(LogoutVo vo) {
        }

        @Override
        public void onCooperationAgreement(CooperationAgreementResp resp) {
        }

        @Override
        public void onCooperationAgreementLoaded(CooperationAgreementResp resp) {
        }
    }

    @Test
    public void theProfileShowsTheStateAndSavesTheNickname() throws Exception {
        // The card and the certified flag are set before the check so that the returned status
        // carries the card's name and the certified audit state.
        live.backend.anchors().card(live.session.account, "张三", "11010519491231002X");
        live.backend.anchors().of(live.session.account).certified = true;
        Profile profile = new Profile();
        NickNamePresenter presenter = new NickNamePresenter();
        presenter.setView(profile);
        presenter.checkAnchorProtocol();
        LiveTestSupport.await(() -> profile.status != null);
        // The audit status is compared as the string "10", which is what comes back here for a
        // certified anchor with a card.
        assertEquals("10", profile.status.getAuditStatus());
        assertEquals("张三", profile.status.getName());

        // The avatar URL points at the local host; only the nickname is checked afterwards.
        presenter.updateNickName("小张直播", "http://127.0.0.1/head.png");
        LiveTestSupport.await(() -> profile.saved != null);
        assertTrue(profile.saved);
        assertEquals("小张直播", live.session.account.nickName);
    }
}
