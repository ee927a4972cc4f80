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
import com.wellatra.smallstoretrade.order.activity.OrderUnPackingDeliveryActivity;
import com.wellatra.smallstoretrade.order.activity.OrdinaryOrderDeliveryActivity;
import unnamed.UnpackingDeliveryFragment;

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
 * Shipping in packages (OrderUnPackingDeliveryActivity, the shipping page's 分包裹发货): nothing
 * picked is refused; a two-goods order is shipped as two packages, one goods and waybill each,
 * and is shipped once the second has gone.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageDeliveryTest {
    private BackendServer backend;
    private long wid;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        Class.forName("xh0").getMethod("initHost").invoke(null);
        Sessions.Session session = backend.sessions().open(backend.sessions().account("13800000000", "0086"));
        wid = session.account.wid;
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

    /** The shipping page's 分包裹发货, then one goods picked and shipped under the waybill (no goods picked: none). */
    private UnpackingDeliveryFragment ship(long orderNo, int goodsLeft) throws Exception {
        Intent intent = new Intent().putExtra("orderNo", orderNo).putExtra("entryType", 1).putExtra("orderGoodsCount", 2);
        OrdinaryOrderDeliveryActivity shipping = Robolectric.buildActivity(OrdinaryOrderDeliveryActivity.class, intent).setup().get();
        shipping.onNaviRightClick(null);
        Intent next = shadowOf(shipping).getNextStartedActivity();
        assertEquals(OrderUnPackingDeliveryActivity.class.getName(), next.getComponent().getClassName());
        OrderUnPackingDeliveryActivity page = Robolectric.buildActivity(OrderUnPackingDeliveryActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        UnpackingDeliveryFragment fragment = (UnpackingDeliveryFragment) page.getFragmentManager().findFragmentById(R.id.rl_root);
        await(() -> fragment.goodsContainer != null && fragment.goodsContainer.getChildCount() == goodsLeft
                && page.findViewById(R.id.tv_express_company_value) != null
                && "顺丰速运".contentEquals(((TextView) page.findViewById(R.id.tv_express_company_value)).getText()));
        return fragment;
    }

    @Test
    public void aTwoGoodsOrderIsShippedInTwoPackages() throws Exception {
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1001, "num", 1))).blockingFirst();
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1003, "num", 2))).blockingFirst();
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        new PayModelImpl().loadPayResult(new HashMap<>(Map.of("parentOrderNo", bill.parentOrderNo, "productNo", 888))).blockingFirst();
        long orderNo = Long.parseLong(bill.orderNo);

        UnpackingDeliveryFragment first = ship(orderNo, 2);
        ((EditText) first.getView().findViewById(R.id.et_express_number)).setText("SF1000000001");
        first.getView().findViewById(R.id.bt_order_delivery).performClick();
        assertEquals("请选择要发货的商品", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.delivery().packages(wid, orderNo).isEmpty());

        first.goodsContainer.getChildAt(0).findViewById(R.id.rl_package_delivery_goods_item).performClick();
        Thread.sleep(350); // the page ignores a second tap within 300 ms
        first.getView().findViewById(R.id.bt_order_delivery).performClick();
        await(() -> shadowOf(first.getActivity()).peekNextStartedActivity() != null);
        assertEquals("[[1001]:SF1000000001]", backend.delivery().packages(wid, orderNo).toString());
        assertEquals("待发货", new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName);

        UnpackingDeliveryFragment second = ship(orderNo, 1);
        second.goodsContainer.getChildAt(0).findViewById(R.id.rl_package_delivery_goods_item).performClick();
        ((EditText) second.getView().findViewById(R.id.et_express_number)).setText("SF1000000002");
        second.getView().findViewById(R.id.bt_order_delivery).performClick();
        // the started-screen queue is the application's: the first package's start may still be in it
        await(() -> backend.delivery().packages(wid, orderNo).size() == 2 && shadowOf(second.getActivity()).peekNextStartedActivity() != null);
        assertEquals("[[1001]:SF1000000001, [1003]:SF1000000002]", backend.delivery().packages(wid, orderNo).toString());
        assertEquals("已发货", new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName);
    }
}
