/*
 * Drives the create-live screen against a LiveTestSupport backend. It covers the title suggested
 * at start, the refusal of an empty title, a session started at once, and an advance session with
 * a start time picked in DateTimePickerDialog. Cover and notice URLs are set straight on the
 * activity's fields, so no upload runs. After each start, the room the backend stored is read back
 * by the "room_id" the screen returns.
 */
package com.wellatra.livestreamingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Calendar;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.activity.CreateLiveSessionActivity;
import com.wellatra.livestreamingsdk.player.activity.LiveRoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.DateTimePickerDialog;

/**
 * Create a live session: the screen takes the suggested title from the stand-in, refuses
 * an empty title as the code does, and a session with a title and cover is created on the
 * stand-in and its live room opened.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateLiveSessionActivityTest {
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
    public void anEmptyTitleIsRefusedAndATitledSessionIsCreated() throws Exception {
        CreateLiveSessionActivity activity = Robolectric.buildActivity(CreateLiveSessionActivity.class).setup().get();
        // The title field stays empty until the suggested title arrives from the backend.
        LiveTestSupport.await(() -> activity.etTitle.getText().length() > 0);
        assertTrue(activity.etTitle.getText().toString().endsWith("的第1场直播"));

        activity.etTitle.setText("");
        activity.btnStart.performClick();
        // The refusal comes straight from the click, so the toast is checked without waiting and
        // the screen stays open.
        assertEquals("请输入直播标题，吸引更多粉丝", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.etTitle.setText("春茶上新");
        activity.coverUrl = live.backend.baseUrl() + "_stub/media/image-1/cover.jpg";
        Thread.sleep(350); // the screen takes one click in 300 ms
        activity.btnStart.performClick();
        LiveTestSupport.await(activity::isFinishing);
        long roomId = shadowOf(activity).getResultIntent().getLongExtra("room_id", -1);
        assertEquals("春茶上新", live.backend.live().room(roomId).title);
        // After creating, the screen sets its result and also opens the live room for the new id.
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(roomId, room.getLongExtra("roomId", -1));
        assertEquals(1L, room.getLongExtra("state", 0L)); // the live room reads the state as a long
    }

    @Test
    public void anAdvanceSessionIsCreatedWithThePickedStartTime() throws Exception {
        CreateLiveSessionActivity activity = Robolectric.buildActivity(CreateLiveSessionActivity.class).setup().get();
        LiveTestSupport.await(() -> activity.etTitle.getText().length() > 0);
        // Switches to advance mode before the start-time row is used; the sleep lets the next
        // click past the 300 ms guard.
        activity.findViewById(R.id.tv_advance).performClick();
        Thread.sleep(350);
        activity.findViewById(R.id.tv_set_start_time).performClick();
        // Idling the main looper lets the picker dialog be shown, so getLatestDialog returns it.
        ShadowLooper.idleMainLooper();
        DateTimePickerDialog picker = (DateTimePickerDialog) ShadowDialog.getLatestDialog();
        // Using next year keeps the picked time in the future whatever day the test runs.
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        picker.yearPicker.setValue(nextYear);
        picker.monthPicker.setValue(6);
        picker.dayPicker.setValue(1);
        picker.hourPicker.setValue(20);
        picker.minutePicker.setValue(30);
        picker.confirmButton.performClick();
        // The screen pads month and day to two digits: 6 and 1 become "06/01".
        assertEquals(nextYear + "/06/01 20:30", activity.tvStartTime.getText().toString());

        // Set directly, as the cover is, so the advance session needs no image upload.
        activity.adUrl = live.backend.baseUrl() + "_stub/media/image-2/notice.jpg";
        activity.coverUrl = live.backend.baseUrl() + "_stub/media/image-1/cover.jpg";
        Thread.sleep(350); // the screen takes one click in 300 ms
        activity.btnStart.performClick();
        LiveTestSupport.await(activity::isFinishing);
        long roomId = shadowOf(activity).getResultIntent().getLongExtra("room_id", -1);
        Calendar picked = Calendar.getInstance();
        // planTime is read as epoch milliseconds in the default time zone, so its hour matches the
        // 20 picked.
        picked.setTimeInMillis(live.backend.live().room(roomId).planTime);
        assertEquals(nextYear, picked.get(Calendar.YEAR));
        assertEquals(20, picked.get(Calendar.HOUR_OF_DAY));
    }
}
