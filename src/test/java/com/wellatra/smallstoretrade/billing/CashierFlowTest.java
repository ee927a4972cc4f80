/*
 * Walks the cashier screens under Robolectric against a fresh TradeBackend. Before each test,
 * camera permission is granted and the double-click guard is reset. After each test, the billing,
 * checkout and backend state are cleared. No page is launched by the platform. Each tap's recorded
 * start is taken with forResult or next, the target page is built from that intent, and a picked
 * value is handed back through receiveResult. pickGoods puts one searched and one scanned goods
 * into the cart. checkout opens the confirm page on their 27.90. commitAndPay commits the order
 * and sends a pay code through the scan page. The tests build on these three to check coupons,
 * promo codes, discounts, delivery types, custom fields, addresses and a declined payment.
 */
package com.wellatra.smallstoretrade.billing;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.forResult;
import static com.wellatra.smallstoretrade.TradeBackend.layout;
import static com.wellatra.smallstoretrade.TradeBackend.next;
import static com.wellatra.smallstoretrade.TradeBackend.payByCode;
import static com.wellatra.smallstoretrade.TradeBackend.rows;
import static com.wellatra.smallstoretrade.TradeBackend.text;
import static com.wellatra.smallstoretrade.TradeBackend.tap;
import static com.wellatra.smallstoretrade.TradeBackend.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.billing.activity.BillSearchGoodsActivity;
import com.wellatra.smallstoretrade.billing.activity.CartActivty;
import com.wellatra.smallstoretrade.billing.activity.CustomFieldsDialogActivity;
import com.wellatra.smallstoretrade.billing.activity.CustomerListActivity;
import com.wellatra.smallstoretrade.billing.activity.GatheringResultActivity;
import com.wellatra.smallstoretrade.billing.activity.GatheringScanActivity;
import com.wellatra.smallstoretrade.billing.activity.GoodsScanActivity;
import com.wellatra.smallstoretrade.billing.activity.OperationAddressActivity;
import com.wellatra.smallstoretrade.billing.activity.PromoCodeActivity;
import com.wellatra.smallstoretrade.billing.activity.SelectCouponActivity;
import com.wellatra.smallstoretrade.billing.activity.SelectGoodsListActivity;
import com.wellatra.smallstoretrade.billing.activity.WholeOrderDiscountActivity;
import com.wellatra.smallstoretrade.billing.activity.balance.BalanceActivity;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import unnamed.ClickUtils;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.BalanceHelper;
import unnamed.BillingApi;
import unnamed.CheckoutManager;
import unnamed.DensityUtils;
import unnamed.PaymentManager;
import unnamed.UrlRouter;
import unnamed.WholeOrderDiscountManager;

