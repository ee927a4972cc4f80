/*
 * Checks the ordinary order's same-city pages against a TradeBackend created for each test, along
 * two routes. One opens the page directly by order number and delivers by the merchant through the
 * self-delivery page. The other opens it from a list row's 发单 button and sends the goods to a
 * rider. Both routes wait for the pager adapter, lay out the page and read the first package
 * fragment. Both then confirm delivery by polling the order details until the status reads 已发货,
 * and by the package list the backend records.
 */
package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.layout;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static com.wellatra.smallstoretrade.TradeBackend.rows;
import static com.wellatra.smallstoretrade.TradeBackend.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.order.activity.CityLimitTimeOrdinaryOrderDeliveryActivity;
import com.wellatra.smallstoretrade.order.activity.CityLimitTimeOrdinaryOrderSelfDeliveryActivity;
import unnamed.CityLimitTimeDeliveryFragment;
import unnamed.GuideGoodsPagerAdapter;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import android.view.View;
import unnamed.ExpressNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.OrderDetailsModelImpl;

/**
 * An ordinary order's same-city pages (CityLimitTimeOrdinaryOrderDeliveryActivity, as the order
 * buttons' 发单 opens it through ExpressNavigator.toDeliveryByOrderNo): the order's goods make one
 * package tab whose page shows the default rider company and its fee; its 自己配送 opens
 * CityLimitTimeOrdinaryOrderSelfDeliveryActivity, where 发单 delivers the goods by the merchant.
 * A same-city order's row offers 发单, which opens the page; its 发单 sends the goods to a rider.
 */
@RunWith(RobolectricTestRunner.class)
public class CityOrdinaryDeliveryTest {
    private TradeBackend backend;
    private long wid;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
        wid = backend.wid;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anOrdinaryOrderIsDeliveredByTheMerchant() throws Exception {
        long orderNo = paidOrder(1001, 1, 1003, 2);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();

        // Navigation needs only the order number, so the list's rows are not awaited in this test.
        ExpressNavigator.toDeliveryByOrderNo(list, orderNo, null, false, false, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CityLimitTimeOrdinaryOrderDeliveryActivity.class.getName(), next.getComponent().getClassName());
        CityLimitTimeOrdinaryOrderDeliveryActivity page = Robolectric.buildActivity(CityLimitTimeOrdinaryOrderDeliveryActivity.class, next).setup().get();
        // The pager gets its adapter once the order's packages are loaded, and the tabs cannot be
        // read before then.
        await(() -> page.tabViewPager.getAdapter() != null);
        // Laying out the whole window lets the pager attach the first package fragment and build
        // its views.
        layout(page.getWindow().getDecorView());
        CityLimitTimeDeliveryFragment packageOne = (CityLimitTimeDeliveryFragment) ((GuideGoodsPagerAdapter) page.tabViewPager.getAdapter()).getItem(0);
        // The first package's fee must end in 6.00 once its data is in; amountText is null until
        // the fragment's views exist.
        await(() -> packageOne.amountText != null && packageOne.amountText.getText().toString().endsWith("6.00"));
        assertEquals("达达", packageOne.companyText.getText().toString());
        // One goods row for each of the order's two goods, 1001 and 1003.
        assertEquals(2, packageOne.goodsLayout.getChildCount());

        packageOne.selfDeliveryButton.performClick();
        Intent self = shadowOf(page).getNextStartedActivity();
        assertEquals(CityLimitTimeOrdinaryOrderSelfDeliveryActivity.class.getName(), self.getComponent().getClassName());
        CityLimitTimeOrdinaryOrderSelfDeliveryActivity selfPage = Robolectric.buildActivity(CityLimitTimeOrdinaryOrderSelfDeliveryActivity.class, self).setup().get();
        // Idling the main looper runs pending fragment transactions, so the self-delivery page's
        // fragment is attached to rl_root before it is looked up.
        ShadowLooper.idleMainLooper();
        CityLimitTimeDeliveryFragment byMerchant = (CityLimitTimeDeliveryFragment) selfPage.getFragmentManager().findFragmentById(R.id.rl_root);
        // The remark field is shown on the merchant's own delivery, so the remark typed next can
        // be sent.
        assertEquals(View.VISIBLE, byMerchant.remarkLayout.getVisibility());
        byMerchant.remarkEdit.setText("放门口");
        byMerchant.deliveryButton.performClick();
        await(() -> "已发货".equals(new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName));
        // The merchant's package holds both goods and has null where the rider packages in the
        // next test carry an RD-prefixed value.
        assertEquals("[[1001, 1003]:null]", backend.delivery().packages(wid, orderNo).toString());
    }

    @Test
    public void aSameCityOrderIsSentToARiderFromItsRow() throws Exception {
        long orderNo = backend.trade().buyerOrder(wid, 2, null, 0, 1001, 2);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        await(() -> list.tabHelper != null && !rows(list, 0).isEmpty());
        // The first tab's pull list holds the order rows; it is laid out so that its 发单 button
        // exists and can be found by text.
        View rows = list.tabFragments[0].getView().findViewById(R.id.rv_pull);
        layout(rows);
        withText(rows, "发单").performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CityLimitTimeOrdinaryOrderDeliveryActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries the tapped row's order number under "orderNo"; the default of
        // -1 would fail the comparison.
        assertEquals(orderNo, next.getLongExtra("orderNo", -1));

        CityLimitTimeOrdinaryOrderDeliveryActivity page = Robolectric.buildActivity(CityLimitTimeOrdinaryOrderDeliveryActivity.class, next).setup().get();
        await(() -> page.tabViewPager.getAdapter() != null);
        layout(page.getWindow().getDecorView());
        CityLimitTimeDeliveryFragment packageOne = (CityLimitTimeDeliveryFragment) ((GuideGoodsPagerAdapter) page.tabViewPager.getAdapter()).getItem(0);
        await(() -> packageOne.amountText != null && packageOne.amountText.getText().toString().endsWith("6.00"));
        packageOne.deliveryButton.performClick();
        await(() -> "已发货".equals(new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName));
        // The order was built with only goods 1001, so the rider package holds just that one item.
        assertTrue(backend.delivery().packages(wid, orderNo).toString().startsWith("[[1001]:RD"));
    }
}
