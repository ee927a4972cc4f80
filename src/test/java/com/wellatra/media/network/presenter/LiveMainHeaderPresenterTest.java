/*
 * Creates a room through LiveTestSupport, then passes its id to
 * LiveMainHeaderPresenter.loadLiveDetail and waits for the Header view to receive the session. The
 * presenter answers later than the call returns, so the test polls with LiveTestSupport.await
 * until the callback field is set.
 */
package com.wellatra.media.network.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.wellatra.livestreamingsdk.LiveTestSupport;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SessionCallback;

/**
 * The home header's scan, as LiveMainHeaderFragment drives LiveMainHeaderPresenter with a
 * scanned room code: the room's session comes from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMainHeaderPresenterTest {
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        // Each test builds its own LiveTestSupport and stops it in tearDown.
        live = new LiveTestSupport();
    }

    @After
    public void tearDown() {
        live.stop();
    }

    /** The header's side: keeps the session the presenter hands it. */
    static class Header implements SessionCallback {
        /**
         * Stays null until onSession runs; the await condition keys on that.
         */
        SessionVO session;

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void onSession(SessionVO sessionVO) {
            session = sessionVO;
        }
    }

    @Test
    public void aScannedRoomsSessionArrives() throws Exception {
        // The room id is read from the create call's data.roomId. The assertions then prove the
        // presenter returned this room and its title, not some other room.
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"新品首发\"}}")
                .getAsJsonObject("data").get("roomId").getAsLong();
        Header header = new Header();
        LiveMainHeaderPresenter presenter = new LiveMainHeaderPresenter();
        presenter.setView(header);
        presenter.loadLiveDetail(roomId, 0, 0);
        LiveTestSupport.await(() -> header.session != null);
        assertEquals(roomId, header.session.roomId);
        assertEquals("新品首发", header.session.title);
    }
}
