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
import com.wellatra.smallstoretrade.order.activity.ExpressCompanyListActivity;
import com.wellatra.smallstoretrade.order.activity.OrderPackageManageActivity;
import com.wellatra.smallstoretrade.order.activity.CityLimitTimeDeliveryActivity;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.order.activity.ThirdCompanyListActivity;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import unnamed.OrderListFragment;
import org.robolectric.shadows.ShadowActivity;
import com.wellatra.smallstoretrade.order.vo.PackageVO;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import unnamed.ExpressNavigator;
import unnamed.OrdinaryOrderDeliveryModel;
import unnamed.PackageLogisticsFragment;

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
 * Same-city delivery (CityLimitTimeDeliveryActivity, as the order buttons' 发单 opens it through
 * ExpressNavigator.toDelivery): the store's default rider company is shown, another
 * company is picked on ThirdCompanyListActivity (for a result) with its fee, and 发单 delivers the
 * order's goods as one rider package; delivering it again is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CityDeliveryTest {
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

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aCityOrderIsDeliveredByARider() throws Exception {
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1001, "num", 1))).blockingFirst();
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1003, "num", 2))).blockingFirst();
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        new PayModelImpl().loadPayResult(new HashMap<>(Map.of("parentOrderNo", bill.parentOrderNo, "productNo", 888))).blockingFirst();
        long orderNo = Long.parseLong(bill.orderNo);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        await(() -> list.tabHelper != null && !((OrderListFragment) list.tabFragments[0]).adapter.getItems().isEmpty());
        OrderVO order = (OrderVO) ((OrderListFragment) list.tabFragments[0]).adapter.getItems().get(0);

        ExpressNavigator.toDelivery(list, order, false, false, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CityLimitTimeDeliveryActivity.class.getName(), next.getComponent().getClassName());
        CityLimitTimeDeliveryActivity page = Robolectric.buildActivity(CityLimitTimeDeliveryActivity.class, next).setup().get();
        await(() -> "达达".contentEquals(page.thirdCompanyValueView.getText()));

        page.findViewById(R.id.ll_delivery_third_company).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ThirdCompanyListActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(page).getNextStartedActivity();
        ThirdCompanyListActivity companies = Robolectric.buildActivity(ThirdCompanyListActivity.class, pick.intent).setup().get();
        layout(companies.getWindow().getDecorView());
        companies.expressRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(companies.isFinishing());
        shadowOf(page).receiveResult(pick.intent, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        await(() -> "蜂鸟配送".contentEquals(page.thirdCompanyValueView.getText()) && page.valueView.getText().toString().endsWith("7.50"));

        Thread.sleep(350); // the page ignores a second tap within 300 ms
        page.deliveryView.performClick();
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.delivery().packages(wid, orderNo).toString().startsWith("[[1001, 1003]:RD"));
        assertEquals("已发货", new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName);

        CityLimitTimeDeliveryActivity again = Robolectric.buildActivity(CityLimitTimeDeliveryActivity.class, next).setup().get();
        await(() -> "达达".contentEquals(again.thirdCompanyValueView.getText()));
        again.deliveryView.performClick();
        await(() -> "订单已发货，不能发货".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
