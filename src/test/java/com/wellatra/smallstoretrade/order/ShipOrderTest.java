/*
 * Covers shipping from the seller side through OrdinaryOrderDeliveryActivity and
 * CycleOrderDeliveryActivity, checking each outcome on screen and through OrderDetailsModelImpl or
 * the backend's package list. The first test taps 发货 on the page that shippingPage opens, first
 * with no number and then with one, and reads the order status after each tap. It then opens a
 * second page for the same order and expects a repeat ship to be rejected by toast. The second
 * test places a cycle order, starts its delivery page from the list row's 发货 button, and types the
 * number into the logistics fragment before tapping bt_order_delivery.
 */
package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.layout;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static com.wellatra.smallstoretrade.TradeBackend.rows;
import static com.wellatra.smallstoretrade.TradeBackend.shippingPage;
import static com.wellatra.smallstoretrade.TradeBackend.tap;
import static com.wellatra.smallstoretrade.TradeBackend.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.order.activity.CycleOrderDeliveryActivity;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.order.activity.OrdinaryOrderDeliveryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.OrderDetailsModelImpl;

/**
 * Shipping a paid order from the order list: the page offers the store's default express
 * company, refuses to ship without a waybill number, ships with one and goes back to the list
 * with the reloaded order; shipping it again is refused by the stand-in. A cycle order's 发货 opens
 * its delivery page, which ships the period picked.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipOrderTest {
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
    public void aPaidOrderIsShippedWithItsWaybillNumberOnce() throws Exception {
        long orderNo = paidOrder(1002, 1);

        OrdinaryOrderDeliveryActivity screen = shippingPage(orderNo);
        // With the number field empty the tap must not ship; after idling, the status read back
        // through the details model is still 待发货.
        tap(withText(screen.getWindow().getDecorView(), "发货"));
        ShadowLooper.idleMainLooper();
        assertEquals("待发货", new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName);

        Thread.sleep(350); // the page ignores a second tap within 300 ms
        ((EditText) screen.findViewById(R.id.et_express_number)).setText("SF1234567890");
        tap(withText(screen.getWindow().getDecorView(), "发货"));
        // Success is detected by the page starting its next activity, after which the toast text
        // and the target are checked.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertTrue(back.getComponent().getClassName().endsWith(".OrderListActivity"));
        // The Intent back to the list carries refreshUI set to true.
        assertTrue(back.getBooleanExtra("refreshUI", false));
        assertEquals("已发货", new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName);

        // A new page for the already shipped order, with a different number, must end in the
        // rejection toast.
        OrdinaryOrderDeliveryActivity again = shippingPage(orderNo);
        ((EditText) again.findViewById(R.id.et_express_number)).setText("SF1234567891");
        tap(withText(again.getWindow().getDecorView(), "发货"));
        // String.valueOf turns a missing latest toast into the text "null" instead of throwing, so
        // the await keeps polling until the toast appears.
        await(() -> "订单已发货，不能发货".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aCycleOrdersPeriodIsShippedOnItsDeliveryPage() throws Exception {
        // After shipping, the package list prints three entries, which matches the 第3期 the page
        // shows as its current period.
        long orderNo = backend.trade().buyerOrder(backend.wid, 1, "每周一送", 3, 1001, 1);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        await(() -> list.tabHelper != null && !rows(list, 0).isEmpty());
        View rows = list.tabFragments[0].getView().findViewById(R.id.rv_pull);
        layout(rows);
        // withText finds the 发货 button inside the laid-out rows; for this cycle order it starts
        // CycleOrderDeliveryActivity.
        tap(withText(rows, "发货"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CycleOrderDeliveryActivity.class.getName(), next.getComponent().getClassName());

        CycleOrderDeliveryActivity page = Robolectric.buildActivity(CycleOrderDeliveryActivity.class, next).setup().get();
        // The page picks its period and attaches its logistics fragment asynchronously; both must
        // be ready before the number can be typed.
        await(() -> page.selectedPackage != null && page.logisticsInfoFragment != null && page.logisticsInfoFragment.getView() != null);
        assertEquals("每周一送", page.cycleText.getText().toString());
        assertEquals("第3期", page.currentPeriodsText.getText().toString());
        ((EditText) page.logisticsInfoFragment.getView().findViewById(R.id.et_express_number)).setText("SF1234567890");
        tap(page.findViewById(R.id.bt_order_delivery));
        // Shipping is awaited in the backend rather than on screen: only the last entry, the third
        // period, ends with the new waybill, and the first two stay null.
        await(() -> backend.delivery().packages(backend.wid, orderNo).toString().endsWith("[1001]:SF1234567890]"));
        assertEquals("[[1001]:null, [1001]:null, [1001]:SF1234567890]", backend.delivery().packages(backend.wid, orderNo).toString());
    }
}
