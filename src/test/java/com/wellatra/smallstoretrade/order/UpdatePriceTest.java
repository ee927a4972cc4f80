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
import com.wellatra.smallstoretrade.order.activity.UpdatePriceActivity;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import android.view.View;
import java.math.BigDecimal;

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
 * Changing an unpaid order's price (UpdatePriceActivity, with the order's details): a reduction
 * below the goods' amount (a negative price) is refused and held at the amount; one line lowered
 * and the other raised change the order's amount on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePriceTest {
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

    @Test
    public void anOrdersPriceIsChangedButNotBelowZero() throws Exception {
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1001, "num", 1))).blockingFirst();
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1003, "num", 2))).blockingFirst();
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        long orderNo = Long.parseLong(bill.orderNo);
        OrderDetailsVO details = new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst();

        UpdatePriceActivity page = Robolectric.buildActivity(UpdatePriceActivity.class,
                new Intent().putExtra("orderVO", details).putExtra("entryType", 2)).setup().get();
        View coffee = page.contentLayout.getChildAt(2);
        View chips = page.contentLayout.getChildAt(5);
        coffee.findViewById(R.id.bt_reduce).performClick();
        ((EditText) coffee.findViewById(R.id.et_price)).setText("20");
        assertEquals("减价不能超过原价", ShadowToast.getTextOfLatestToast());
        assertEquals("18.00", ((EditText) coffee.findViewById(R.id.et_price)).getText().toString());
        assertEquals(new BigDecimal("-18.00"), page.itemPriceChange[0]);

        ((EditText) coffee.findViewById(R.id.et_price)).setText("5");
        chips.findViewById(R.id.bt_add).performClick();
        ((EditText) chips.findViewById(R.id.et_price)).setText("1.2");
        assertEquals(new BigDecimal("34.00"), page.itemPriceChange[0].add(page.itemPriceChange[1]).add(details.getOperationAmount()));
        page.bt.performClick();
        await(() -> "改价成功".equals(ShadowToast.getTextOfLatestToast()));
        OrderDetailsVO changed = new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst();
        assertEquals(0, new BigDecimal("34.00").compareTo(changed.getOperationAmount()));
        assertEquals(0, new BigDecimal("13.00").compareTo(changed.getItemList().get(0).getOperationAmount()));
    }
}
