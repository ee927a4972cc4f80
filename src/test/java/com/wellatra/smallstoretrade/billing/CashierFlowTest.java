package com.wellatra.smallstoretrade.billing;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.forResult;
import static com.wellatra.smallstoretrade.TradeBackend.layout;
import static com.wellatra.smallstoretrade.TradeBackend.next;
import static com.wellatra.smallstoretrade.TradeBackend.payByCode;
import static com.wellatra.smallstoretrade.TradeBackend.rows;
import static com.wellatra.smallstoretrade.TradeBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.billing.activity.BillSearchGoodsActivity;
import com.wellatra.smallstoretrade.billing.activity.CartActivty;
import com.wellatra.smallstoretrade.billing.activity.CustomerListActivity;
import com.wellatra.smallstoretrade.billing.activity.GatheringResultActivity;
import com.wellatra.smallstoretrade.billing.activity.GatheringScanActivity;
import com.wellatra.smallstoretrade.billing.activity.GoodsScanActivity;
import com.wellatra.smallstoretrade.billing.activity.PromoCodeActivity;
import com.wellatra.smallstoretrade.billing.activity.SelectGoodsListActivity;
import com.wellatra.smallstoretrade.billing.activity.balance.BalanceActivity;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import unnamed.ClickUtils;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.BillingApi;
import unnamed.CheckoutManager;
import unnamed.UrlRouter;

