/*
 * Tests the order list's search icon, the bar's right icon, against a TradeBackend built before
 * each test. The icon's drawable is checked, its llRight container is clicked, and the started
 * OrderMultiConditionSearchActivity is built from that intent. Searching 薯片 from the keyboard must
 * list the chips order and not the other paid one.
 */
package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.order;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static com.wellatra.smallstoretrade.TradeBackend.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.order.activity.OrderMultiConditionSearchActivity;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The order search, opened from the order list's search icon (the bar's right icon): a goods-name keyword
 * (the first condition) lists only the orders holding those goods, on the first search.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchTest {
    private TradeBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aGoodsNameSearchListsOnlyTheOrdersWithThoseGoods() throws Exception {
        paidOrder(1001, 1);
        BillCommitVO chips = order(true, 1003, 1);

        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, new Intent()).setup().get();
        ImageView icon = list.findViewById(com.wellatra.base.R.id.ivRight);
        // Checks that the icon was built from the eccommon_icon_search resource.
        assertEquals(R.drawable.eccommon_icon_search, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The click goes to the llRight container, which carries the listener, not to the
        // ImageView.
        list.findViewById(com.wellatra.base.R.id.llRight).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".OrderMultiConditionSearchActivity"));

        OrderMultiConditionSearchActivity search = Robolectric.buildActivity(OrderMultiConditionSearchActivity.class, next).setup().get();
        EditText edit = search.searchTitle.mLayoutSearch.getEdit();
        edit.setText("薯片");
        // IME_ACTION_SEARCH acts like the keyboard's search key, so no button is pressed.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for the tabs to be ready and for a row on tab 0; checking the size only then tells
        // one result apart from a list that is still loading.
        await(() -> search.tabsReady && !rows(search, 0).isEmpty());
        // Exactly one row: the paid order with goods 1001 must not match the keyword.
        assertEquals(1, rows(search, 0).size());
        assertEquals(Long.parseLong(chips.orderNo), ((OrderVO) rows(search, 0).get(0)).getOrderNo());
    }
}
