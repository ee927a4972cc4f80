/*
 * Reaches the logistics page from the order details, then checks what the track shows and how a
 * phone number inside an event turns into a call prompt. Each test ships one paid order through
 * shipOnPage and opens OrderDetailsActivity with "orderNo" and "entryType" 1. It waits for the
 * 查看物流 row, taps it and builds OrderSeeLogisticsInfoActivity from the started Intent. The progress
 * helper digs the LogisticsProgressFragment out of the delivery info fragment's pages. Rows are
 * then created and bound straight through the adapter instead of being read from the screen. The
 * second test fires an event's ClickableSpan and hands the page to confirmCall.
 */
package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.confirmCall;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static com.wellatra.smallstoretrade.TradeBackend.shipOnPage;
import static com.wellatra.smallstoretrade.TradeBackend.tap;
import static com.wellatra.smallstoretrade.TradeBackend.texts;
import static com.wellatra.smallstoretrade.TradeBackend.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.order.activity.OrderDetailsActivity;
import com.wellatra.smallstoretrade.order.activity.OrderSeeLogisticsInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BaseViewHolder2;
import unnamed.ExpressInfoViewHolderFactory;
import unnamed.LogisticsProgressFragment;

/**
 * A shipped order's logistics (job "shipping and logistics"): the order details' waybill row opens
 * the logistics page, which shows the shipment's company and number and the stand-in's track,
 * latest event first, the last row without its bottom line and a phone number in an event clickable:
 * tapping it asks 拨打电话…? with 取消/确定, and 确定 opens the dialer.
 */
@RunWith(RobolectricTestRunner.class)
public class SeeLogisticsTest {
    private TradeBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns null while the delivery info fragment or its manager is missing, or while no page
     * holds the progress fragment yet, so it is only trusted inside await or after one has passed.
     */
    private static LogisticsProgressFragment progress(OrderSeeLogisticsInfoActivity page) {
        if (page.deliveryInfoFragment == null || page.deliveryInfoFragment.fragmentManager == null) {
            return null;
        }
        // Each page fragment is searched through its own child manager, since the progress
        // fragment sits in ll_logistics_info inside a page, not at the top level.
        for (android.app.Fragment f : page.deliveryInfoFragment.fragmentManager.getFragments()) {
            if (f.getChildFragmentManager().findFragmentById(R.id.ll_logistics_info) instanceof LogisticsProgressFragment) {
                return (LogisticsProgressFragment) f.getChildFragmentManager().findFragmentById(R.id.ll_logistics_info);
            }
        }
        return null;
    }

    @Test
    public void aShippedOrdersWaybillRowOpensItsTrack() throws Exception {
        long orderNo = paidOrder(1002, 1);
        shipOnPage(orderNo, "SF1234567890");

        // Both extras are read by the details page; the 查看物流 row is awaited with entryType 1.
        Intent open = new Intent().putExtra("orderNo", orderNo).putExtra("entryType", 1);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().get();
        await(() -> withText(details.contentLayout, "查看物流") != null);
        tap(withText(details.contentLayout, "查看物流"));
        Intent next = shadowOf(details).getNextStartedActivity();
        // Only the class-name suffix is compared, and the Intent's toString is the failure
        // message, so a wrong target gets printed.
        assertTrue(next.toString(), next.getComponent().getClassName().endsWith(".OrderSeeLogisticsInfoActivity"));

        OrderSeeLogisticsInfoActivity page = Robolectric.buildActivity(OrderSeeLogisticsInfoActivity.class, next).setup().get();
        await(() -> progress(page) != null && progress(page).adapter.getItemCount() > 0);
        StringBuilder shown = new StringBuilder();
        // texts gathers the text under rl_root into one builder, so company and number are looked
        // for anywhere on the page rather than in fixed views.
        texts(page.findViewById(R.id.rl_root), shown);
        assertTrue(shown.toString(), shown.indexOf("顺丰速运") >= 0 && shown.indexOf("SF1234567890") >= 0);

        LogisticsProgressFragment track = progress(page);
        assertEquals(3, track.adapter.getItemCount());
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // Each row is created with the view type the adapter reports for its position and
            // bound by hand, so the checks do not depend on which rows the recycler view has laid
            // out.
            BaseViewHolder2 row = track.adapter.onCreateViewHolder(track.recyclerView, track.adapter.getItemViewType(i));
            track.adapter.onBindViewHolder(row, i);
            ExpressInfoViewHolderFactory.ExpressInfoViewHolder holder = (ExpressInfoViewHolderFactory.ExpressInfoViewHolder) row;
            CharSequence text = holder.infoLayout.infoView.getText();
            rows.append(text).append('|');
            // For the three rows, the bottom line is INVISIBLE only at i == 2, the last row, and
            // VISIBLE at i == 0 and 1.
            assertEquals(i == 2 ? View.INVISIBLE : View.VISIBLE, holder.bottomLine.getVisibility());
            // A row that contains the phone number must carry exactly one ClickableSpan across its
            // text; rows without the number are not checked for spans.
            if (text.toString().contains("13912345678")) {
                assertEquals(1, ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length);
            }
        }
        // Joined with '|', the rows must start with the in-transit status, contain the phone
        // somewhere after position 0, and end with the shipment record.
        assertTrue(rows.toString(), rows.toString().startsWith("快件运输中|") && rows.indexOf("13912345678") > 0
                && rows.toString().endsWith("商家已发货，顺丰速运 运单号 SF1234567890|"));
    }

    @Test
    public void tappingAPhoneInAnEventAsksToCallItAndConfirmDials() throws Exception {
        long orderNo = paidOrder(1002, 1);
        shipOnPage(orderNo, "SF1234567890");
        // CALL_PHONE is granted before the flow so a permission check on the call path passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderNo", orderNo).putExtra("entryType", 1)).setup().get();
        await(() -> withText(details.contentLayout, "查看物流") != null);
        tap(withText(details.contentLayout, "查看物流"));
        OrderSeeLogisticsInfoActivity page = Robolectric.buildActivity(OrderSeeLogisticsInfoActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        await(() -> progress(page) != null && progress(page).adapter.getItemCount() > 0);
        LogisticsProgressFragment track = progress(page);
        // Every row is bound, and for each row holding the number its first span is clicked with
        // that row's own TextView; index 0 relies on there being one span, as the first test
        // checks.
        for (int i = 0; i < track.adapter.getItemCount(); i++) {
            BaseViewHolder2 row = track.adapter.onCreateViewHolder(track.recyclerView, track.adapter.getItemViewType(i));
            track.adapter.onBindViewHolder(row, i);
            TextView info = ((ExpressInfoViewHolderFactory.ExpressInfoViewHolder) row).infoLayout.infoView;
            if (info.getText().toString().contains("13912345678")) {
                ((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class)[0].onClick(info);
            }
        }

        // confirmCall takes over the prompt that the span click raised.
        confirmCall(page, "13912345678");
    }
}
