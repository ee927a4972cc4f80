/*
 * The first test turns on the after-sales pages with rightsPages, opens OrderDetailsActivity and
 * taps its after-sales row. It then builds each screen from the intent the previous one started:
 * first MTRightsDetailActivity, then DisagreeRightsActivity. The refuse page's result is handed
 * back to the detail with receiveResult, and the detail is expected to reload into its refused
 * state. The second test opens the detail directly with only a rightsId extra, taps agree and
 * confirms in the dialog. The backend's rightsState shows what each action left behind.
 */
package com.wellatra.smallstoretrade.rights;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static com.wellatra.smallstoretrade.TradeBackend.tap;
import static com.wellatra.smallstoretrade.TradeBackend.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.wellatra.smallstoretrade.TradeBackend;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * The after-sales detail (MTRightsDetailActivity), opened from the order details' after-sales row:
 * it shows the request; with the store's after-sales pages on, its 拒绝退款 button opens the
 * refuse page, and once that page has refused the request the detail shows it refused with no
 * buttons, the order's other request still open. Without them, 同意退款 confirms and refunds.
 */
@RunWith(RobolectricTestRunner.class)
public class RightsDetailTest {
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
    public void aRefundIsRefusedFromItsDetail() throws Exception {
        long orderNo = paidOrder(1001, 1, 1003, 2);
        long coffee = backend.trade().requestRefund(wid, orderNo, 1001);
        long chips = backend.trade().requestRefund(wid, orderNo, 1003);
        // This is switched on before any screen is built.
        backend.trade().rightsPages(wid, true);

        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderNo", orderNo)).setup().get();
        // The after-sales row appears once the order details have loaded asynchronously.
        await(() -> withText(details.contentLayout, "售后详情") != null);
        tap(withText(details.contentLayout, "售后详情"));
        // The tap starts the detail screen at once, so the intent is read without waiting.
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(MTRightsDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The row opens the first request, the one made for 1001.
        assertEquals(coffee, opened.getLongExtra("rightsId", 0));

        MTRightsDetailActivity detail = Robolectric.buildActivity(MTRightsDetailActivity.class, opened).setup().get();
        // rightDetail is set once the request has loaded, and the views are read after it.
        await(() -> detail.rightDetail != null);
        assertEquals(String.valueOf(coffee), detail.snNoView.getText().toString());
        assertEquals("待商家处理", detail.snStateView.getText().toString());
        // There are two operation buttons with refuse at index 1; the second test takes agree from
        // index 0.
        assertEquals(2, detail.operationsLayout.getChildCount());
        OperateButton refuse = (OperateButton) detail.operationsLayout.getChildAt(1);
        assertEquals("拒绝退款", refuse.getText().toString());
        tap(refuse);
        // Tapping refuse starts the refuse page directly, with no dialog first.
        Intent refusePage = shadowOf(detail).getNextStartedActivity();
        assertEquals(DisagreeRightsActivity.class.getName(), refusePage.getComponent().getClassName());

        DisagreeRightsActivity screen = Robolectric.buildActivity(DisagreeRightsActivity.class, refusePage).setup().get();
        // The refuse page's two buttons appear after its own load.
        await(() -> screen.sendLayout.getChildCount() == 2);
        screen.reasonEdit.setText("商品已拆封");
        tap(withText(screen.sendLayout, "仅处理当前商品"));
        await(screen::isFinishing);
        // Each screen is built on its own, so the refuse page's result code and intent are handed
        // to the detail with receiveResult, the way onActivityResult would receive them.
        shadowOf(detail).receiveResult(refusePage, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // contentEquals is used because getText returns a CharSequence; the detail has reloaded
        // the request after the result.
        await(() -> "商家已拒绝".contentEquals(detail.snStateView.getText()));
        // A refused request shows no operations: the whole layout is GONE.
        assertEquals(View.GONE, detail.operationsLayout.getVisibility());
        assertEquals("2:商品已拆封", backend.trade().rightsState(wid, coffee));
        assertEquals("1", backend.trade().rightsState(wid, chips));
    }

    @Test
    public void aRefundIsAgreedFromItsDetail() throws Exception {
        long orderNo = paidOrder(1001, 1);
        long coffee = backend.trade().requestRefund(wid, orderNo, 1001);
        MTRightsDetailActivity detail = Robolectric.buildActivity(MTRightsDetailActivity.class,
                new Intent().putExtra("rightsId", coffee)).setup().get();
        await(() -> detail.rightDetail != null);
        OperateButton agree = (OperateButton) detail.operationsLayout.getChildAt(0);
        assertEquals("同意退款", agree.getText().toString());
        agree.performClick();
        // The agree click opens a dialog, and the wait holds until a view with the confirm text
        // exists in the dialog's decor view.
        await(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认退款") != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认退款").performClick();
        // The detail's state text changes only after the refund request completes.
        await(() -> "退款成功".contentEquals(detail.snStateView.getText()));
        // "3" is the state the backend reports for the agreed refund.
        assertEquals("3", backend.trade().rightsState(wid, coffee));
    }
}
