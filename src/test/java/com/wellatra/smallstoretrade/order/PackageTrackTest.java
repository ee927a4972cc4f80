package com.wellatra.smallstoretrade.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.order.activity.OrdinaryOrderDeliveryActivity;
import com.wellatra.smallstoretrade.order.activity.SeeLogisticsActivity;
import com.wellatra.smallstoretrade.order.vo.LogisticsItemOutputVO;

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
import unnamed.BillingApiClient;
import unnamed.CartModelImpl;
import unnamed.LoginSession;
import unnamed.OrderListFragment;
import unnamed.PackageInfoFragment;
import unnamed.PayModelImpl;
import unnamed.UrlRouter;

/**
 * A shipped package's track page (SeeLogisticsActivity, route ec.trade.order.SeeLogisticsActivity):
 * opened by the order list row's "查看物流" button, its PackageInfoFragment shows the package's
 * company and number and each event of the stand-in's track.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageTrackTest {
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

    private static PackageInfoFragment packageInfo(SeeLogisticsActivity page) {
        return (PackageInfoFragment) page.getFragmentManager().findFragmentById(R.id.rl_root);
    }

    @Test
    public void aShippedPackagesTrackPageShowsItsWaybillAndTrack() throws Exception {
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

        Intent routed = UrlRouter.resolveIntentFromUrl(shipping, "exampleapp://ec.trade.order.SeeLogisticsActivity");
        assertEquals(SeeLogisticsActivity.class.getName(), routed.getComponent().getClassName());
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, new Intent()).setup().get();
        await(() -> list.tabHelper != null && !((OrderListFragment) list.tabFragments[0]).adapter.getItems().isEmpty());
        View rows = list.tabFragments[0].getView().findViewById(R.id.rv_pull);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        TextView track = (TextView) ((ViewGroup) ((ViewGroup) rows.findViewById(R.id.ll_operation_button)).getChildAt(0)).getChildAt(0);
        assertEquals("查看物流", track.getText().toString());
        track.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SeeLogisticsActivity.class.getName(), next.getComponent().getClassName());

        SeeLogisticsActivity page = Robolectric.buildActivity(SeeLogisticsActivity.class, next).setup().get();
        await(() -> packageInfo(page) != null && packageInfo(page).expressInfoAdapter.getItemCount() > 0);
        PackageInfoFragment fragment = packageInfo(page);
        assertEquals("顺丰速运", fragment.logisticsCompanyValueText.getText().toString());
        assertEquals("SF1234567890", fragment.logisticsNumberText.getText().toString());
        assertEquals(3, fragment.expressInfoAdapter.getItemCount());
        assertEquals("快件运输中", ((LogisticsItemOutputVO) fragment.expressInfoAdapter.getItems().get(0)).getContent());
        assertEquals("商家已发货，顺丰速运 运单号 SF1234567890",
                ((LogisticsItemOutputVO) fragment.expressInfoAdapter.getItems().get(2)).getContent());
        View shown = fragment.getView();
        shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 1080, 1920);
        assertEquals(3, fragment.expressInfoRecyclerView.getChildCount());
    }
}
