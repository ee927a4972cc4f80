package com.wellatra.smallstoretrade.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.order.activity.MarkOrderActivity;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;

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
 * Marking an order (job 4), as the order details open it with the details under "orderVo": saving
 * without a colour is refused on the page; with one, the mark and its note are on the stand-in's
 * order and the page answers 1000; opened again, the page shows the stored mark with save off.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkOrderTest {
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

    @Test
    public void anOrderIsMarkedOnlyWithAColour() throws Exception {
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1002, "num", 1))).blockingFirst();
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        new PayModelImpl().loadPayResult(new HashMap<>(Map.of("parentOrderNo", bill.parentOrderNo, "productNo", 888))).blockingFirst();
        long orderNo = Long.parseLong(bill.orderNo);
        OrderDetailsVO details = new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst();

        MarkOrderActivity screen = Robolectric.buildActivity(MarkOrderActivity.class,
                new Intent().putExtra("orderVo", details)).setup().get();
        ((EditText) screen.findViewById(R.id.etMarkContent)).setText("到店自取");
        screen.findViewById(R.id.btnSave).performClick();
        assertEquals("请选择标记类型！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().getFlagRank());

        screen.findViewById(R.id.greenMark).performClick();
        Thread.sleep(350); // the page ignores a second tap within 300 ms
        screen.findViewById(R.id.btnSave).performClick();
        await(screen::isFinishing);
        assertEquals(1000, shadowOf(screen).getResultCode());
        OrderDetailsVO marked = new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst();
        assertEquals(3, marked.getFlagRank());
        assertEquals("到店自取", marked.getFlagContent());

        MarkOrderActivity again = Robolectric.buildActivity(MarkOrderActivity.class,
                new Intent().putExtra("orderVo", marked)).setup().get();
        assertTrue(again.greenMarkButton.isChecked());
        assertEquals("到店自取", ((EditText) again.findViewById(R.id.etMarkContent)).getText().toString());
        assertFalse(again.saveButton.isEnabled());
    }
}