/**
 * The cashier (issue 16), from its route as the workbench opens it: goods picked by search and by
 * a scanned code, the customer from the cart page, a promo code on the checkout, the order
 * committed, paid by the customer's pay code on the scan page and shown on the result page, and
 * listed among the orders.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierFlowTest {
    private TradeBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ClickUtils.lastClickTime = 0; // a submit tapped by the test before is no double tap of this one
    }

    @After
    public void tearDown() {
        BillingApi.clearAll();
        CheckoutManager.clear();
        backend.stop();
    }

    /** Taps "+" on the first goods row of a goods list (the select page's or the search's). */
    static void addFirstGoods(View list) {
        layout(list);
        View plus = list.findViewById(com.wellatra.base.R.id.ivRightIcon);
        assertNotNull("no goods row", plus);
        plus.performClick();
    }

    /** Two goods picked (one searched, one scanned) and the customer chosen on the cart page. */
    static SelectGoodsListActivity pickGoods() throws Exception {
        Intent routed = UrlRouter.resolveIntentFromUrl(RuntimeEnvironment.getApplication(), "exampleapp://ec.trade.billing.SelectGoodsListActivity");
        assertNotNull(routed);
        SelectGoodsListActivity select = Robolectric.buildActivity(SelectGoodsListActivity.class, routed).setup().get();
        await(() -> !select.goodsFragment.goods.isEmpty() && select.classifyList.size() == 4);
        assertEquals("全部", select.classifyList.get(0).title);

        // Searched by name: the result's "+" puts it into the cart.
        select.onNaviRightClick(null);
        BillSearchGoodsActivity search = next(select, BillSearchGoodsActivity.class);
        search.searchBar.setText("薯片");
        search.searchBar.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.historyFragment.goods.size() == 1);
        assertEquals("海盐薯片", search.historyFragment.goods.get(0).title);
        addFirstGoods(search.historyFragment.recyclerView);
        await(() -> BillingApi.getInstance().getTotalGoodsNum() == 1);

        // Scanned: the code's goods goes into the cart at once.
        select.onNaviRightSecondClick(null);
        GoodsScanActivity scan = next(select, GoodsScanActivity.class);
        scan.onScanResult("6901234500011");
        await(() -> BillingApi.getInstance().getTotalGoodsNum() == 2);
        return select;
    }

    @Test
    public void goodsPickedByNameAndCodeArePaidByThePayCodeAndListedAsPaid() throws Exception {
        SelectGoodsListActivity select = pickGoods();

        // The customer, chosen on the cart page by phone number.
        select.goodsFragment.balanceLayout.carImage.performClick();
        CartActivty cart = next(select, CartActivty.class);
        await(() -> cart.goodsList.size() == 3);
        cart.onNaviRightClick(null);
        ShadowActivity.IntentForResult customerIntent = forResult(cart, CustomerListActivity.class);
        CustomerListActivity customers = Robolectric.buildActivity(CustomerListActivity.class, customerIntent.intent).setup().get();
        customers.searchBar.setText("13900000001");
        customers.searchButton.performClick();
        await(() -> customers.selectedCustomer != null);
        assertEquals("王小明", text(customers, R.id.tv_name));
        customers.itemContainer.performClick();
        await(customers::isFinishing);
        shadowOf(cart).receiveResult(customerIntent.intent, Activity.RESULT_OK, shadowOf(customers).getResultIntent());
        assertEquals(20001L, (long) CheckoutManager.get().ecBizWid);

        // Checkout: the cart's total is the two goods (18.00 + 9.90).
        cart.balanceLayout.settleText.performClick();
        BalanceActivity balance = next(cart, BalanceActivity.class);
        await(() -> balance.updateOrderDataVO != null && "27.90".equals(text(balance, R.id.tv_order_amount)));
        // 5 off with the promo code LJ5.
        balance.findViewById(R.id.rl_promo_code).performClick();
        ShadowActivity.IntentForResult promoIntent = forResult(balance, PromoCodeActivity.class);
        PromoCodeActivity promo = Robolectric.buildActivity(PromoCodeActivity.class, promoIntent.intent).setup().get();
        promo.searchBar.setText("LJ5");
        promo.confirmButton.performClick();
        await(promo::isFinishing);
        shadowOf(balance).receiveResult(promoIntent.intent, Activity.RESULT_OK, shadowOf(promo).getResultIntent());
        await(() -> "22.90".equals(text(balance, R.id.tv_order_amount)));

        // Committed, paid by scanning the customer's pay code.
        GatheringScanActivity gathering = commitAndPay(balance, "134567890123456789");
        GatheringResultActivity result = next(gathering, GatheringResultActivity.class);
        assertEquals("收款成功", text(result, R.id.tvGatheringState));
        await(() -> result.billAdapter.getItemCount() > 0);
        assertEquals("实收金额", result.billAdapter.getDataList().get(result.billAdapter.getItemCount() - 1).getKey());
        assertEquals("22.90", result.billAdapter.getDataList().get(result.billAdapter.getItemCount() - 1).getValue());

        // The order is one of the store's orders, paid and waiting to be handed over.
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, new Intent().putExtra("orderStatus", 2)).setup().get();
        await(() -> orders.tabHelper != null && !rows(orders, 2).isEmpty());
        OrderVO paid = (OrderVO) rows(orders, 2).get(0);
        assertEquals("待发货", paid.orderStatusName);
        assertEquals(0, new java.math.BigDecimal("22.90").compareTo(paid.paymentAmount));
    }

    /** The checkout of the goods picked, opened from the select page's bar, for a walk-in customer. */
    static BalanceActivity checkout() throws Exception {
        SelectGoodsListActivity select = pickGoods();
        select.goodsFragment.balanceLayout.settleText.performClick();
        BalanceActivity balance = next(select, BalanceActivity.class);
        await(() -> balance.updateOrderDataVO != null && "27.90".equals(text(balance, R.id.tv_order_amount)));
        return balance;
    }

    /** The order committed on the checkout and the scan page opened for the customer's pay code. */
    static GatheringScanActivity commitAndPay(BalanceActivity balance, String payCode) throws Exception {
        balance.findViewById(R.id.btn_submit_order).performClick();
        await(() -> balance.balacePayTypeDialogManager.sheet.dialog != null && balance.balacePayTypeDialogManager.sheet.dialog.isShowing());
        View payTypes = balance.balacePayTypeDialogManager.sheet.dialog.findViewById(R.id.rv_pay_type);
        layout(payTypes);
        ((ViewGroup) payTypes).getChildAt(0).performClick();
        return payByCode(balance, payCode);
    }

    @Test
    public void anEmptyOrUnknownPromoCodeIsRefusedAndLeavesTheAmount() throws Exception {
        BalanceActivity balance = checkout();
        balance.findViewById(R.id.rl_promo_code).performClick();
        PromoCodeActivity promo = Robolectric.buildActivity(PromoCodeActivity.class, forResult(balance, PromoCodeActivity.class).intent).setup().get();

        promo.confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0.3f, promo.confirmButton.getAlpha(), 0.001);
        assertFalse(promo.isFinishing());

        promo.searchBar.setText("NOPE");
        Thread.sleep(350); // the page takes a second click only after its double-click window
        promo.confirmButton.performClick();
        await(() -> "优惠码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(promo.isFinishing());
        assertTrue(CheckoutManager.getOrderData().getPaymentInfo().getDiscountInfo().couponCodeDiscountAmount.signum() == 0);
        assertEquals(0, new java.math.BigDecimal("27.90").compareTo(CheckoutManager.getOrderData().orderAmount));
    }

    @Test
    public void aPaymentThePayServiceDeclinesShowsAsFailedAndTheOrderStaysUnpaid() throws Exception {
        GatheringScanActivity gathering = commitAndPay(checkout(), "99123");
        GatheringResultActivity result = next(gathering, GatheringResultActivity.class);
        assertEquals("收款失败", text(result, R.id.tvGatheringState));
        assertEquals("付款码无效，请让客户刷新后重试", text(result, R.id.tvFailReason));
        assertEquals("重新收款", text(result, R.id.tvGatheringRight));
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, new Intent().putExtra("orderStatus", 1)).setup().get();
        await(() -> orders.tabHelper != null && !rows(orders, 1).isEmpty());
        assertEquals("待付款", ((OrderVO) rows(orders, 1).get(0)).orderStatusName);
    }
}
