package com.wellatra.smallstoretrade.rights;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.rights.activity.DisagreeRightsActivity;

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
 * After-sales (job 6): the merchant refuses a buyer's refund request on the refuse screen. The
 * refusal needs a reason; "only this goods" refuses the request the screen was opened for and
 * leaves the order's other request open.
 */
@RunWith(RobolectricTestRunner.class)
public class DisagreeRightsTest {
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

    @Test
    public void aRefundIsRefusedWithAReasonOnly() throws Exception {
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1001, "num", 1))).blockingFirst();
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1003, "num", 2))).blockingFirst();
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        new PayModelImpl().loadPayResult(new HashMap<>(Map.of("parentOrderNo", bill.parentOrderNo, "productNo", 888))).blockingFirst();
        long orderNo = Long.parseLong(bill.orderNo);
        long coffee = backend.trade().requestRefund(wid, orderNo, 1001);
        long chips = backend.trade().requestRefund(wid, orderNo, 1003);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisagreeRightsActivity.class)
                .putExtra("rightsId", coffee).putExtra("orderNo", orderNo).putExtra("rightsType", 2).putExtra("tabPosition", 1);
        DisagreeRightsActivity screen = Robolectric.buildActivity(DisagreeRightsActivity.class, intent).setup().get();
        ViewGroup buttons = screen.sendLayout;
        await(() -> buttons.getChildCount() == 2);
        assertEquals("仅退款", screen.processingModeText.getText().toString());
        assertEquals("冰美式咖啡", screen.goodsNameText.getText().toString());

        buttons.getChildAt(1).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请填写拒绝原因", ShadowToast.getTextOfLatestToast());
        assertEquals("1", backend.trade().rightsState(wid, coffee));

        screen.reasonEdit.setText("商品已拆封");
        buttons.getChildAt(1).performClick();
        await(screen::isFinishing);
        assertEquals(1000, shadowOf(screen).getResultCode());
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("tabPosition", -1));
        assertEquals("2:商品已拆封", backend.trade().rightsState(wid, coffee));
        assertEquals("1", backend.trade().rightsState(wid, chips));
    }
}
