/*
 * Tests the live goods picker against a LiveTestSupport backend that setUp seeds with one goods
 * item priced 3. The first test creates a room, checks the item, confirms, and then reads the
 * room's goods on the backend. The second renders the price under a German locale. The third
 * checks the extras the search button passes on. The last two use room id 7 without creating a
 * room, since they only list goods or open the search.
 */
package com.wellatra.livestreamingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellatra.livestreamingsdk.goods.activity.GoodsListActivity;
import com.wellatra.livestreamingsdk.goods.activity.SearchGoodsActivity;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.GoodsAdapter;

/**
 * Live goods: the room's goods picker lists the shop's goods, and the checked ones are
 * attached to the session on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
        // A single item with one SKU at sale price 3 and stock 5, so goodsAdapter lists it first.
        live.call("kaleidoProcess/getResultByKaleido", "ECApp.goods.addGoods", "{\"goods\":{\"title\":\"绿茶\","
                + "\"goodsImageUrl\":[\"a.png\"],\"isPutAway\":0,\"skuList\":[{\"salePrice\":3,\"availableStockNum\":5}]}}");
    }

    @After
    public void tearDown() {
        live.stop();
    }

    @Test
    public void checkedGoodsAreAttachedToTheSession() throws Exception {
        // The backend returns the new room's id under data.roomId.
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0}}")
                .getAsJsonObject("data").get("roomId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class).putExtra("room_id", roomId);
        GoodsListActivity activity = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        LiveTestSupport.await(() -> activity.goodsAdapter.getCount() > 0);
        GoodsResp tea = activity.goodsAdapter.goods.get(0);
        assertEquals("绿茶", tea.getTitle());

        // Toggling marks the item as checked, as a tap on its row would; confirm then attaches the
        // checked goods to this room.
        activity.goodsAdapter.toggleGoods(tea);
        activity.confirmButton.performClick();
        LiveTestSupport.await(activity::isFinishing);
        // This screen finishes with result code 1000 rather than RESULT_OK.
        assertEquals(1000, shadowOf(activity).getResultCode());
        assertTrue(live.backend.live().room(roomId).goods.containsKey(tea.getGoodsId()));
    }

    @Test
    @Config(qualifiers = "de")
    public void thePriceShowsOnADeviceWhoseDecimalSeparatorIsAComma() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class).putExtra("room_id", 7L);
        GoodsListActivity activity = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        LiveTestSupport.await(() -> activity.goodsAdapter.getCount() > 0);
        // Creating and binding a holder directly yields the first row's price view without laying
        // out or scrolling the list.
        GoodsAdapter.GoodsHolder row = activity.goodsAdapter.onCreateViewHolder(activity.goodsRecyclerView, 0);
        activity.goodsAdapter.onBindViewHolder(row, 0);
        assertEquals("¥3.00", row.price.getText().toString());
    }

    @Test
    public void theSearchButtonOpensTheSearchWithTheRoomAndTheCheckedGoods() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class).putExtra("room_id", 7L);
        GoodsListActivity activity = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        activity.searchText.performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchGoodsActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(7L, search.getLongExtra("room_id", -1));
        // Nothing is checked yet, so the checked goods go as an empty JSON array.
        assertEquals("[]", search.getStringExtra("added_goods"));
    }
}
