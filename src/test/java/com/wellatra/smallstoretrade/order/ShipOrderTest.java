package com.wellatra.smallstoretrade.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.order.activity.OrdinaryOrderDeliveryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Sessions;
import unnamed.BillingApiClient;
import unnamed.CartModelImpl;
import unnamed.LoginSession;
import unnamed.OrderDetailsModelImpl;
import unnamed.PayModelImpl;

/**
 * Shipping a paid order from the order list (job 4): the page offers the store's default express
 * company, refuses to ship without a waybill number, ships with one and goes back to the list
 * with the reloaded order; shipping it again is refused by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipOrderTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        Class.forName("xh0").getMethod("initHost").invoke(null);
        Sessions.Session session = backend.sessions().open(backend.sessions().account("13800000000", "0086"));
        Gson gson = new Gson();
        LoginSession.getInstance().setAccount(gson.fromJson(gson.toJson(session.accountVo()), AccountVo.class));
    }

    @After
    public void tearDown() {
        LoginSession.getInstance().setAccount(null);
        System.clearProperty(Host.HOST_SETTING);
        backend.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private OrdinaryOrderDeliveryActivity open(long orderNo) throws InterruptedException {
        Intent intent = new Intent().putExtra("orderNo", orderNo).putExtra("entryType", 1).putExtra("orderGoodsCount", 1);
        OrdinaryOrderDeliveryActivity screen = Robolectric.buildActivity(OrdinaryOrderDeliveryActivity.class, intent).setup().get();
        await(() -> screen.findViewById(R.id.tv_express_company_value) != null
                && "顺丰速运".contentEquals(((TextView) screen.findViewById(R.id.tv_express_company_value)).getText()));
        return screen;
    }

    @Test
    public void aPaidOrderIsShippedWithItsWaybillNumberOnce() throws Exception {
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1002, "num", 1))).blockingFirst();
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        new PayModelImpl().loadPayResult(new HashMap<>(Map.of("parentOrderNo", bill.parentOrderNo, "productNo", 888))).blockingFirst();
        long orderNo = Long.parseLong(bill.orderNo);

        OrdinaryOrderDeliveryActivity screen = open(orderNo);
        screen.findViewById(R.id.bt_order_delivery).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("待发货", new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName);

        Thread.sleep(350); // the page ignores a second tap within 300 ms
        ((EditText) screen.findViewById(R.id.et_express_number)).setText("SF1234567890");
        screen.findViewById(R.id.bt_order_delivery).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertTrue(back.getComponent().getClassName().endsWith(".OrderListActivity"));
        assertTrue(back.getBooleanExtra("refreshUI", false));
        assertEquals("已发货", new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName);

        OrdinaryOrderDeliveryActivity again = open(orderNo);
        ((EditText) again.findViewById(R.id.et_express_number)).setText("SF1234567891");
        again.findViewById(R.id.bt_order_delivery).performClick();
        await(() -> "订单已发货，不能发货".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
