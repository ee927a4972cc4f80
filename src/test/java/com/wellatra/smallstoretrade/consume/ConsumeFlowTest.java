package com.wellatra.smallstoretrade.consume;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.layout;
import static com.wellatra.smallstoretrade.TradeBackend.next;
import static com.wellatra.smallstoretrade.TradeBackend.payByCode;
import static com.wellatra.smallstoretrade.TradeBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.billing.activity.GatheringResultActivity;
import com.wellatra.smallstoretrade.billing.activity.GatheringScanActivity;
import com.wellatra.smallstoretrade.consume.activity.CSBalanceActivity;
import com.wellatra.smallstoretrade.consume.activity.ConsumeMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ClickUtils;
import unnamed.ConsumeOrderManager;
import unnamed.UrlRouter;

/**
 * The consumption order (issue 16), from its route: the amount confirmed, its checkout committed
 * and paid by the customer's pay code, the result page showing it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumeFlowTest {
    private TradeBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ClickUtils.lastClickTime = 0; // a submit tapped by the test before is no double tap of this one
    }

    @After
    public void tearDown() {
        ConsumeOrderManager.clear();
        backend.stop();
    }

    @Test
    public void aConfirmedConsumptionIsPaidByThePayCode() throws Exception {
        Intent routed = UrlRouter.resolveIntentFromUrl(RuntimeEnvironment.getApplication(), "exampleapp://ec.trade.consume.ConsumeMainActivity");
        assertNotNull(routed);
        ConsumeMainActivity consume = Robolectric.buildActivity(ConsumeMainActivity.class, routed).setup().get();
        consume.consumeAmountInput.setText("128.50");
        consume.confirmButton.performClick();

        CSBalanceActivity balance = next(consume, CSBalanceActivity.class);
        await(() -> balance.orderData != null && balance.orderData.getOrderAmount() != null);
        assertEquals("¥128.50", text(balance, R.id.cs_tv_consume_amount_value));
        assertEquals("¥128.50", text(balance, R.id.tv_cs_amount_value));

        balance.findViewById(R.id.btn_submit_order).performClick();
        await(() -> balance.payModeSelector.sheet.dialog != null && balance.payModeSelector.sheet.dialog.isShowing());
        View payTypes = balance.payModeSelector.sheet.dialog.findViewById(R.id.rv_pay_type);
        layout(payTypes);
        ((ViewGroup) payTypes).getChildAt(0).performClick();
        GatheringScanActivity gathering = payByCode(balance, "284567890123456789");
        GatheringResultActivity result = next(gathering, GatheringResultActivity.class);
        assertEquals("收款成功", text(result, R.id.tvGatheringState));
        assertEquals("继续消费", text(result, R.id.tvGatheringRight));
        await(() -> result.billAdapter.getItemCount() > 0);
        assertEquals("128.50", result.billAdapter.getDataList().get(result.billAdapter.getItemCount() - 1).getValue());
    }
}
