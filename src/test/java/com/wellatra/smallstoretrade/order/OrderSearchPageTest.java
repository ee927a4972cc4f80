package com.wellatra.smallstoretrade.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;
import com.wellatra.smallstorepublic.vo.OrderScreenTabItemVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.order.activity.OrderSearchActivity;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Sessions;
import unnamed.BillingApiClient;
import unnamed.CartModelImpl;
import unnamed.LoginSession;
import unnamed.OrderListFragment;
import unnamed.OrderNavigator;
import unnamed.PayModelImpl;

/**
 * The order search page (OrderSearchActivity, opened with the list's status filter through
 * OrderNavigator.openOrderSearch): a status picked in its grid and a goods name find the one paid
 * order of that goods.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchPageTest {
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
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static long order(long goodsId, boolean paid) {
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", goodsId, "num", 1))).blockingFirst();
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        if (paid) {
            new PayModelImpl().loadPayResult(new HashMap<>(Map.of("parentOrderNo", bill.parentOrderNo, "productNo", 888))).blockingFirst();
        }
        return Long.parseLong(bill.orderNo);
    }

    @Test
    public void aStatusAndAGoodsNameFindTheOrder() throws Exception {
        long coffee = order(1001, true);
        order(1002, true);
        order(1001, false);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        await(() -> list.mainFilter != null);

        OrderNavigator.openOrderSearch(list, list.mainFilter, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderSearchActivity.class.getName(), next.getComponent().getClassName());
        OrderSearchActivity page = Robolectric.buildActivity(OrderSearchActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        page.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        List<?> statuses = page.statusAdapter.getItems();
        for (int i = 0; i < statuses.size(); i++) {
            if ("待发货".equals(((OrderScreenTabItemVO) statuses.get(i)).getName())) {
                page.orderStatusList.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        assertEquals("待发货", page.selectedStatusItem.getName());
        page.searchLayout.setText("咖啡");
        page.findViewById(com.wellatra.smallstoretrade.R.id.tv_search).performClick();
        await(() -> page.orderListFragment.adapter.getItems().size() == 1);
        assertEquals(coffee, ((OrderVO) page.orderListFragment.adapter.getItems().get(0)).getOrderNo());
    }
}
