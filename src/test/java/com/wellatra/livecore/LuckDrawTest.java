/*
 * Drives CreateLuckDrawActivity against a local BackendServer. A signed-in user enters a prize
 * name and a count and saves, and the test reads back the draw the server stored. A second
 * instance of the screen, opened with that draw's id, must then show the saved values. The server
 * is started once for the class and its base URL goes into the Host.HOST_SETTING property. It is
 * also handed to LogoffTest, so that LogoffTest.login creates the session on this server.
 */
package com.wellatra.livecore;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.wellatra.livecore.activities.activity.CreateLuckDrawActivity;
import com.wellatra.livemanagernew.LogoffTest;
import com.wellatra.saas.common.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.BackendServer;
import unnamed.LiveProductInfoManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Lucky draw: a physical-prize draw created on CreateLuckDrawActivity, then opened again to edit.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        LogoffTest.backendFor(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(Host.HOST_SETTING);
    }

    @Test
    public void physicalPrizeDrawIsCreatedThenLoadedForEditing() throws Exception {
        LogoffTest.login("13800004444");
        // Saves product info whose LIVE_DRAW_PRIZE_FUN list holds LIVE_DRAW_PRIZE_ITEM_FUN, with
        // the other two option lists empty.
        LiveProductInfoManager.getInstance().saveProductInfo("{\"optionValue\":{\"LIVE_DATA_MOBILE_KEY_OPTION\":[],"
                + "\"LIVE_DRAW_PRIZE_FUN\":[\"LIVE_DRAW_PRIZE_ITEM_FUN\"],\"LIVE_INVITE_PRIZE_RADIO_FUN\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateLuckDrawActivity.class)
                .putExtra("room_id", 9002L).putExtra("live_room_id", 9002L);
        Activity create = Robolectric.buildActivity(CreateLuckDrawActivity.class, intent).setup().get();
        ((EditText) create.findViewById(R.id.et_prize_name)).setText("保温杯");
        ((EditText) create.findViewById(R.id.et_prize_number)).setText("3");
        create.findViewById(R.id.btn_save).performClick();
        // Saving goes through the server, so the test polls until the screen finishes instead of
        // checking at once.
        LogoffTest.await(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // Takes the first stored draw, which fails if none was stored; its key is the draw id used
        // to reopen the screen below.
        Map.Entry<Long, Map<String, Object>> draw = backend.genB().drawActivities.entrySet().iterator().next();
        assertEquals("保温杯", draw.getValue().get("prizeName"));

        // The cast unboxes the key, so putExtra's long overload is chosen rather than the
        // Serializable one.
        Activity edit = Robolectric.buildActivity(CreateLuckDrawActivity.class,
                new Intent(intent).putExtra("activityId", (long) draw.getKey())).setup().get();
        // The saved fields arrive asynchronously, so the count field is polled until it reads 3;
        // only then is the name checked directly.
        LogoffTest.await(() -> "3".equals(((EditText) edit.findViewById(R.id.et_prize_number)).getText().toString()));
        assertEquals("保温杯", ((EditText) edit.findViewById(R.id.et_prize_name)).getText().toString());
    }
}
