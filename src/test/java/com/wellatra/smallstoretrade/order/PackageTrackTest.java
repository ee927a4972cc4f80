/*
 * Checks the logistics page for a shipped ordinary order, reached from the order list, and its
 * prompt to call a rider. Each test uses paidOrder and shipOnPage to get an order shipped with one
 * waybill. It then opens OrderListActivity, lays out the first tab's rows, taps the first
 * operation button and builds SeeLogisticsActivity from the Intent that tap started. The
 * PackageInfoFragment is found through the activity's fragment manager and awaited until its
 * adapter holds events. The first test compares that fragment's fields and rows; the second feeds
 * it a rider progress object and leaves the prompt to confirmCall.
 */
package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.confirmCall;
import static com.wellatra.smallstoretrade.TradeBackend.layout;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static com.wellatra.smallstoretrade.TradeBackend.rows;
import static com.wellatra.smallstoretrade.TradeBackend.shipOnPage;
import static com.wellatra.smallstoretrade.TradeBackend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.order.activity.OrdinaryOrderDeliveryActivity;
import com.wellatra.smallstoretrade.order.activity.SeeLogisticsActivity;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressProgressDataVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsItemOutputVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import unnamed.PackageInfoFragment;
import unnamed.UrlRouter;

/**
 * A shipped package's track page (SeeLogisticsActivity, route ec.trade.order.SeeLogisticsActivity):
 * opened by the order list row's "查看物流" button, its PackageInfoFragment shows the package's
 * company and number and each event of the stand-in's track; tapping a rider's phone number asks
 * 拨打电话…? with 取消/确定, and 确定 opens the dialer.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageTrackTest {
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
     * findFragmentById gives null until the fragment is attached in rl_root, so callers poll this
     * inside await instead of reading it once.
     */
    private static PackageInfoFragment packageInfo(SeeLogisticsActivity page) {
        return (PackageInfoFragment) page.getFragmentManager().findFragmentById(R.id.rl_root);
    }

    @Test
    public void aShippedPackagesTrackPageShowsItsWaybillAndTrack() throws Exception {
        long orderNo = paidOrder(1002, 1);
        OrdinaryOrderDeliveryActivity shipping = shipOnPage(orderNo, "SF1234567890");

        // Only the route table is checked: the URL resolves to the same activity the list button
        // opens, and the routed Intent itself is never started.
        Intent routed = UrlRouter.resolveIntentFromUrl(shipping, "exampleapp://ec.trade.order.SeeLogisticsActivity");
        assertEquals(SeeLogisticsActivity.class.getName(), routed.getComponent().getClassName());
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, new Intent()).setup().get();
        // The list loads asynchronously; rows(list, 0) must be non-empty before the first tab's
        // recycler view has a row to search.
        await(() -> list.tabHelper != null && !rows(list, 0).isEmpty());
        View rows = list.tabFragments[0].getView().findViewById(R.id.rv_pull);
        layout(rows);
        // findViewById returns the first ll_operation_button in tree order, so the view read is
        // the first child of the first button group in the first row.
        TextView track = (TextView) ((ViewGroup) ((ViewGroup) rows.findViewById(R.id.ll_operation_button)).getChildAt(0)).getChildAt(0);
        assertEquals("查看物流", track.getText().toString());
        tap(track);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SeeLogisticsActivity.class.getName(), next.getComponent().getClassName());

        SeeLogisticsActivity page = Robolectric.buildActivity(SeeLogisticsActivity.class, next).setup().get();
        // The page counts as ready only once the fragment exists and its track holds at least one
        // event.
        await(() -> packageInfo(page) != null && packageInfo(page).expressInfoAdapter.getItemCount() > 0);
        PackageInfoFragment fragment = packageInfo(page);
        assertEquals("顺丰速运", fragment.logisticsCompanyValueText.getText().toString());
        assertEquals("SF1234567890", fragment.logisticsNumberText.getText().toString());
        // Three events are listed with the latest first: item 0 is the in-transit status and item
        // 2 is the shipment record naming company and number.
        assertEquals(3, fragment.expressInfoAdapter.getItemCount());
        assertEquals("快件运输中", ((LogisticsItemOutputVO) fragment.expressInfoAdapter.getItems().get(0)).getContent());
        assertEquals("商家已发货，顺丰速运 运单号 SF1234567890",
                ((LogisticsItemOutputVO) fragment.expressInfoAdapter.getItems().get(2)).getContent());
        View shown = fragment.getView();
        // A non-zero adapter count does not mean rows are drawn; forcing layout makes the recycler
        // view create one child per event, which the next check counts.
        layout(shown);
        assertEquals(3, fragment.expressInfoRecyclerView.getChildCount());
    }

    @Test
    public void tappingTheRidersPhoneAsksToCallItAndConfirmDials() throws Exception {
        long orderNo = paidOrder(1002, 1);
        shipOnPage(orderNo, "SF1234567890");
        // CALL_PHONE is granted on the application shadow before the page opens, so a permission
        // check on the call path passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, new Intent()).setup().get();
        await(() -> list.tabHelper != null && !rows(list, 0).isEmpty());
        View rows = list.tabFragments[0].getView().findViewById(R.id.rv_pull);
        layout(rows);
        tap(((ViewGroup) ((ViewGroup) rows.findViewById(R.id.ll_operation_button)).getChildAt(0)).getChildAt(0));
        SeeLogisticsActivity page = Robolectric.buildActivity(SeeLogisticsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> packageInfo(page) != null && packageInfo(page).expressInfoAdapter.getItemCount() > 0);
        PackageInfoFragment fragment = packageInfo(page);
        // Built by hand with an empty action list, a name and a phone number, rather than returned
        // by the backend.
        CityLimitTimeExpressProgressDataVO rider = new CityLimitTimeExpressProgressDataVO();
        rider.actionList = new ArrayList<>();
        rider.deliveryStaffName = "张师傅";
        rider.deliveryStaffPhoneNum = "13912345678";
        // Calling the progress callback directly puts the rider's number on screen, and the phone
        // view is then tapped the way a user would tap it.
        fragment.onCityLimitProgress(rider);
        fragment.staffPhoneText.performClick();

        // The page and the expected number go to confirmCall, where the prompt and the dial are
        // checked.
        confirmCall(page, "13912345678");
    }
}
