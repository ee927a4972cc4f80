/*
 * Drives two region pickers against a BackendServer whose division lists fill each level, with the
 * host given through a system property for the whole class. The helpers find the one list under a
 * root that is shown and not empty, wait until it holds a named entry, and click it, so the tests
 * name places instead of positions. Each pick loads the next level over the network, which is why
 * every step polls.
 */
package com.wellatra.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.wellatra.base.common.addressmanager.AddressVO;
import com.wellatra.base.common.addressmanager.ChooseAddressDialogActivity;
import com.wellatra.smallstoretrade.common.FourConnectionAddressActivity;
import com.wellatra.saas.common.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static com.wellatra.smallstoretrade.TradeBackend.tap;
import static com.wellatra.smallstoretrade.TradeBackend.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The region picker against the stand-in's division lists: each level's pick loads the next level,
 * and the page returns the province, city and district picked, each under its own name.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionPickerTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(Host.HOST_SETTING);
    }

    /**
     * Tests the condition up to 100 times, 50 ms apart, idling the main looper between checks so
     * replies get applied.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The shown level's list (the only visible one). */
    private static ListView shownList(View root) {
        // Gathers every ListView under the root depth-first and returns the first one that is
        // visible and has items. It returns null while the next level is still loading.
        List<ListView> lists = new ArrayList<>();
        collect(root, lists);
        for (ListView list : lists) {
            if (list.isShown() && list.getCount() > 0) {
                return list;
            }
        }
        return null;
    }

    /**
     * Recurses into ViewGroups but stops at a ListView, so views inside a list's rows are never
     * searched.
     */
    private static void collect(View view, List<ListView> out) {
        if (view instanceof ListView) {
            out.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void pick(View root, String name) throws InterruptedException {
        // The list seen before the wait may be the previous level, so the list and the index are
        // looked up again after it.
        await(() -> shownList(root) != null && indexOf(shownList(root), name) >= 0);
        ListView list = shownList(root);
        int i = indexOf(list, name);
        // With a null view, the index is passed as both position and id, and the picker's item
        // listener gets the same call a real tap would give.
        list.performItemClick(null, i, i);
    }

    private static int indexOf(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            // An entry matches only when the adapter item equals the name as a string; otherwise
            // the result is -1.
            if (name.equals(list.getItemAtPosition(i))) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void picksReturnTheirOwnLevels() throws Exception {
        Activity page = Robolectric.buildActivity(ChooseAddressDialogActivity.class,
                new Intent().putExtra("choose_style", 1)).setup().get();
        View root = page.findViewById(R.id.fl_address_container);

        pick(root, "浙江省");
        // Confirming with only a province picked shows "请选择城市".
        page.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());

        pick(root, "杭州市");
        pick(root, "西湖区");
        page.findViewById(R.id.tvConfirm).performClick();
        assertTrue(page.isFinishing());
        // Each level comes back as an AddressVO under its own key: province, city and area.
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("浙江省", ((AddressVO) result.getSerializableExtra("province")).getAreaName());
        assertEquals("杭州市", ((AddressVO) result.getSerializableExtra("city")).getAreaName());
        assertEquals("西湖区", ((AddressVO) result.getSerializableExtra("area")).getAreaName());
    }

    @Test
    public void theCheckoutsPickerReturnsTheFourLevelsTapped() throws Exception {
        Activity page = Robolectric.buildActivity(FourConnectionAddressActivity.class).setup().get();
        View root = page.findViewById(com.wellatra.smallstoretrade.R.id.rl_select);
        // This picker has four levels and no confirm step; the page is finishing once the fourth
        // tap is done.
        for (String name : new String[]{"浙江省", "杭州市", "西湖区", "文新街道"}) {
            await(() -> shownList(root) != null && indexOf(shownList(root), name) >= 0);
            tap(withText(shownList(root), name));
        }
        assertTrue(page.isFinishing());
        Intent result = shadowOf(page).getResultIntent();
        // This picker uses capitalised keys, "Province", "Area" and "Street", unlike the lowercase
        // keys of the first picker.
        assertEquals("浙江省", ((AddressVO) result.getSerializableExtra("Province")).getAreaName());
        assertEquals("西湖区", ((AddressVO) result.getSerializableExtra("Area")).getAreaName());
        assertEquals("文新街道", ((AddressVO) result.getSerializableExtra("Street")).getAreaName());
    }
}
