package com.wellatra.media.network.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.wellatra.livestreamingsdk.LiveTestSupport;
import com.wellatra.media.base.model.PagedResponse;
import com.wellatra.media.response.LiveRoomResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChooseLSRoomView;

/**
 * The homes' room lookup: ChooseLSRoomPresenter, which LiveMainActivity asks for the room
 * to start a session in, lists the stand-in's rooms of the signed-in account.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseLSRoomPresenterTest {
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
    }

    @After
    public void tearDown() {
        live.stop();
    }

    /** The home's side: keeps the page the presenter hands it. */
    static class Home implements ChooseLSRoomView {
        PagedResponse<LiveRoomResp> rooms;

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void onRoomListLoaded(PagedResponse<LiveRoomResp> response) {
            rooms = response;
        }
    }

    @Test
    public void theHomeGetsTheAccountsRooms() throws Exception {
        Home home = new Home();
        ChooseLSRoomPresenter presenter = new ChooseLSRoomPresenter();
        presenter.setView(home);
        presenter.loadRoomList(1, 10);
        LiveTestSupport.await(() -> home.rooms != null);
        assertEquals(1, home.rooms.getTotalCount());
        assertEquals(live.session.account.nickName + "的直播间", home.rooms.getPageList().get(0).getTitle());
    }
}
