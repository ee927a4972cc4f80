/*
 * Each test fetches an order's details through OrderDetailsModelImpl from the backend made in
 * setUp and builds UpdatePriceActivity on them. It then edits price rows the way a user does: it
 * clicks a row's reduce or add button, then sets that row's price field text. The page's running
 * changes, itemPriceChange for each goods row and deliveryChange for the freight, are read
 * straight from its fields. The first test then submits and fetches the order again to check what
 * the backend kept. freightPage and lastRow serve the two freight tests, which need the freight
 * set before the page is built.
 */
package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.order.activity.UpdatePriceActivity;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import android.view.View;
import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.OrderDetailsModelImpl;

/**
 * Changing an unpaid order's price (UpdatePriceActivity, with the order's details): a reduction
 * below the goods' amount (a negative price) is refused and held at the amount; one line lowered
 * and the other raised change the order's amount on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePriceTest {
    private TradeBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend is made before each test and stopped after it in tearDown.
        backend = new TradeBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anOrdersPriceIsChangedButNotBelowZero() throws Exception {
        // order(...) gives the order number as a string, while the model fetches by a long.
        long orderNo = Long.parseLong(order(false, 1001, 1, 1003, 2).orderNo);
        OrderDetailsVO details = new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst();

        UpdatePriceActivity page = Robolectric.buildActivity(UpdatePriceActivity.class,
                new Intent().putExtra("orderVO", details).putExtra("entryType", 2)).setup().get();
        // Positions 2 and 5 of contentLayout are where this order's page puts its two goods rows;
        // any change to the rows the page adds before or between them moves these indices.
        View coffee = page.contentLayout.getChildAt(2);
        View chips = page.contentLayout.getChildAt(5);
        // The mode button is clicked before typing, so the typed 20 is taken as a reduction of 20.
        coffee.findViewById(R.id.bt_reduce).performClick();
        ((EditText) coffee.findViewById(R.id.et_price)).setText("20");
        assertEquals("减价不能超过原价", ShadowToast.getTextOfLatestToast());
        // The reduction is held at the row's amount: the field is reset to 18.00 and
        // itemPriceChange[0] becomes -18.00, so the row does not go below zero.
        assertEquals("18.00", ((EditText) coffee.findViewById(R.id.et_price)).getText().toString());
        assertEquals(new BigDecimal("-18.00"), page.itemPriceChange[0]);

        ((EditText) coffee.findViewById(R.id.et_price)).setText("5");
        chips.findViewById(R.id.bt_add).performClick();
        ((EditText) chips.findViewById(R.id.et_price)).setText("1.2");
        // With a reduction of 5 on the first row and a raise of 1.2 on the second, both changes
        // plus the fetched order amount must total 34.00; this is checked before anything is sent.
        assertEquals(new BigDecimal("34.00"), page.itemPriceChange[0].add(page.itemPriceChange[1]).add(details.getOperationAmount()));
        page.bt.performClick();
        // The submit completes asynchronously, and the success toast marks that the new prices
        // have been sent.
        await(() -> "改价成功".equals(ShadowToast.getTextOfLatestToast()));
        OrderDetailsVO changed = new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst();
        // compareTo is used rather than equals, since BigDecimal.equals also compares scale (34
        // against 34.00); the first row's 13.00 is its 18.00 less the reduction of 5.
        assertEquals(0, new BigDecimal("34.00").compareTo(changed.getOperationAmount()));
        assertEquals(0, new BigDecimal("13.00").compareTo(changed.getItemList().get(0).getOperationAmount()));
    }

    /** The price page of an order with a 10 freight; its freight row is the last one. */
    private static UpdatePriceActivity freightPage(OrderDetailsVO details) {
        // This is set before the details go into the intent, so the page is built with a freight
        // of 10.
        details.deliveryPaymentAmount = new BigDecimal("10");
        return Robolectric.buildActivity(UpdatePriceActivity.class,
                new Intent().putExtra("orderVO", details).putExtra("entryType", 2)).setup().get();
    }

    private static View lastRow(UpdatePriceActivity page) {
        return page.contentLayout.getChildAt(page.contentLayout.getChildCount() - 1);
    }

    @Test
    public void theFreightIsNotReducedBelowTheDistributionGoodsFreight() throws Exception {
        OrderDetailsVO details = new OrderDetailsModelImpl().fetchOrderDetails(Long.parseLong(order(false, 1001, 1).orderNo)).blockingFirst();
        // The freight floor is 8: reducing the freight of 10 by 3 leaves 7, which is below it.
        details.unchangeDeliveryAmount = new BigDecimal("8");
        UpdatePriceActivity page = freightPage(details);
        lastRow(page).findViewById(R.id.bt_reduce).performClick();
        ((EditText) lastRow(page).findViewById(R.id.et_price)).setText("3");
        // The floor is checked on submit, after the typing has been accepted.
        page.bt.performClick();
        assertEquals("运费不得低于分销商品的运费", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClearedFreightReductionIsDropped() throws Exception {
        UpdatePriceActivity page = freightPage(new OrderDetailsModelImpl().fetchOrderDetails(Long.parseLong(order(false, 1001, 1).orderNo)).blockingFirst());
        lastRow(page).findViewById(R.id.bt_reduce).performClick();
        ((EditText) lastRow(page).findViewById(R.id.et_price)).setText("3");
        ((EditText) lastRow(page).findViewById(R.id.et_price)).setText("");
        // Clearing the field after typing 3 drops the reduction and brings deliveryChange back to
        // zero; compareTo ignores the scale of that zero.
        assertEquals(0, BigDecimal.ZERO.compareTo(page.deliveryChange));
    }
}
