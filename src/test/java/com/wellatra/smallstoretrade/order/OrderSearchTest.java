package com.wellatra.smallstoretrade.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.Gson;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.order.activity.OrderMultiConditionSearchActivity;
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
 * The order search (job 4), opened from the order list's search icon: a goods-name keyword
 * (the first condition) lists only the orders holding those goods, on the first search.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchTest {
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
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static BillCommitVO order(long goodsId) {
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", goodsId, "num", 1))).blockingFirst();
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        new PayModelImpl().loadPayResult(new HashMap<>(Map.of("parentOrderNo", bill.parentOrderNo, "productNo", 888))).blockingFirst();
        return bill;
    }

    private static List<Object> rows(OrderListActivity screen, int tab) {
        return ((OrderListFragment) screen.tabFragments[tab]).adapter.getItems();
    }

    @Test
    public void aGoodsNameSearchListsOnlyTheOrdersWithThoseGoods() throws Exception {
        order(1001);
        BillCommitVO chips = order(1003);

        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, new Intent()).setup().get();
        list.onNaviRightClick(null);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".OrderMultiConditionSearchActivity"));

        OrderMultiConditionSearchActivity search = Robolectric.buildActivity(OrderMultiConditionSearchActivity.class, next).setup().get();
        EditText edit = search.searchTitle.mLayoutSearch.getEdit();
        edit.setText("薯片");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.tabsReady && !rows(search, 0).isEmpty());
        assertEquals(1, rows(search, 0).size());
        assertEquals(Long.parseLong(chips.orderNo), ((OrderVO) rows(search, 0).get(0)).getOrderNo());
    }
}
