/*
 * Tests the order list's filter page, OrderFilterActivity, opened from OrderListActivity against a
 * fresh TradeBackend. The helper filter opens the page from the list's second right icon, taps
 * values by name, presses one of the bottom buttons and checks that the page finishes; the list
 * then reloads its rows under screen.filterMap. The page opens only after BizPermissions holds
 * "ecApp#work.order#fillter", so each test grants it before calling filter. One test narrows the
 * 待发货 tab by order time and then resets it, the other narrows the 全部 tab to 到店自提.
 */
package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.layout;
import static com.wellatra.smallstoretrade.TradeBackend.order;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static com.wellatra.smallstoretrade.TradeBackend.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstorepublic.vo.OrderScreenTypeValueVO;
import com.wellatra.smallstoretrade.order.activity.OrderFilterActivity;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BizPermissions;
import unnamed.OrderUpdateModelImpl;

/**
 * The order list's filter page (OrderFilterActivity, from the list's filter icon): on the 待发货
 * tab, with the filter permission (without it the icon opens nothing), picking 近7天 hides the
 * paid order placed ten days ago; 重置 brings it back. 到店自提 lists only the orders to be
 * picked up (到店自提 chosen at the checkout).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFilterTest {
    private TradeBackend backend;
    private long wid;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
        // wid is read once from the backend and passed to the backend.delivery() calls.
        wid = backend.wid;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the filter page from the list's icon, taps the named values, then the button at index. */
    private static void filter(OrderListActivity screen, int button, String... values) throws Exception {
        screen.onNaviRightSecondClick(null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderFilterActivity.class.getName(), next.getComponent().getClassName());
        OrderFilterActivity page = Robolectric.buildActivity(OrderFilterActivity.class, next).setup().get();
        // Lays out the decor view so the RecyclerView creates view holders; before layout
        // findViewHolderForAdapterPosition returns null.
        layout(page.getWindow().getDecorView());
        List<?> items = page.adapter.getItems();
        for (String value : values) {
            for (int i = 0; i < items.size(); i++) {
                // The adapter mixes group headers with values; only OrderScreenTypeValueVO items
                // are matched, and every item with that name is tapped, not just the first.
                if (items.get(i) instanceof OrderScreenTypeValueVO && value.equals(((OrderScreenTypeValueVO) items.get(i)).getName())) {
                    page.filterList.findViewHolderForAdapterPosition(i).itemView.performClick();
                }
            }
        }
        ((ViewGroup) page.buttonContainer.getChildAt(0)).getChildAt(button).performClick();
        // As the tests use it, button 0 (重置) clears filterMap and button 1 applies the picked
        // values; either one finishes the page.
        assertEquals(true, page.isFinishing());
    }

    @Test
    public void theWaitingTabIsFilteredByOrderTime() throws Exception {
        long recent = paidOrder(1001, 1);
        long old = paidOrder(1003, 1);
        // The unpaid order is not on the 待发货 tab, so tab 2 starts with the two paid orders.
        order(false, 1005, 1);
        // Moves old's order time ten days back, outside 近7天, while recent keeps its own time.
        backend.delivery().placedDaysAgo(wid, old, 10);

        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("orderStatus", 2)).setup().get();
        await(() -> screen.tabHelper != null && rows(screen, 2).size() == 2);
        screen.onNaviRightSecondClick(null);
        // Before the permission is granted, the icon starts nothing.
        assertNull("no filter without the filter permission", shadowOf(screen).getNextStartedActivity());
        BizPermissions.getInstance().updatePermissions("ecApp#work.order#fillter");

        filter(screen, 1, "近7天");
        await(() -> rows(screen, 2).size() == 1);
        assertEquals(recent, ((OrderVO) rows(screen, 2).get(0)).getOrderNo());
        // The picked value is kept under its group's field name, so 近7天 is stored as List.of(7)
        // under createTimeRange.
        assertEquals(List.of(7), screen.filterMap.get("createTimeRange"));

        filter(screen, 0);
        await(() -> rows(screen, 2).size() == 2);
        // After the reset filterMap is empty and both paid orders come back.
        assertEquals(true, screen.filterMap.isEmpty());
    }

    @Test
    public void pickUpListsOnlyTheOrdersToBePickedUp() throws Exception {
        paidOrder(1001, 1);
        // deliveryType 3 is sent between the two orders, and only the order placed after it is
        // expected to list under 到店自提.
        new OrderUpdateModelImpl().updateOrder(new HashMap<>(Map.of("confirmBizInfoReq", Map.of("deliveryType", 3)))).blockingFirst();
        long pickUp = paidOrder(1003, 1);
        BizPermissions.getInstance().updatePermissions("ecApp#work.order#fillter");
        // Opened without extras, the list starts on tab 0, where both paid orders show.
        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        await(() -> screen.tabHelper != null && rows(screen, 0).size() == 2);

        filter(screen, 1, "到店自提");
        await(() -> rows(screen, 0).size() == 1);
        assertEquals(pickUp, ((OrderVO) rows(screen, 0).get(0)).getOrderNo());
    }
}
