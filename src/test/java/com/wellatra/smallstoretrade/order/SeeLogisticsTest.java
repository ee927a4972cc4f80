package com.wellatra.smallstoretrade.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.order.activity.OrderDetailsActivity;
import com.wellatra.smallstoretrade.order.activity.OrderSeeLogisticsInfoActivity;
import com.wellatra.smallstoretrade.order.activity.OrdinaryOrderDeliveryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Sessions;
import unnamed.BaseViewHolder2;
import unnamed.BillingApiClient;
import unnamed.CartModelImpl;
import unnamed.ExpressInfoViewHolderFactory;
import unnamed.LogisticsProgressFragment;
import unnamed.LoginSession;
import unnamed.PayModelImpl;

/**
 * A shipped order's logistics (job "shipping and logistics"): the order details' waybill row opens
 * the logistics page, which shows the shipment's company and number and the stand-in's track,
 * latest event first, the last row without its bottom line and a phone number in an event clickable.
 */
@RunWith(RobolectricTestRunner.class)
public class SeeLogisticsTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        Class.forName("xh0").getMethod("initHost").invoke(null);
        Sessions.Session session = backend.sessions().open(backend.sessions().account("13800000000", "0086"));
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
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View labelled(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = labelled(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static LogisticsProgressFragment progress(OrderSeeLogisticsInfoActivity page) {
        if (page.deliveryInfoFragment == null || page.deliveryInfoFragment.fragmentManager == null) {
            return null;
        }
        for (android.app.Fragment f : page.deliveryInfoFragment.fragmentManager.getFragments()) {
            if (f.getChildFragmentManager().findFragmentById(R.id.ll_logistics_info) instanceof LogisticsProgressFragment) {
                return (LogisticsProgressFragment) f.getChildFragmentManager().findFragmentById(R.id.ll_logistics_info);
            }
        }
        return null;
    }

    @Test
    public void aShippedOrdersWaybillRowOpensItsTrack() throws Exception {
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1002, "num", 1))).blockingFirst();
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        new PayModelImpl().loadPayResult(new HashMap<>(Map.of("parentOrderNo", bill.parentOrderNo, "productNo", 888))).blockingFirst();
        long orderNo = Long.parseLong(bill.orderNo);
        Intent ship = new Intent().putExtra("orderNo", orderNo).putExtra("entryType", 1).putExtra("orderGoodsCount", 1);
        OrdinaryOrderDeliveryActivity shipping = Robolectric.buildActivity(OrdinaryOrderDeliveryActivity.class, ship).setup().get();
        await(() -> shipping.findViewById(R.id.tv_express_company_value) != null
                && "顺丰速运".contentEquals(((TextView) shipping.findViewById(R.id.tv_express_company_value)).getText()));
        ((EditText) shipping.findViewById(R.id.et_express_number)).setText("SF1234567890");
        shipping.findViewById(R.id.bt_order_delivery).performClick();
        await(() -> shadowOf(shipping).peekNextStartedActivity() != null);
        shadowOf(shipping).getNextStartedActivity(); // back to the list

        Intent open = new Intent().putExtra("orderNo", orderNo).putExtra("entryType", 1);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().get();
        await(() -> labelled(details.contentLayout, "查看物流") != null);
        labelled(details.contentLayout, "查看物流").performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertTrue(next.toString(), next.getComponent().getClassName().endsWith(".OrderSeeLogisticsInfoActivity"));

        OrderSeeLogisticsInfoActivity page = Robolectric.buildActivity(OrderSeeLogisticsInfoActivity.class, next).setup().get();
        await(() -> progress(page) != null && progress(page).adapter.getItemCount() > 0);
        StringBuilder shown = new StringBuilder();
        texts(page.findViewById(R.id.rl_root), shown);
        assertTrue(shown.toString(), shown.indexOf("顺丰速运") >= 0 && shown.indexOf("SF1234567890") >= 0);

        LogisticsProgressFragment track = progress(page);
        assertEquals(3, track.adapter.getItemCount());
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            BaseViewHolder2 row = track.adapter.onCreateViewHolder(track.recyclerView, track.adapter.getItemViewType(i));
            track.adapter.onBindViewHolder(row, i);
            ExpressInfoViewHolderFactory.ExpressInfoViewHolder holder = (ExpressInfoViewHolderFactory.ExpressInfoViewHolder) row;
            CharSequence text = holder.infoLayout.infoView.getText();
            rows.append(text).append('|');
            assertEquals(i == 2 ? View.INVISIBLE : View.VISIBLE, holder.bottomLine.getVisibility());
            if (text.toString().contains("13912345678")) {
                assertEquals(1, ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length);
            }
        }
        assertTrue(rows.toString(), rows.toString().startsWith("快件运输中|") && rows.indexOf("13912345678") > 0
                && rows.toString().endsWith("商家已发货，顺丰速运 运单号 SF1234567890|"));
    }
}
