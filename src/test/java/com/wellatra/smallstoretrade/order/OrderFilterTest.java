package com.wellatra.smallstoretrade.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;
import com.wellatra.smallstorepublic.vo.OrderScreenTypeValueVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.order.activity.OrderFilterActivity;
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
import unnamed.PayModelImpl;

/**
 * The order list's filter page (OrderFilterActivity, from the list's filter icon): on the 待发货
 * tab, picking 近7天 hides the paid order placed ten days ago; 重置 brings it back.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFilterTest {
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

    private static List<Object> rows(OrderListActivity screen, int tab) {
        return ((OrderListFragment) screen.tabFragments[tab]).adapter.getItems();
    }

    private static View layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Opens the filter page from the list's icon, taps the named values, then the button at index. */
    private static void filter(OrderListActivity screen, int button, String... values) throws Exception {
        screen.onNaviRightSecondClick(null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderFilterActivity.class.getName(), next.getComponent().getClassName());
        OrderFilterActivity page = Robolectric.buildActivity(OrderFilterActivity.class, next).setup().get();
        layout(page.getWindow().getDecorView());
        List<?> items = page.adapter.getItems();
        for (String value : values) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OrderScreenTypeValueVO && value.equals(((OrderScreenTypeValueVO) items.get(i)).getName())) {
                    page.filterList.findViewHolderForAdapterPosition(i).itemView.performClick();
                }
            }
        }
        ((ViewGroup) page.buttonContainer.getChildAt(0)).getChildAt(button).performClick();
        assertEquals(true, page.isFinishing());
    }

    @Test
    public void theWaitingTabIsFilteredByOrderTime() throws Exception {
        long recent = order(1001, true);
        long old = order(1003, true);
        order(1005, false);
        backend.delivery().placedDaysAgo(wid, old, 10);

        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("orderStatus", 2)).setup().get();
        await(() -> screen.tabHelper != null && rows(screen, 2).size() == 2);

        filter(screen, 1, "近7天");
        await(() -> rows(screen, 2).size() == 1);
        assertEquals(recent, ((OrderVO) rows(screen, 2).get(0)).getOrderNo());
        assertEquals(List.of(7), screen.filterMap.get("createTimeRange"));

        filter(screen, 0);
        await(() -> rows(screen, 2).size() == 2);
        assertEquals(true, screen.filterMap.isEmpty());
    }
}
