/*
 * Drives the consumption route end to end under Robolectric, against a TradeBackend created for
 * each test. checkout builds ConsumeMainActivity from its resolved route, types the amounts,
 * confirms, and waits for CSBalanceActivity's order data. paid submits that checkout, picks the
 * first pay type, pays by code and returns the last amount on the gathering result page. The tests
 * chain these two helpers; the promo-code test puts CSPromoCodeActivity rounds between them.
 * ClickUtils keeps its throttle in a static field, so setUp zeroes it and so does each promo
 * confirm.
 */
package com.wellatra.smallstoretrade.consume;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.forResult;
import static com.wellatra.smallstoretrade.TradeBackend.layout;
import static com.wellatra.smallstoretrade.TradeBackend.next;
import static com.wellatra.smallstoretrade.TradeBackend.payByCode;
import static com.wellatra.smallstoretrade.TradeBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.wellatra.smallstoretrade.consume.activity.CSPromoCodeActivity;
import com.wellatra.smallstoretrade.consume.activity.ConsumeMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.ClickUtils;
import unnamed.ConsumeOrderManager;
import unnamed.UrlRouter;

/**
 * The consumption order, from its route: the amount confirmed, its checkout committed
 * and paid by the customer's pay code, the result page showing it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumeFlowTest {
    private TradeBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
        // Granted up front for the scan page that payByCode reaches, so the camera is already
        // allowed when that page starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ClickUtils.lastClickTime = 0; // a submit tapped by the test before is no double tap of this one
    }

    @After
    public void tearDown() {
        ConsumeOrderManager.clear();
        backend.stop();
    }

    /** The consumption page from its route: the amount (and the part kept out of discounts, if any) confirmed; its checkout. */
    static CSBalanceActivity checkout(String amount, String keptOut) throws Exception {
        // The route string must resolve to an intent; a null here means the route is not
        // registered, and the test stops before building any activity.
        Intent routed = UrlRouter.resolveIntentFromUrl(RuntimeEnvironment.getApplication(), "exampleapp://ec.trade.consume.ConsumeMainActivity");
        assertNotNull(routed);
        ConsumeMainActivity consume = Robolectric.buildActivity(ConsumeMainActivity.class, routed).setup().get();
        consume.consumeAmountInput.setText(amount);
        // A null keptOut leaves the checkbox unticked, so the whole amount stays open to
        // discounts.
        if (keptOut != null) {
            consume.unPreferentialCheckBox.setChecked(true);
            consume.unPreferentialAmountInput.setText(keptOut);
        }
        consume.confirmButton.performClick();
        CSBalanceActivity balance = next(consume, CSBalanceActivity.class);
        // The checkout fills its views from orderData once it is loaded, so returning earlier
        // would let callers read empty amount fields.
        await(() -> balance.orderData != null && balance.orderData.getOrderAmount() != null);
        return balance;
    }

    @Test
    public void aConfirmedConsumptionIsPaidByThePayCode() throws Exception {
        CSBalanceActivity balance = checkout("128.50", null);
        // With no discount, the consumption amount and the amount to pay both show the typed
        // 128.50 with the currency sign.
        assertEquals("¥128.50", text(balance, R.id.cs_tv_consume_amount_value));
        assertEquals("¥128.50", text(balance, R.id.tv_cs_amount_value));
        assertEquals("128.50", paid(balance));
    }

    /** The checkout committed and paid by the customer's pay code; the amount the result page shows received. */
    static String paid(CSBalanceActivity balance) throws Exception {
        balance.findViewById(R.id.btn_submit_order).performClick();
        // The pay-mode sheet opens after the submit, so the test waits for its dialog before
        // looking for the pay-type list inside it.
        await(() -> balance.payModeSelector.sheet.dialog != null && balance.payModeSelector.sheet.dialog.isShowing());
        View payTypes = balance.payModeSelector.sheet.dialog.findViewById(R.id.rv_pay_type);
        // The list must be laid out before it has child views; without this, getChildAt(0) below
        // would find no row to click.
        layout(payTypes);
        ((ViewGroup) payTypes).getChildAt(0).performClick();
        GatheringScanActivity gathering = payByCode(balance, "284567890123456789");
        GatheringResultActivity result = next(gathering, GatheringResultActivity.class);
        assertEquals("收款成功", text(result, R.id.tvGatheringState));
        assertEquals("继续消费", text(result, R.id.tvGatheringRight));
        await(() -> result.billAdapter.getItemCount() > 0);
        // The result page's bill list ends with the received amount, returned without the currency
        // sign, e.g. "128.50" for the first test.
        return result.billAdapter.getDataList().get(result.billAdapter.getItemCount() - 1).getValue();
    }

    @Test
    public void theAmountKeptOutOfDiscountsReachesTheCheckout() throws Exception {
        // 200 is the amount and 50 is the part kept out of discounts; the checkout must show that
        // row with ¥50.00.
        CSBalanceActivity balance = checkout("200", "50");
        assertTrue(balance.findViewById(R.id.cs_rl_un_preferential_amount).isShown());
        assertEquals("¥50.00", text(balance, R.id.cs_tv_un_preferential_amount_value));
    }

    @Test
    public void anUnknownPromoCodeIsRefusedAndTheValidOneIsCharged() throws Exception {
        CSBalanceActivity balance = checkout("200", null);
        // LJ5 is applied first and takes 5.00 off 200, giving 195.00. ABC123 is then refused, and
        // the checkout must still show LJ5 and 195.00.
        for (String code : new String[]{"LJ5", "ABC123"}) {
            balance.findViewById(R.id.rl_cs_promo_code).performClick();
            ShadowActivity.IntentForResult started = forResult(balance, CSPromoCodeActivity.class);
            CSPromoCodeActivity promo = Robolectric.buildActivity(CSPromoCodeActivity.class, started.intent).setup().get();
            promo.searchBar.setText(code);
            // Reset before each confirm so the loop's second tap is not dropped as a double tap of
            // the first.
            ClickUtils.lastClickTime = 0;
            promo.confirmButton.performClick();
            if (code.equals("ABC123")) {
                await(() -> "优惠码无效".equals(ShadowToast.getTextOfLatestToast()));
                // A refused code keeps the promo page open; only the back press below finishes it,
                // so the loop's await on isFinishing holds for both codes.
                assertFalse(promo.isFinishing());
                promo.onBackPressed();
            }
            await(promo::isFinishing);
            // Activities built separately by Robolectric do not pass results to each other, so the
            // promo page's result code and intent are handed to the checkout by hand.
            shadowOf(balance).receiveResult(started.intent, shadowOf(promo).getResultCode(), shadowOf(promo).getResultIntent());
            await(() -> "¥195.00".equals(text(balance, R.id.tv_cs_amount_value)));
            assertEquals("LJ5", text(balance, R.id.tv_cs_promo_code_value));
        }
        // The payment made after both rounds is the discounted 195.00, not the typed 200.
        assertEquals("195.00", paid(balance));
    }
}
