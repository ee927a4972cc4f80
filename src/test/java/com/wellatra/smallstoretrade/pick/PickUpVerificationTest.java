package com.wellatra.smallstoretrade.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.pick.activity.VerByHandActivity;
import com.wellatra.smallstoretrade.pick.activity.VerDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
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
 * Pick-up verification by hand (job 5): the clerk types the customer's pick-up code; a wrong code
 * is refused with the stand-in's message, the right one opens the order's verification details,
 * and verifying completes the order.
 */
@RunWith(RobolectricTestRunner.class)
public class PickUpVerificationTest {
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

    private void typeAndSearch(VerByHandActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_password)).setText(code);
        screen.findViewById(R.id.bt_search).performClick();
    }

    @Test
    public void aPickUpCodeTypedByHandVerifiesItsOrderOnly() throws Exception {
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1003, "num", 2))).blockingFirst();
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        new PayModelImpl().loadPayResult(new HashMap<>(Map.of("parentOrderNo", bill.parentOrderNo, "productNo", 888))).blockingFirst();
        long orderNo = Long.parseLong(bill.orderNo);
        String code = backend.trade().pickUpCode(wid, orderNo);

        VerByHandActivity byHand = Robolectric.buildActivity(VerByHandActivity.class).setup().get();
        typeAndSearch(byHand, "000000");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("提货码不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(byHand).getNextStartedActivity());

        typeAndSearch(byHand, code);
        await(() -> shadowOf(byHand).peekNextStartedActivity() != null);
        Intent details = shadowOf(byHand).getNextStartedActivity();
        assertEquals(code, details.getStringExtra("selfPickupCode"));

        VerDetailsActivity verify = Robolectric.buildActivity(VerDetailsActivity.class, details).setup().get();
        await(() -> ((android.widget.LinearLayout) verify.findViewById(R.id.ll_content)).getChildCount() > 0);
        verify.findViewById(R.id.bt_verification).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(verify::isFinishing);
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已完成", new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName);
    }
}