/**
 * The cashier, from its route as the workbench opens it: goods picked by search and by
 * a scanned code, the customer from the cart page, a promo code on the checkout, the order
 * committed, paid by the customer's pay code on the scan page and shown on the result page, and
 * listed among the orders.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierFlowTest {
    /**
     * Built in setUp and stopped last in tearDown, after the static cart and checkout state has
     * been cleared.
     */
    private TradeBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ClickUtils.lastClickTime = 0; // a submit tapped by the test before is no double tap of this one
    }

    @After
    public void tearDown() {
        // BillingApi and CheckoutManager are both reached statically. Their cart and checkout
        // contents would otherwise carry one test's goods and discounts into the next test.
        BillingApi.clearAll();
        CheckoutManager.clear();
        backend.stop();
    }

    /** Taps "+" on the first goods row of a goods list (the select page's or the search's). */
    static void addFirstGoods(View list) {
        // Rows exist only after layout. The first ivRightIcon found is the plus of the first goods
        // row, and the null check reports an empty list instead of failing with a
        // NullPointerException.
        layout(list);
        View plus = list.findViewById(com.wellatra.base.R.id.ivRightIcon);
        assertNotNull("no goods row", plus);
        plus.performClick();
    }

    /** Two goods picked (one searched, one scanned) and the customer chosen on the cart page. */
    static SelectGoodsListActivity pickGoods() throws Exception {
        // The select page is built from the intent the router resolves for its URL. A null would
        // mean the route is not mapped to any page.
        Intent routed = UrlRouter.resolveIntentFromUrl(RuntimeEnvironment.getApplication(), "exampleapp://ec.trade.billing.SelectGoodsListActivity");
        assertNotNull(routed);
        ActivityController<SelectGoodsListActivity> controller = Robolectric.buildActivity(SelectGoodsListActivity.class, routed).setup();
        SelectGoodsListActivity select = controller.get();
        // Waiting for four categories as well as goods makes sure both loads have answered. Entry
        // 0 is the all-goods category.
        await(() -> !select.goodsFragment.goods.isEmpty() && select.classifyList.size() == 4);
        assertEquals("全部", select.classifyList.get(0).title);

        // Searched by name: the result's "+" puts it into the cart. The select page waits under
        // the search page (paused, stopped) and comes back when it closes, as on a device.
        select.onNaviRightClick(null);
        controller.pause();
        BillSearchGoodsActivity search = next(select, BillSearchGoodsActivity.class);
        controller.stop();
        search.searchBar.setText("薯片");
        // Calling onEditorAction with IME_ACTION_SEARCH runs the same path as the keyboard's
        // search key.
        search.searchBar.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Search results land in historyFragment. The query is expected to match exactly one
        // goods.
        await(() -> search.historyFragment.goods.size() == 1);
        assertEquals("海盐薯片", search.historyFragment.goods.get(0).title);
        addFirstGoods(search.historyFragment.recyclerView);
        // Waiting on the total goods number proves the add request has answered, not just that the
        // tap happened.
        await(() -> BillingApi.getInstance().getTotalGoodsNum() == 1);
        search.finish();
        // restart and then resume bring the stopped select page back to the front, after the
        // search page has finished.
        controller.restart().resume();

        // Scanned: the code's goods goes into the cart at once.
        select.onNaviRightSecondClick(null);
        controller.pause();
        GoodsScanActivity scan = next(select, GoodsScanActivity.class);
        controller.stop();
        // onScanResult is called directly with a barcode, so the camera is never used. The page
        // adds the goods without a further tap, which raises the total from 1 to 2.
        scan.onScanResult("6901234500011");
        await(() -> BillingApi.getInstance().getTotalGoodsNum() == 2);
        scan.finish();
        controller.restart().resume();
        return select;
    }

    /** The counts the goods rows' steppers show, row by row ("" where a row shows none). */
    static List<String> counts(View list) {
        // Laying out the root gives the list its row views. isShown then tells a visible count
        // apart from a hidden one.
        layout(list.getRootView());
        List<String> counts = new ArrayList<>();
        // Only rows holding an etAmount view add an entry. For example, ("1","","1","","","")
        // means six stepper rows, where the first and third show a count of one and the rest are
        // hidden.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            TextView count = ((ViewGroup) list).getChildAt(i).findViewById(com.wellatra.base.R.id.etAmount);
            if (count != null) {
                counts.add(count.isShown() ? count.getText().toString() : "");
            }
        }
        return counts;
    }

    @Test
    public void goodsPickedByNameAndCodeArePaidByThePayCodeAndListedAsPaid() throws Exception {
        SelectGoodsListActivity select = pickGoods();
        // Back on the select page: its bar and rows show what the search and scan pages put in.
        assertEquals("共2件", select.goodsFragment.balanceLayout.countText.getText().toString());
        // 27.90 is the searched goods at 18.00 plus the scanned goods at 9.90.
        assertEquals("合计：¥27.90", select.goodsFragment.balanceLayout.amountText.getText().toString());
        assertEquals(Arrays.asList("1", "", "1", "", "", ""), counts(select.goodsFragment.recyclerView));

        // The customer, chosen on the cart page by phone number.
        select.goodsFragment.balanceLayout.carImage.performClick();
        CartActivty cart = next(select, CartActivty.class);
        // Three entries: the section header at index 0, followed by the two goods.
        await(() -> cart.goodsList.size() == 3);
        cart.onNaviRightClick(null);
        // The customer list is opened for a result. Keeping the IntentForResult lets the test send
        // the result back to the cart under the same request.
        ShadowActivity.IntentForResult customerIntent = forResult(cart, CustomerListActivity.class);
        CustomerListActivity customers = Robolectric.buildActivity(CustomerListActivity.class, customerIntent.intent).setup().get();
        customers.searchBar.setText("13900000001");
        customers.searchButton.performClick();
        // selectedCustomer is set only once the phone search has answered.
        await(() -> customers.selectedCustomer != null);
        assertEquals("王小明", text(customers, R.id.tv_name));
        customers.itemContainer.performClick();
        await(customers::isFinishing);
        // Robolectric does not route results between built activities, so the finished page's
        // result intent is delivered to the cart here.
        shadowOf(cart).receiveResult(customerIntent.intent, Activity.RESULT_OK, shadowOf(customers).getResultIntent());
        // The chosen customer's wid reaches CheckoutManager, and the checkout reads it from there.
        assertEquals(20001L, (long) CheckoutManager.get().ecBizWid);

        // Checkout: the cart's total is the two goods (18.00 + 9.90).
        cart.balanceLayout.settleText.performClick();
        BalanceActivity balance = next(cart, BalanceActivity.class);
        // Both conditions are needed: the order update must have answered, and the amount label
        // must already show the undiscounted 27.90.
        await(() -> balance.updateOrderDataVO != null && "27.90".equals(text(balance, R.id.tv_order_amount)));
        // 5 off with the promo code LJ5.
        balance.findViewById(R.id.rl_promo_code).performClick();
        ShadowActivity.IntentForResult promoIntent = forResult(balance, PromoCodeActivity.class);
        PromoCodeActivity promo = Robolectric.buildActivity(PromoCodeActivity.class, promoIntent.intent).setup().get();
        promo.searchBar.setText("LJ5");
        promo.confirmButton.performClick();
        await(promo::isFinishing);
        shadowOf(balance).receiveResult(promoIntent.intent, Activity.RESULT_OK, shadowOf(promo).getResultIntent());
        // 27.90 minus 5 gives 22.90. The coupon row still offers its one usable coupon, because
        // the promo code does not use it up.
        await(() -> "22.90".equals(text(balance, R.id.tv_order_amount)));
        assertEquals("LJ5", text(balance, R.id.tv_promo_code_value));
        assertEquals("1张可用", text(balance, R.id.tv_coupon_value));

        // Committed, paid by scanning the customer's pay code.
        GatheringScanActivity gathering = commitAndPay(balance, "134567890123456789");
        // The scan page starts the result page itself once the payment answers, so next waits for
        // that start.
        GatheringResultActivity result = next(gathering, GatheringResultActivity.class);
        assertEquals("收款成功", text(result, R.id.tvGatheringState));
        await(() -> result.billAdapter.getItemCount() > 0);
        // The bill's last row is the amount actually received. That is 22.90 here, after the promo
        // code.
        assertEquals("实收金额", result.billAdapter.getDataList().get(result.billAdapter.getItemCount() - 1).getKey());
        assertEquals("22.90", result.billAdapter.getDataList().get(result.billAdapter.getItemCount() - 1).getValue());

        // The order is one of the store's orders, paid and waiting to be handed over.
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, new Intent().putExtra("orderStatus", 2)).setup().get();
        // tabHelper is null until the tabs are built. The list request answers on another thread,
        // so the tab is empty at first.
        await(() -> orders.tabHelper != null && !rows(orders, 2).isEmpty());
        OrderVO paid = (OrderVO) rows(orders, 2).get(0);
        assertEquals("待发货", paid.orderStatusName);
        // compareTo ignores scale, so a paymentAmount of 22.9 also passes.
        assertEquals(0, new java.math.BigDecimal("22.90").compareTo(paid.paymentAmount));
    }

    /** The checkout of the goods picked, opened from the select page's bar, for a walk-in customer. */
    static BalanceActivity checkout() throws Exception {
        SelectGoodsListActivity select = pickGoods();
        // The settle button is on the select page's own bar; the cart page is skipped, so no
        // customer is chosen.
        select.goodsFragment.balanceLayout.settleText.performClick();
        BalanceActivity balance = next(select, BalanceActivity.class);
        // Returns only once the confirm-order update shows 27.90, so every caller starts from the
        // same undiscounted total.
        await(() -> balance.updateOrderDataVO != null && "27.90".equals(text(balance, R.id.tv_order_amount)));
        return balance;
    }

    /** The order committed on the checkout and the scan page opened for the customer's pay code. */
    static GatheringScanActivity commitAndPay(BalanceActivity balance, String payCode) throws Exception {
        // Submitting commits the order and then shows a pay-type sheet. The wait covers both the
        // sheet's dialog being created and the dialog being shown.
        balance.findViewById(R.id.btn_submit_order).performClick();
        await(() -> balance.balacePayTypeDialogManager.sheet.dialog != null && balance.balacePayTypeDialogManager.sheet.dialog.isShowing());
        View payTypes = balance.balacePayTypeDialogManager.sheet.dialog.findViewById(R.id.rv_pay_type);
        // The sheet's list has rows only after layout. Its first pay type is taken, and that is
        // what starts the scan page payByCode waits for.
        layout(payTypes);
        ((ViewGroup) payTypes).getChildAt(0).performClick();
        return payByCode(balance, payCode);
    }

    @Test
    public void theCartRestsUntilTappedAndPlusMinusAndCloseDoTheirJobs() throws Exception {
        SelectGoodsListActivity select = pickGoods();
        VipDetailsVO customer = new VipDetailsVO();
        // The customer is put in place through BalanceHelper, without the customer list. The cart
        // should then open with its customer head shown, which the close tap below takes away.
        customer.wid = 20001L;
        customer.nickname = "王小明";
        BalanceHelper.setCustomer(customer);
        select.goodsFragment.balanceLayout.carImage.performClick();
        // Built from the start the car icon recorded, so the cart gets the extras the select page
        // passed.
        ActivityController<CartActivty> controller = Robolectric.buildActivity(CartActivty.class, forResult(select, CartActivty.class).intent).setup();
        CartActivty cart = controller.get();
        await(() -> cart.goodsList.size() == 3);
        assertEquals("示例门店", cart.goodsList.get(0).title); // the section of goods under no activity
        // Object identity tells a reloaded row from the first one. After pause and resume, the
        // await waits for row 1 to be replaced.
        Object loaded = cart.goodsList.get(1);
        controller.pause().resume(); // back on the cart: it loads again and rebinds its rows
        await(() -> cart.goodsList.size() == 3 && cart.goodsList.get(1) != loaded);
        assertRests(cart);

        Object tapped = cart.goodsList.get(1);
        // findViewById returns the first plus icon, the one on row 1 just under the section
        // header. tap lays out the window and sends a real touch.
        tap(cart.recyclerView.findViewById(com.wellatra.base.R.id.ivRightIcon));
        // Each answer replaces the row object. One plus takes the row's buy number from 1 to 2 and
        // the cart total from 2 to 3.
        await(() -> cart.goodsList.get(1) != tapped && cart.goodsList.get(1).getBuyNum() == 2);
        assertRests(cart);
        assertEquals(3, BillingApi.getInstance().getTotalGoodsNum());
        Object plussed = cart.goodsList.get(1);
        // The minus icon of the same row takes the buy number back from 2 to 1, and the total from
        // 3 to 2.
        tap(cart.recyclerView.findViewById(com.wellatra.base.R.id.ivLeftIcon));
        await(() -> cart.goodsList.get(1) != plussed && cart.goodsList.get(1).getBuyNum() == 1);
        assertRests(cart);
        assertEquals(2, BillingApi.getInstance().getTotalGoodsNum());

        tap(cart.closeView); // the customer taken off the cart
        assertFalse(cart.headLayout.isShown());
        // After closing, BalanceHelper hands back a customer whose wid is 0 instead of the 20001
        // set above.
        assertEquals(0L, BalanceHelper.getCustomer().getWid());
    }

    /** Nobody touches the cart for a while: it sends nothing, so its rows stay the ones loaded. */
    static void assertRests(CartActivty cart) throws InterruptedException {
        // Ten rounds of 50 ms with the looper run in between, about half a second in all. Any
        // request answered in that time would replace row 1 and fail assertSame.
        Object row = cart.goodsList.get(1);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertSame(row, cart.goodsList.get(1));
    }

    @Test
    public void aCouponPickedReturnsToTheOneCheckoutWithItsDiscount() throws Exception {
        BalanceActivity balance = checkout();
        // A checkout with no coupon applied yet offers one usable coupon.
        assertEquals("1张可用", text(balance, R.id.tv_coupon_value));
        balance.findViewById(R.id.rl_coupon).performClick();
        ShadowActivity.IntentForResult couponIntent = forResult(balance, SelectCouponActivity.class);
        SelectCouponActivity coupons = Robolectric.buildActivity(SelectCouponActivity.class, couponIntent.intent).setup().get();
        layout(coupons.couponList);
        // The coupon list gets rows only after layout; the first coupon is picked.
        coupons.couponList.getChildAt(0).performClick();
        // The pick starts the checkout: the one there is comes back (with the page's result), none is stacked.
        Intent back = forResult(coupons, BalanceActivity.class).intent;
        // The launch mode declared in the manifest is what makes that start bring back the
        // existing checkout. Robolectric records the start and does not apply the mode, so the
        // test checks the declared mode.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, coupons.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        shadowOf(balance).receiveResult(couponIntent.intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        // 27.90 minus the 5-yuan coupon gives 22.90. The promo code label stays empty because only
        // the coupon is applied.
        await(() -> "22.90".equals(text(balance, R.id.tv_order_amount)));
        assertEquals("-¥5", text(balance, R.id.tv_coupon_value));
        assertEquals("", text(balance, R.id.tv_promo_code_value));
    }

    @Test
    public void aWholeOrderDiscountTakesTheManagersCodeAndReachesTheCommittedOrder() throws Exception {
        BalanceActivity balance = checkout();
        // Gets the manager's code accepted, after which the discount page is expected to be
        // started.
        verifyManager(balance);

        // The manager's limits: down to 8 折; 9 折 taken.
        ShadowActivity.IntentForResult discountIntent = forResult(balance, WholeOrderDiscountActivity.class);
        WholeOrderDiscountActivity discount = Robolectric.buildActivity(WholeOrderDiscountActivity.class, discountIntent.intent).setup().get();
        // 9 means 9 折, which is 90%: 27.90 x 0.9 = 25.11.
        discount.wholeOrderInputView.getEtInputArea().setText("9");
        discount.confirmButton.performClick();
        // The page finishes inside the click, without waiting on the server, so the check needs no
        // await.
        assertTrue(discount.isFinishing());
        shadowOf(balance).receiveResult(discountIntent.intent, Activity.RESULT_OK, shadowOf(discount).getResultIntent());
        await(() -> "25.11".equals(text(balance, R.id.tv_order_amount)));

        // The committed order carries the discount through to payment, so the received amount is
        // 25.11 rather than 27.90.
        GatheringResultActivity result = next(commitAndPay(balance, "134567890123456789"), GatheringResultActivity.class);
        await(() -> result.billAdapter.getItemCount() > 0);
        assertEquals("25.11", result.billAdapter.getDataList().get(result.billAdapter.getItemCount() - 1).getValue());
    }

    /** The goods search opens on its suggestions, with the result list hidden behind them. */
    @Test
    public void theGoodsSearchOpensOnItsSuggestionsAlone() {
        BillSearchGoodsActivity search = Robolectric.buildActivity(BillSearchGoodsActivity.class).setup().get();
        // The suggestions fragment is visible while the history fragment, which holds search
        // results, stays hidden until a search runs.
        assertFalse(search.suggestFragment.isHidden());
        assertTrue(search.historyFragment.isHidden());
    }

    /** A whole-order reduction under one yuan, typed key by key from its leading zero. */
    @Test
    public void aReductionUnderOneIsTypedFromItsLeadingZero() throws Exception {
        BalanceActivity balance = checkout();
        verifyManager(balance);

        ShadowActivity.IntentForResult discountIntent = forResult(balance, WholeOrderDiscountActivity.class);
        WholeOrderDiscountActivity discount = Robolectric.buildActivity(WholeOrderDiscountActivity.class, discountIntent.intent).setup().get();
        // Choosing the reduce-price option makes the input an amount taken off the order instead
        // of a 折 rate.
        discount.radioGroup.check(R.id.rb_reduce_price);
        EditText amount = discount.wholeOrderInputView.getEtInputArea();
        for (String key : new String[] {"0", ".", "5"}) {
            // Each key is inserted at the cursor, so the field goes through 0 and then 0. before
            // reaching 0.5, as typed keys would. A single setText would skip those steps.
            amount.getText().insert(amount.getSelectionEnd(), key);
        }
        assertEquals("0.5", amount.getText().toString());
        discount.confirmButton.performClick();
        assertTrue(discount.isFinishing());
        shadowOf(balance).receiveResult(discountIntent.intent, Activity.RESULT_OK, shadowOf(discount).getResultIntent());
        // 27.90 minus 0.50 gives 27.40.
        await(() -> "27.40".equals(text(balance, R.id.tv_order_amount)));
    }

    /** The delivery type picked on the checkout's sheet. */
    static void deliverBy(BalanceActivity balance, String type) {
        // The tap opens the delivery-type sheet. Idling the looper shows it before its option is
        // searched for by text.
        balance.findViewById(R.id.tv_send_value).performClick();
        ShadowLooper.idleMainLooper();
        withText(balance.deliveryOptionController.deliveryTypeDialog.typeGroup, type).performClick();
    }

    @Test
    public void thePickUpSitePickedShowsOnTheCheckout() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        BalanceActivity balance = checkout();
        deliverBy(balance, "到店自提");
        // Choosing pick-up shows the site row, which the checkout fills with its first site.
        await(() -> balance.findViewById(R.id.rl_select_self_pick_point).isShown()
                && "示例门店".equals(text(balance, R.id.tv_selected_self_pick_point)));
        balance.findViewById(R.id.rl_select_self_pick_point).performClick();
        // The site sheet is the latest dialog. The second site's name appearing shows that its
        // list has loaded.
        await(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "示例二店") != null);
        // The sheet spans the screen, as high as the checkout asks (4/5 of it).
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(balance.getWindow().getDecorView().getWidth(), sheet.getWidth());
        // The division comes before the multiplication. For example, a screen height of 1920 gives
        // 1920 / 5 * 4 = 1536.
        assertEquals(DensityUtils.getScreenHeight(balance) / 5 * 4, sheet.getHeight());
        // The name label's parent is the site row that takes the tap.
        tap((View) withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "示例二店").getParent());
        await(() -> "示例二店".equals(text(balance, R.id.tv_selected_self_pick_point)));
    }

    @Test
    public void aCustomFieldPickedInItsDialogShowsOnItsRowAndReachesTheCommittedOrder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        BalanceActivity balance = checkout();
        deliverBy(balance, "到店自提");
        // The custom fields are built after pick-up is chosen. The label's parent row holds both
        // the field's name and its chosen value.
        await(() -> withText(balance.selfDefinedParamsController.container, "包装方式") != null);
        View row = (View) withText(balance.selfDefinedParamsController.container, "包装方式").getParent();
        tap(row);
        ShadowActivity.IntentForResult pickIntent = forResult(balance, CustomFieldsDialogActivity.class);
        CustomFieldsDialogActivity dialog = Robolectric.buildActivity(CustomFieldsDialogActivity.class, pickIntent.intent).setup().get();
        View options = dialog.getWindow().getDecorView();
        await(() -> withText(options, "礼盒包装") != null);
        // tap sends the touch through the dialog's window, so whatever is drawn over the option
        // must let it through.
        tap(withText(options, "礼盒包装"));
        await(dialog::isFinishing);
        shadowOf(balance).receiveResult(pickIntent.intent, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
        // The value view is looked up inside this field's row, so no other custom field's value
        // can match it.
        assertEquals("礼盒包装", ((TextView) row.findViewById(R.id.tvChooseValue)).getText().toString());

        commitAndPay(balance, "134567890123456789");
        // PaymentManager keeps the bill committed by commitAndPay. Its order number is used to
        // read the stored field back from the server.
        long orderNo = Long.parseLong(PaymentManager.getInstance().getBillCommit().orderNo);
        assertEquals("礼盒包装", backend.trade().customFields(backend.wid, orderNo).get("包装方式"));
    }

    @Test
    public void aDeliveredOrderOpensTheAddressPageAndSavesTheAddress() throws Exception {
        SelectGoodsListActivity select = pickGoods();
        CheckoutManager.get().setEcBizWid(20001L); // the customer, as the cart page takes them
        select.goodsFragment.balanceLayout.settleText.performClick();
        BalanceActivity balance = next(select, BalanceActivity.class);
        await(() -> balance.updateOrderDataVO != null && "27.90".equals(text(balance, R.id.tv_order_amount)));
        deliverBy(balance, "快递发货");
        // Express delivery for a known customer shows the address selector, which reads as empty
        // until an address is added.
        await(() -> balance.findViewById(R.id.tv_select).isShown());
        assertEquals("添加收货地址", text(balance, R.id.tv_address_select));

        balance.findViewById(R.id.tv_select).performClick();
        ShadowActivity.IntentForResult addressIntent = forResult(balance, OperationAddressActivity.class);
        OperationAddressActivity address = Robolectric.buildActivity(OperationAddressActivity.class, addressIntent.intent).setup().get();
        ((EditText) address.findViewById(R.id.et_name_value)).setText("王小明");
        ((EditText) address.findViewById(R.id.et_phone_value)).setText("13900000001");
        ((EditText) address.findViewById(R.id.et_detail)).setText("文三路100号");
        // The region as the region picker gives it back.
        Intent region = new Intent();
        // The four region levels go in as extras named Province, City, Area and Street, each an
        // AddressVO with a code and a name.
        String[][] levels = {{"Province", "330000", "浙江省"}, {"City", "330100", "杭州市"}, {"Area", "330106", "西湖区"}, {"Street", "330106011", "文新街道"}};
        for (String[] level : levels) {
            com.wellatra.base.common.addressmanager.AddressVO vo = new com.wellatra.base.common.addressmanager.AddressVO();
            vo.areaCode = Integer.valueOf(level[1]);
            vo.areaName = level[2];
            region.putExtra(level[0], vo);
        }
        // onActivityResult is called directly with request code 210 and the region intent, in
        // place of a real return from the picker.
        address.onActivityResult(210, Activity.RESULT_OK, region);
        address.findViewById(R.id.btn_ok).performClick();
        await(address::isFinishing);
        shadowOf(balance).receiveResult(addressIntent.intent, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        // The address line joins province, city and area with the detail; the street name is not
        // part of it.
        await(() -> "浙江省杭州市西湖区文三路100号".equals(text(balance, R.id.tv_address)));
        assertEquals("王小明", text(balance, R.id.tv_user_name));
    }

    @Test
    public void anEmptyOrUnknownPromoCodeIsRefusedAndLeavesTheAmount() throws Exception {
        BalanceActivity balance = checkout();
        balance.findViewById(R.id.rl_promo_code).performClick();
        PromoCodeActivity promo = Robolectric.buildActivity(PromoCodeActivity.class, forResult(balance, PromoCodeActivity.class).intent).setup().get();

        // The confirm button is clicked with no code typed.
        promo.confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        // With no code, the confirm button is dimmed to alpha 0.3 and the page stays open.
        assertEquals(0.3f, promo.confirmButton.getAlpha(), 0.001);
        assertFalse(promo.isFinishing());

        promo.searchBar.setText("NOPE");
        Thread.sleep(350); // the page takes a second click only after its double-click window
        promo.confirmButton.performClick();
        // An unknown code brings the invalid-code toast and leaves the page open.
        await(() -> "优惠码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(promo.isFinishing());
        // The refusal leaves no code discount and leaves the order total at the undiscounted
        // 27.90.
        assertTrue(CheckoutManager.getOrderData().getPaymentInfo().getDiscountInfo().couponCodeDiscountAmount.signum() == 0);
        assertEquals(0, new java.math.BigDecimal("27.90").compareTo(CheckoutManager.getOrderData().orderAmount));
    }

    @Test
    public void aPaymentThePayServiceDeclinesShowsAsFailedAndTheOrderStaysUnpaid() throws Exception {
        // The short pay code is refused by the server, the same way as in TradeFlowTest.
        GatheringScanActivity gathering = commitAndPay(checkout(), "99123");
        GatheringResultActivity result = next(gathering, GatheringResultActivity.class);
        assertEquals("收款失败", text(result, R.id.tvGatheringState));
        assertEquals("付款码无效，请让客户刷新后重试", text(result, R.id.tvFailReason));
        assertEquals("重新收款", text(result, R.id.tvGatheringRight));
        // orderStatus 1 opens the tab at index 1, where the unpaid order must appear.
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, new Intent().putExtra("orderStatus", 1)).setup().get();
        await(() -> orders.tabHelper != null && !rows(orders, 1).isEmpty());
        assertEquals("待付款", ((OrderVO) rows(orders, 1).get(0)).orderStatusName);
    }

    /** Opens the whole-order discount and verifies the manager's code, sent by the stand-in. */
    private void verifyManager(BalanceActivity balance) throws Exception {
        balance.findViewById(R.id.rlWholeOrderDiscount).performClick();
        // The verification dialog is ready once its send button can be found by text.
        await(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送") != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送").performClick();
        // The server records the code it sent, and the page holds a message id from the send's
        // answer. Both must be set before the code can be checked.
        await(() -> backend.server.billing().managerCode() != null && WholeOrderDiscountManager.getMsgId() != null); // sent, and its answer taken
        View verify = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) verify.findViewById(R.id.et_verify_code)).setText(backend.server.billing().managerCode());
        verify.findViewById(R.id.tv_verify_confirm).performClick();
    }
}
