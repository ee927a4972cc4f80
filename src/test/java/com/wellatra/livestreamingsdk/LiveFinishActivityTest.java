/*
 * Checks the screen shown after a live session, against a LiveTestSupport backend. Each test
 * creates a room and moves it with StartLive through states 1 and 2. It then builds
 * LiveFinishActivity from a SessionVO, either taken from roomDetail or handed on by
 * LiveRoomActivity. One test feeds viewer entries and a comment through the backend's viewer hook
 * and reads the statistics rows. The other two click the replay view and follow its intent to
 * LiveReviewActivity.
 */
package com.wellatra.livestreamingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.activity.LiveFinishActivity;
import com.wellatra.livestreamingsdk.player.activity.LiveReviewActivity;
import com.wellatra.livestreamingsdk.player.activity.LiveRoomActivity;
import com.wellatra.livestreamingsdk.player.vo.KeyValueVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.LivePusher;

/**
 * Finish: after a session ends, the finish screen shows the statistics the stand-in
 * computed from what its viewers did.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFinishActivityTest {
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
    }

    @After
    public void tearDown() {
        live.stop();
    }

    @Test
    public void theFinishScreenShowsTheSessionsStatistics() throws Exception {
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0}}")
                .getAsJsonObject("data").get("roomId").getAsLong();
        live.live("WMLive.liveRoom.StartLive", "{\"roomId\":" + roomId + ",\"state\":1}");
        for (String viewer : new String[]{"小王", "小李"}) {
            // Two distinct viewers enter and one of them comments, which the backend turns into
            // the statistics read below.
            live.call("_stub/live/viewer", null, "{\"param\":{\"roomId\":" + roomId + ",\"action\":\"enter\",\"nickName\":\"" + viewer + "\"}}");
        }
        live.call("_stub/live/viewer", null, "{\"param\":{\"roomId\":" + roomId + ",\"action\":\"comment\",\"nickName\":\"小王\",\"text\":\"好看\"}}");
        live.live("WMLive.liveRoom.StartLive", "{\"roomId\":" + roomId + ",\"state\":2}");
        // The detail is read after the last state change, so the screen receives the session as
        // the backend holds it at the end.
        SessionVO session = new Gson().fromJson(live.live("WMLive.liveRoom.roomDetail", "{\"roomId\":" + roomId + "}").get("data"), SessionVO.class);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveFinishActivity.class).putExtra("updateSession_id", session);
        LiveFinishActivity activity = Robolectric.buildActivity(LiveFinishActivity.class, intent).setup().get();
        // The statistics rows fill only after the screen's own request returns.
        LiveTestSupport.await(() -> activity.dataAdapter.getItemCount() > 0);
        KeyValueVo viewers = activity.dataAdapter.data.get(0);
        assertEquals("观看人数", viewers.title);
        assertEquals("2", viewers.value);
        assertEquals("1", activity.dataAdapter.data.get(1).value);
    }

    /**
     * Reads the room's current detail from the backend as a SessionVO, capturing the session as it
     * stands at the moment of the call.
     */
    private SessionVO detail(long roomId) throws Exception {
        return new Gson().fromJson(live.live("WMLive.liveRoom.roomDetail", "{\"roomId\":" + roomId + "}").get("data"), SessionVO.class);
    }

    @Test
    public void aFinishedSessionsReplayOpensAndPlaysItsRecording() throws Exception {
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0}}")
                .getAsJsonObject("data").get("roomId").getAsLong();
        live.live("WMLive.liveRoom.StartLive", "{\"roomId\":" + roomId + ",\"state\":1}");
        // The room hands its session as it was while live; the replay asks the stand-in again.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveFinishActivity.class).putExtra("updateSession_id", detail(roomId));
        LiveFinishActivity activity = Robolectric.buildActivity(LiveFinishActivity.class, intent).setup().get();
        // The replay entry is shown even though the session handed in was read while the room was
        // still in state 1.
        assertEquals(View.VISIBLE, activity.reviewLiveView.getVisibility());
        activity.reviewLiveView.performClick();
        // The room is still in state 1 on the backend, so the click only shows this toast and
        // starts nothing.
        LiveTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("回放生成中，请直播结束后查看", ShadowToast.getTextOfLatestToast());

        // Changing the room on the backend without rebuilding the screen shows the second click
        // reads fresh detail rather than the extra it was given.
        live.live("WMLive.liveRoom.StartLive", "{\"roomId\":" + roomId + ",\"state\":2}");
        activity.reviewLiveView.performClick();
        Intent[] replay = new Intent[1];
        // The replay screen starts only after a backend reply, so the activity's queue is polled,
        // with the array keeping the intent found.
        LiveTestSupport.await(() -> (replay[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LiveReviewActivity.class.getName(), replay[0].getComponent().getClassName());
        LiveReviewActivity review = Robolectric.buildActivity(LiveReviewActivity.class, replay[0]).setup().get();
        // setup() resumes the review screen, which must already be playing an ".mp4" recording.
        assertTrue(review.player.isPlaying());
        assertTrue(review.videoUrl.endsWith(".mp4"));
    }

    @Test
    public void theFinishScreenOpenedOnEndingOffersTheReplay() throws Exception {
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0}}")
                .getAsJsonObject("data").get("roomId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class)
                .putExtra("roomId", roomId).putExtra("isNewCreate", true);
        // The room loads its session detail on creation, which must arrive before the start button
        // is pressed.
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        LiveTestSupport.await(() -> room.session != null);
        room.startLiveButton.performClick();
        // Pushing must have begun before ending the session; the pusher is reached through the
        // LivePusher singleton.
        LiveTestSupport.await(() -> LivePusher.getInstance().mPusher.isPushing());
        // 确定结束 ends the session; the room hands the finish screen the detail it loaded before pushing.
        room.topDataFragment.getView().findViewById(R.id.ivClose).performClick();
        // Idling lets the close click's AlertDialog be shown; its negative button is the one that
        // ends the session.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent[] finish = new Intent[1];
        // Any intent the room starts without the "updateSession_id" extra is consumed and skipped
        // until the finish screen's intent appears.
        LiveTestSupport.await(() -> (finish[0] = shadowOf(room).getNextStartedActivity()) != null && finish[0].hasExtra("updateSession_id"));
        LiveFinishActivity activity = Robolectric.buildActivity(LiveFinishActivity.class, finish[0]).setup().get();
        // The replay entry also shows for the detail the room handed over on ending.
        assertEquals(View.VISIBLE, activity.reviewLiveView.getVisibility());
        activity.reviewLiveView.performClick();
        Intent[] replay = new Intent[1];
        LiveTestSupport.await(() -> (replay[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LiveReviewActivity.class.getName(), replay[0].getComponent().getClassName());
    }
}
