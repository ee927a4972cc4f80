package com.wellatra.smallstoretrade.rights;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.activity.OrderDetailsActivity;
import com.wellatra.smallstoretrade.rights.activity.DisagreeRightsActivity;
import com.wellatra.smallstoretrade.rights.activity.MTRightsDetailActivity;
import com.wellatra.smallstoretrade.rights.widget.OperateButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
import unnamed.PayModelImpl;

/**
 * The after-sales detail (MTRightsDetailActivity), opened from the order details' after-sales row:
 * it shows the request; its 拒绝退款 button opens the refuse page, and once that page has refused
 * the request the detail shows it refused with no buttons, the order's other request still open.
 */
@RunWith(RobolectricTestRunner.class)
public class RightsDetailTest {
    private BackendServer backend;
    private long wid;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        Class.forName("xh0").getMethod("initHost").invoke(null);
        Class.forName("aq0").getMethod("initHost").invoke(null);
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

    /** The first after-sales row's "售后详情" text. */
    private static View rightsRow(View view) {
        if (view instanceof TextView && "售后详情".contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rightsRow(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aRefundIsRefusedFromItsDetail() throws Exception {
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1001, "num", 1))).blockingFirst();
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1003, "num", 2))).blockingFirst();
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        new PayModelImpl().loadPayResult(new HashMap<>(Map.of("parentOrderNo", bill.parentOrderNo, "productNo", 888))).blockingFirst();
        long orderNo = Long.parseLong(bill.orderNo);
        long coffee = backend.trade().requestRefund(wid, orderNo, 1001);
        long chips = backend.trade().requestRefund(wid, orderNo, 1003);

        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderNo", orderNo)).setup().get();
        await(() -> rightsRow(details.contentLayout) != null);
        View row = rightsRow(details.contentLayout);
        while (row.getParent() != details.contentLayout) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(MTRightsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(coffee, opened.getLongExtra("rightsId", 0));

        MTRightsDetailActivity detail = Robolectric.buildActivity(MTRightsDetailActivity.class, opened).setup().get();
        await(() -> detail.rightDetail != null);
        assertEquals(String.valueOf(coffee), detail.snNoView.getText().toString());
        assertEquals("待商家处理", detail.snStateView.getText().toString());
        assertEquals(2, detail.operationsLayout.getChildCount());
        OperateButton refuse = (OperateButton) detail.operationsLayout.getChildAt(1);
        assertEquals("拒绝退款", refuse.getText().toString());
        refuse.performClick();
        Intent refusePage = shadowOf(detail).getNextStartedActivity();
        assertEquals(DisagreeRightsActivity.class.getName(), refusePage.getComponent().getClassName());

        DisagreeRightsActivity screen = Robolectric.buildActivity(DisagreeRightsActivity.class, refusePage).setup().get();
        await(() -> screen.sendLayout.getChildCount() == 2);
        screen.reasonEdit.setText("商品已拆封");
        screen.sendLayout.getChildAt(1).performClick();
        await(screen::isFinishing);
        shadowOf(detail).receiveResult(refusePage, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        await(() -> "商家已拒绝".contentEquals(detail.snStateView.getText()));
        assertEquals(View.GONE, detail.operationsLayout.getVisibility());
        assertEquals("2:商品已拆封", backend.trade().rightsState(wid, coffee));
        assertEquals("1", backend.trade().rightsState(wid, chips));
    }
}
