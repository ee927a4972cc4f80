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
import com.wellatra.smallstoretrade.order.activity.CityLimitTimeOrdinaryOrderDeliveryActivity;
import com.wellatra.smallstoretrade.order.activity.CityLimitTimeOrdinaryOrderSelfDeliveryActivity;
import unnamed.CityLimitTimeDeliveryFragment;
import unnamed.GuideGoodsPagerAdapter;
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
 * An ordinary order's same-city pages (CityLimitTimeOrdinaryOrderDeliveryActivity, as the order
 * buttons' 发单 opens it through ExpressNavigator.toDeliveryByOrderNo): the order's goods make one
 * package tab whose page shows the default rider company and its fee; its 自己配送 opens
 * CityLimitTimeOrdinaryOrderSelfDeliveryActivity, where 发单 delivers the goods by the merchant.
 */
@RunWith(RobolectricTestRunner.class)
public class CityOrdinaryDeliveryTest {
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
    public void anOrdinaryOrderIsDeliveredByTheMerchant() throws Exception {
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1001, "num", 1))).blockingFirst();
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1003, "num", 2))).blockingFirst();
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        new PayModelImpl().loadPayResult(new HashMap<>(Map.of("parentOrderNo", bill.parentOrderNo, "productNo", 888))).blockingFirst();
        long orderNo = Long.parseLong(bill.orderNo);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();

        ExpressNavigator.toDeliveryByOrderNo(list, orderNo, null, false, false, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CityLimitTimeOrdinaryOrderDeliveryActivity.class.getName(), next.getComponent().getClassName());
        CityLimitTimeOrdinaryOrderDeliveryActivity page = Robolectric.buildActivity(CityLimitTimeOrdinaryOrderDeliveryActivity.class, next).setup().get();
        await(() -> page.tabViewPager.getAdapter() != null);
        layout(page.getWindow().getDecorView());
        CityLimitTimeDeliveryFragment packageOne = (CityLimitTimeDeliveryFragment) ((GuideGoodsPagerAdapter) page.tabViewPager.getAdapter()).getItem(0);
        await(() -> packageOne.amountText != null && packageOne.amountText.getText().toString().endsWith("6.00"));
        assertEquals("达达", packageOne.companyText.getText().toString());
        assertEquals(2, packageOne.goodsLayout.getChildCount());

        packageOne.selfDeliveryButton.performClick();
        Intent self = shadowOf(page).getNextStartedActivity();
        assertEquals(CityLimitTimeOrdinaryOrderSelfDeliveryActivity.class.getName(), self.getComponent().getClassName());
        CityLimitTimeOrdinaryOrderSelfDeliveryActivity selfPage = Robolectric.buildActivity(CityLimitTimeOrdinaryOrderSelfDeliveryActivity.class, self).setup().get();
        ShadowLooper.idleMainLooper();
        CityLimitTimeDeliveryFragment byMerchant = (CityLimitTimeDeliveryFragment) selfPage.getFragmentManager().findFragmentById(R.id.rl_root);
        assertEquals(View.VISIBLE, byMerchant.remarkLayout.getVisibility());
        byMerchant.remarkEdit.setText("放门口");
        byMerchant.deliveryButton.performClick();
        await(() -> "已发货".equals(new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName));
        assertEquals("[[1001, 1003]:null]", backend.delivery().packages(wid, orderNo).toString());
    }
}
