/*
 * The test pays an order for two goods and opens a refund request on each through the backend's
 * trade() calls. It then opens DisagreeRightsActivity on the first request. It taps the
 * current-goods-only button twice, first without a reason and then with one. After each tap it
 * checks the backend's state of both requests, and at the end it checks the result the screen
 * hands back when it finishes.
 */
package com.wellatra.smallstoretrade.rights;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static com.wellatra.smallstoretrade.TradeBackend.tap;
import static com.wellatra.smallstoretrade.TradeBackend.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.rights.activity.DisagreeRightsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * After-sales: the merchant refuses a buyer's refund request on the refuse screen. The
 * refusal needs a reason; "only this goods" refuses the request the screen was opened for and
 * leaves the order's other request open.
 */
@RunWith(RobolectricTestRunner.class)
public class DisagreeRightsTest {
    private TradeBackend backend;
    private long wid;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend("aq0"); // the after-sales pages' requests go through aq0's host too
        wid = backend.wid;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aRefundIsRefusedWithAReasonOnly() throws Exception {
        long orderNo = paidOrder(1001, 1, 1003, 2);
        // requestRefund returns the new request's id, and the two ids tell the requests apart in
        // rightsState below.
        long coffee = backend.trade().requestRefund(wid, orderNo, 1001);
        long chips = backend.trade().requestRefund(wid, orderNo, 1003);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisagreeRightsActivity.class)
                .putExtra("rightsId", coffee).putExtra("orderNo", orderNo).putExtra("rightsType", 2).putExtra("tabPosition", 1);
        DisagreeRightsActivity screen = Robolectric.buildActivity(DisagreeRightsActivity.class, intent).setup().get();
        ViewGroup buttons = screen.sendLayout;
        // The two action buttons are added asynchronously, after the screen has loaded the
        // request.
        await(() -> buttons.getChildCount() == 2);
        assertEquals("仅退款", screen.processingModeText.getText().toString());
        assertEquals("冰美式咖啡", screen.goodsNameText.getText().toString());

        tap(withText(buttons, "仅处理当前商品"));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请填写拒绝原因", ShadowToast.getTextOfLatestToast());
        // The refused tap changes nothing: the first request's state is still "1".
        assertEquals("1", backend.trade().rightsState(wid, coffee));

        screen.reasonEdit.setText("商品已拆封");
        tap(withText(buttons, "仅处理当前商品"));
        await(screen::isFinishing);
        // Result code 1000 and the same tabPosition 1 go back to the caller.
        assertEquals(1000, shadowOf(screen).getResultCode());
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("tabPosition", -1));
        // A refusal is reported as "2:" followed by the typed reason.
        assertEquals("2:商品已拆封", backend.trade().rightsState(wid, coffee));
        assertEquals("1", backend.trade().rightsState(wid, chips));
    }
}
