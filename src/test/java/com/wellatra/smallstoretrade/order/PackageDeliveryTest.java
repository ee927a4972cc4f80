/*
 * Tests package shipping and cycle-order periods against a TradeBackend built before each test.
 * The helper ship opens the shipping page, presses 分包裹发货, waits for the package fragment to list
 * the expected goods count and returns it. The first test first ships with nothing picked and then
 * ships the two goods in two packages. After each step it checks backend.delivery().packages and
 * the order's status, 待发货 after one package and 已发货 after both. The second test ships one period
 * of a six-period order, opens the periods page from the details' tip and picks 第5期 from the
 * dialog of the tab strip's more button.
 */
package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.next;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static com.wellatra.smallstoretrade.TradeBackend.tap;
import static com.wellatra.smallstoretrade.TradeBackend.withText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.order.activity.OrderDetailsActivity;
import com.wellatra.smallstoretrade.order.activity.OrderUnPackingDeliveryActivity;
import com.wellatra.smallstoretrade.order.activity.OrdinaryOrderDeliveryActivity;
import com.wellatra.smallstoretrade.order.activity.PackageDeliveryActivity;
import unnamed.UnpackingDeliveryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.OrderDetailsModelImpl;

/**
 * Shipping in packages (OrderUnPackingDeliveryActivity, the shipping page's 分包裹发货): nothing
 * picked is refused; a two-goods order is shipped as two packages, one goods and waybill each,
 * and is shipped once the second has gone. A cycle order's periods page (PackageDeliveryActivity, the
 * order details' package tip opens it) has a more button on its tab strip, whose dialog picks a period.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageDeliveryTest {
    private TradeBackend backend;
    private long wid;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
        // wid is read once from the backend and passed to its trade() and delivery() calls.
        wid = backend.wid;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The shipping page's 分包裹发货, then one goods picked and shipped under the waybill (no goods picked: none). */
    private UnpackingDeliveryFragment ship(long orderNo, int goodsLeft) throws Exception {
        // Opens the shipping page with the order, entryType 1 and orderGoodsCount 2.
        Intent intent = new Intent().putExtra("orderNo", orderNo).putExtra("entryType", 1).putExtra("orderGoodsCount", 2);
        OrdinaryOrderDeliveryActivity shipping = Robolectric.buildActivity(OrdinaryOrderDeliveryActivity.class, intent).setup().get();
        // The navigation bar's right action opens the package page, which is checked by class on
        // the next lines.
        shipping.onNaviRightClick(null);
        Intent next = shadowOf(shipping).getNextStartedActivity();
        assertEquals(OrderUnPackingDeliveryActivity.class.getName(), next.getComponent().getClassName());
        OrderUnPackingDeliveryActivity page = Robolectric.buildActivity(OrderUnPackingDeliveryActivity.class, next).setup().get();
        // Runs pending main-thread work so the fragment is attached before findFragmentById looks
        // it up under rl_root.
        ShadowLooper.idleMainLooper();
        UnpackingDeliveryFragment fragment = (UnpackingDeliveryFragment) page.getFragmentManager().findFragmentById(R.id.rl_root);
        // Waits for goodsLeft goods rows and for the company field to read 顺丰速运, so the shipment
        // goes out with a company already filled.
        await(() -> fragment.goodsContainer != null && fragment.goodsContainer.getChildCount() == goodsLeft
                && page.findViewById(R.id.tv_express_company_value) != null
                && "顺丰速运".contentEquals(((TextView) page.findViewById(R.id.tv_express_company_value)).getText()));
        return fragment;
    }

    @Test
    public void aTwoGoodsOrderIsShippedInTwoPackages() throws Exception {
        // A paid order holding one of goods 1001 and two of goods 1003.
        long orderNo = paidOrder(1001, 1, 1003, 2);

        UnpackingDeliveryFragment first = ship(orderNo, 2);
        ((EditText) first.getView().findViewById(R.id.et_express_number)).setText("SF1000000001");
        first.getView().findViewById(R.id.bt_order_delivery).performClick();
        // With nothing picked, the toast asks for goods and no package is recorded.
        assertEquals("请选择要发货的商品", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.delivery().packages(wid, orderNo).isEmpty());

        // Picks the first goods row, which holds goods 1001 as the package string below shows.
        first.goodsContainer.getChildAt(0).findViewById(R.id.rl_package_delivery_goods_item).performClick();
        Thread.sleep(350); // the page ignores a second tap within 300 ms
        first.getView().findViewById(R.id.bt_order_delivery).performClick();
        // Shipping ends by starting a screen, so that start marks the first package as sent.
        await(() -> shadowOf(first.getActivity()).peekNextStartedActivity() != null);
        // Each package prints as its goods ids followed by a colon and the waybill.
        assertEquals("[[1001]:SF1000000001]", backend.delivery().packages(wid, orderNo).toString());
        // With one goods still unshipped the order stays 待发货.
        assertEquals("待发货", new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName);

        // Only the goods not yet shipped are listed, so one row is expected.
        UnpackingDeliveryFragment second = ship(orderNo, 1);
        second.goodsContainer.getChildAt(0).findViewById(R.id.rl_package_delivery_goods_item).performClick();
        ((EditText) second.getView().findViewById(R.id.et_express_number)).setText("SF1000000002");
        second.getView().findViewById(R.id.bt_order_delivery).performClick();
        // the started-screen queue is the application's: the first package's start may still be in it
        await(() -> backend.delivery().packages(wid, orderNo).size() == 2 && shadowOf(second.getActivity()).peekNextStartedActivity() != null);
        assertEquals("[[1001]:SF1000000001, [1003]:SF1000000002]", backend.delivery().packages(wid, orderNo).toString());
        // Both packages sent, so the order is now 已发货.
        assertEquals("已发货", new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName);
    }

    @Test
    public void aCycleOrdersPeriodIsPickedInThePeriodsPagesMoreDialog() throws Exception {
        // A cycle order of six periods for goods 1001, which the tip below reports as 共6期.
        long orderNo = backend.trade().buyerOrder(wid, 1, "每周一送", 6, 1001, 1);
        // Ships the first period under one waybill, so the tip reads 已发货1期.
        TradeBackend.ship(orderNo, 1001, "SF1000000001");
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderNo", orderNo)).setup().get();
        await(() -> withText(details.statusTipLayout, "已发货1期，共6期") != null);
        tap(withText(details.statusTipLayout, "已发货1期，共6期"));
        // next builds the activity that details started and checks its class.
        PackageDeliveryActivity page = next(details, PackageDeliveryActivity.class);
        // mFlContent holds two children, the tab strip and, at index 1, the more button.
        await(() -> page.pagerHelper != null && page.mFlContent.getChildCount() == 2);

        View more = page.mFlContent.getChildAt(1);
        tap(more);
        // The more button is as tall as the tab strip's container.
        assertEquals(((View) page.pagerHelper.tabs[0].getParent()).getHeight(), more.getHeight());
        Dialog periods = ShadowDialog.getLatestDialog();
        tap(withText(periods.getWindow().getDecorView(), "第5期"));
        // Periods are indexed from zero, so 第5期 is tab 4, and picking it closes the dialog.
        assertEquals(4, page.pagerHelper.getCurrentIndex());
        assertFalse(periods.isShowing());
    }
}
