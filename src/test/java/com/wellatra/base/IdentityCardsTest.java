/*
 * Runs the ID-card list and save pages against a BackendServer started once for the class. The
 * pages find it through the Host.HOST_SETTING system property, which is set before the tests and
 * cleared after them. The one test follows a card from an empty list, through the save form's
 * checks, and back into the list. Replies arrive off the main thread, so await polls a condition
 * and idles the main looper between checks.
 */
package com.wellatra.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.wellatra.base.activity.IdentityListActivity;
import com.wellatra.base.activity.IdentitySaveActivity;
import com.wellatra.saas.common.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import unnamed.IdentityListBinding;
import unnamed.IdentitySaveBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ID cards against the backend stand-in: the new-card page refuses an empty name, shows the
 * stand-in's refusal of a wrong number, saves a right one, and the list then holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityCardsTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the server take any free port, and baseUrl reports the one it took.
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(Host.HOST_SETTING);
    }

    /**
     * Tests the condition up to 100 times, 50 ms apart (about 5 s), running posted main-thread
     * work in between. If it is still false at the end, the test fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listAddsACard() throws Exception {
        IdentityListActivity list = Robolectric.buildActivity(IdentityListActivity.class,
                new Intent().putExtra("customer_wid", 8001L).putExtra("productId", 5L)).setup().get();
        IdentityListBinding listBinding = list.binding;
        // The LiveData stays null until the first reply; for customer 8001 that reply holds no
        // cards.
        await(() -> list.getViewModel().getIdentityList().getValue() != null);
        assertEquals(0, listBinding.recyclerView.getAdapter().getItemCount());

        listBinding.addIdentityLabel.performClick();
        // The save page is started for a result, and its intent carries the productId 5 taken from
        // the list's own intent.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(5L, add.getLongExtra("productId", 0L));
        IdentitySaveActivity save = Robolectric.buildActivity(IdentitySaveActivity.class, add).setup().get();
        IdentitySaveBinding form = save.binding;

        // With the name left empty, the tap is refused with a toast.
        form.idInput.setText("11010519491231002X");
        form.label.performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        // The name has surrounding spaces, yet the stored name checked later is "张三", so the
        // spaces are trimmed before saving.
        form.nameInput.setText(" 张三 ");
        // The server refuses this number: the page stays open and nothing is stored for customer
        // 8001.
        form.idInput.setText("110105194912310021");
        form.label.performClick();
        await(() -> "身份证号不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(save.isFinishing());
        assertTrue(backend.addresses().cards(8001L).isEmpty());

        form.idInput.setText("11010519491231002X");
        form.label.performClick();
        // An accepted number finishes the page with RESULT_OK.
        await(save::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
        assertEquals("张三", backend.addresses().cards(8001L).get(0).get("idCardName"));

        // Passing the result back makes the list reload until it shows the one new card.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        await(() -> listBinding.recyclerView.getAdapter().getItemCount() == 1);
    }
}
