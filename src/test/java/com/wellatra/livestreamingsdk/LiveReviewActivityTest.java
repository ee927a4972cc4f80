/*
 * Robolectric tests for the replay screen. Each test puts a SessionVO under the "liveDetail"
 * extra, starts LiveReviewActivity, runs the main looper's queued tasks, and then checks the
 * activity's player, its loading dialog, its title view or whether it is finishing. The second
 * test also drives a full stop-and-return lifecycle cycle through the controller, both before and
 * after the user pauses.
 */
package com.wellatra.livestreamingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.activity.LiveReviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LiveReviewActivityTest {

    /**
     * Builds the intent with the given video address and a fixed title, then drives create, start
     * and resume through setup(). It idles the main looper so that work the activity posted is
     * finished before the caller asserts.
     */
    private LiveReviewActivity open(String videoUrl) {
        SessionVO session = new SessionVO();
        session.title = "新品首发";
        session.videoDownloadUrl = videoUrl;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveReviewActivity.class).putExtra("liveDetail", session);
        LiveReviewActivity activity = Robolectric.buildActivity(LiveReviewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void replayPlaysTheSessionsVideoUnderItsTitle() {
        LiveReviewActivity activity = open("http://127.0.0.1/replay/1.mp4");
        // Playback must have started and the loading dialog must be gone, and tvLiveState must
        // carry the session's title rather than a state label.
        assertTrue(activity.player.isPlaying());
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals("新品首发", ((TextView) activity.findViewById(R.id.tvLiveState)).getText().toString());
    }

    @Test
    public void aReplayPausedByTheUserStaysPausedWhenTheScreenComesBack() {
        SessionVO session = new SessionVO();
        session.videoDownloadUrl = "http://127.0.0.1/replay/1.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveReviewActivity.class).putExtra("liveDetail", session);
        ActivityController<LiveReviewActivity> controller = Robolectric.buildActivity(LiveReviewActivity.class, intent).setup();
        LiveReviewActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        // A first cycle with no user pause must leave playback running, so the later assertion
        // shows a user pause, not the cycle alone.
        controller.pause().stop().restart().start().resume();
        assertTrue(activity.player.isPlaying());

        // The control button pauses playback on the user's behalf.
        activity.controlButton.performClick();
        assertFalse(activity.player.isPlaying());

        // A second cycle, plus idling for anything posted on resume, must not restart the paused
        // player.
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.player.isPlaying());
    }

    @Test
    public void aSessionWithoutVideoClosesTheReplay() {
        // An empty video address makes the activity finish itself during start-up.
        assertTrue(open("").isFinishing());
    }
}
