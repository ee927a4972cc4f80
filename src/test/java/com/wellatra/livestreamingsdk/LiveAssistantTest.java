/*
 * Drives assistant creation and listing against a LiveTestSupport backend. It first enters the
 * logged-in account's own phone and expects a refusal. It then adds two other phones, each on a
 * fresh create screen, and confirms through the list call that the backend stored two. Finally it
 * opens the list screen and reads its private adapter by reflection to count the rows.
 */
package com.wellatra.livestreamingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wellatra.livestreamingsdk.assistant.activity.CreateAssistantActivity;
import com.wellatra.livestreamingsdk.assistant.activity.LiveAssistantListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import unnamed.AssistantSelectAdapter;

/**
 * Live assistants: one's own phone is refused; assistants added on the create screen are
 * stored by the stand-in and listed on the assistant list.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAssistantTest {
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
    public void onesOwnPhoneIsRefusedAndOthersAreAddedAndListed() throws Exception {
        CreateAssistantActivity own = Robolectric.buildActivity(CreateAssistantActivity.class).setup().get();
        ((EditText) own.findViewById(R.id.et_name)).setText("自己");
        ((EditText) own.findViewById(R.id.et_phone)).setText(live.session.account.phone);
        // The refusal is checked without waiting, as it comes synchronously from the click, and
        // the screen must stay open.
        own.findViewById(R.id.btn_confirm).performClick();
        assertEquals("不能添加自己作为助理", ShadowToast.getTextOfLatestToast());
        assertFalse(own.isFinishing());

        // Each phone gets its own screen because a create screen finishes after one save.
        for (String phone : new String[]{"13900000001", "13900000002"}) {
            CreateAssistantActivity create = Robolectric.buildActivity(CreateAssistantActivity.class).setup().get();
            ((EditText) create.findViewById(R.id.et_name)).setText("小助");
            ((EditText) create.findViewById(R.id.et_phone)).setText(phone);
            create.findViewById(R.id.btn_confirm).performClick();
            LiveTestSupport.await(create::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        }

        // Asking the backend directly shows the two are stored, separately from what the list
        // screen displays; page 1 of size 10 covers both.
        JsonObject stored = live.live("WMLive.assistant.list", "{\"pageNum\":1,\"pageSize\":10}").getAsJsonObject("data");
        assertEquals(2, stored.get("totalCount").getAsInt());

        LiveAssistantListActivity list = Robolectric.buildActivity(LiveAssistantListActivity.class).setup().get();
        // adapter is a private field of the list screen, so reflection is used to read it.
        Field field = LiveAssistantListActivity.class.getDeclaredField("adapter");
        field.setAccessible(true);
        AssistantSelectAdapter adapter = (AssistantSelectAdapter) field.get(list);
        LiveTestSupport.await(() -> adapter.getItemCount() > 0);
        assertEquals(2, adapter.getItemCount());
        assertTrue(!list.isFinishing());
    }
}
