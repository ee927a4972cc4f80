/*
 * Walks a paid order from the order list into same-city rider delivery, checking both the page and
 * what the backend records. The order row that OrderListActivity loads is passed to
 * ExpressNavigator.toDelivery, and the intent it starts is built into the delivery page. The
 * company picker's result is fed back by hand, because activities built separately by Robolectric
 * do not exchange results. The same intent is then built into a page a second time, to show that
 * delivering an order already delivered is refused.
 */
package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.layout;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static com.wellatra.smallstoretrade.TradeBackend.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.order.activity.CityLimitTimeDeliveryActivity;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.order.activity.ThirdCompanyListActivity;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import org.robolectric.shadows.ShadowActivity;
import unnamed.ExpressNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.OrderDetailsModelImpl;

/**
 * Same-city delivery (CityLimitTimeDeliveryActivity, as the order buttons' 发单 opens it through
 * ExpressNavigator.toDelivery): the store's default rider company is shown, another
 * company is picked on ThirdCompanyListActivity (for a result) with its fee, and 发单 delivers the
 * order's goods as one rider package; delivering it again is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CityDeliveryTest {
    private TradeBackend backend;
    private long wid;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
        // Kept so the backend's package record can be looked up for this store after delivery.
        wid = backend.wid;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aCityOrderIsDeliveredByARider() throws Exception {
        long orderNo = paidOrder(1001, 1, 1003, 2);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // Waits until the tabs exist and the first tab has loaded rows, so the row read below is
        // the paid order.
        await(() -> list.tabHelper != null && !rows(list, 0).isEmpty());
        OrderVO order = (OrderVO) rows(list, 0).get(0);

        ExpressNavigator.toDelivery(list, order, false, false, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CityLimitTimeDeliveryActivity.class.getName(), next.getComponent().getClassName());
        CityLimitTimeDeliveryActivity page = Robolectric.buildActivity(CityLimitTimeDeliveryActivity.class, next).setup().get();
        // The page starts with the store's default company, 达达, once its data has loaded.
        await(() -> "达达".contentEquals(page.thirdCompanyValueView.getText()));

        page.findViewById(R.id.ll_delivery_third_company).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ThirdCompanyListActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Starting for a result also queues the intent among the plainly started ones; it is
        // drained here, so the peek after 发单 waits for a new start and not for the picker.
        shadowOf(page).getNextStartedActivity();
        ThirdCompanyListActivity companies = Robolectric.buildActivity(ThirdCompanyListActivity.class, pick.intent).setup().get();
        // The picker's list is laid out so that a view holder exists at position 1, the second
        // company.
        layout(companies.getWindow().getDecorView());
        companies.expressRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(companies.isFinishing());
        shadowOf(page).receiveResult(pick.intent, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        // Picking 蜂鸟配送 must change both the shown company and the fee, which then ends in 7.50.
        await(() -> "蜂鸟配送".contentEquals(page.thirdCompanyValueView.getText()) && page.valueView.getText().toString().endsWith("7.50"));

        Thread.sleep(350); // the page ignores a second tap within 300 ms
        page.deliveryView.performClick();
        // A new started activity after 发单 marks the delivery as done; only then are the toast and
        // the backend checked.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        // One rider package holds both goods of the order, 1001 and 1003.
        assertTrue(backend.delivery().packages(wid, orderNo).toString().startsWith("[[1001, 1003]:RD"));
        assertEquals("已发货", new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName);

        // Built again from the same intent, the page shows the default company again, but its 发单
        // is now refused because the order's status is already 已发货.
        CityLimitTimeDeliveryActivity again = Robolectric.buildActivity(CityLimitTimeDeliveryActivity.class, next).setup().get();
        await(() -> "达达".contentEquals(again.thirdCompanyValueView.getText()));
        again.deliveryView.performClick();
        await(() -> "订单已发货，不能发货".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
