/*
 * Tests the booking order list fragment under Robolectric against a local backend. Orders are
 * booked through a stub endpoint, then the fragment for one state is added to a bare activity and
 * refreshed. The helper waits for an exact adapter count, which includes one header row per day as
 * well as the order rows, then lays the list out so rows can be read. The first test reads row
 * texts and confirms an arrival through a row's menu. The second loads a second page of ten orders
 * for the same day.
 */
package com.wellatra.smallstoremarket.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.booking.fragment.BookingOrderListFragment;
import com.wellatra.smallstoremarket.booking.vo.BookingOrderListVO;
import com.wellatra.smallstorepublic.MerchantBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Booking orders: the list of one state shows the shop's booking orders of that state,
 * grouped by day; confirming a customer's arrival from a row's menu moves the order to the
 * arrived list.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingOrderListTest {
    private MerchantBackend backend;

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Books one order with a fixed customer through the stub endpoint and returns its
     * reserveOrderId from the reply data.
     */
    private long book(String title, String date, String period) throws Exception {
        return backend.post("_stub/reserve/add", "{\"param\":{\"reserveTitle\":\"" + title + "\",\"userNickname\":\"小王\","
                + "\"userPhone\":\"13900000000\",\"date\":\"" + date + "\",\"period\":\"" + period + "\"}}")
                .get("reserveOrderId").getAsLong();
    }

    /** The list page of one state, as its host shows it, laid out once its first page came. */
    private static BookingOrderListFragment open(int status, int rows) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BookingOrderListFragment list = new BookingOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("bookingOrderStatus", status);
        list.setArguments(args);
        // commitNow attaches the fragment at once, so its views exist before refreshList is
        // called.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        list.refreshList();
        // rows counts day headers plus orders: for example, orders on two days with three orders
        // give 5.
        MerchantBackend.await(() -> list.adapter.getItemCount() == rows);
        // Without measure and layout no rows are bound, and shown would find no children.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 480, 1600);
        return list;
    }

    /**
     * Reads one view id from every laid-out row in screen order; rows without that view, such as
     * headers for order fields, are skipped, so one list yields dates and another titles.
     */
    private static List<String> shown(BookingOrderListFragment list, int id) {
        RecyclerView rows = list.recyclerView.getPullRecyclerView();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void ordersShowByStateAndArrivalMovesThem() throws Exception {
        // The first order's id is kept to find it later on the arrived list.
        long cut = book("剪发", "2026-12-16", "10:00-11:00");
        book("染发", "2026-12-16", "14:00-15:00");
        book("护理", "2026-12-17", "09:00-10:00");

        // State 0 lists the three waiting orders under two day headers: 2 + 3 = 5 rows.
        BookingOrderListFragment waiting = open(0, 5);
        assertEquals(List.of("2026 / 12 / 16", "2026 / 12 / 17"), shown(waiting, R.id.tvBookingOrderDate));
        assertEquals(List.of("剪发", "染发", "护理"), shown(waiting, R.id.tvBookingTitle));
        assertEquals(List.of("待到店", "待到店", "待到店"), shown(waiting, R.id.tvBookingStatus));

        RecyclerView rows = waiting.recyclerView.getPullRecyclerView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tvBookingTitle);
            if (title != null && "剪发".equals(title.getText().toString())) {
                // Only the row whose title is 剪发 has its more button clicked, which opens the
                // row's menu.
                rows.getChildAt(i).findViewById(R.id.ec_booking_more).performClick();
            }
        }
        // Menu item 0 confirms the arrival, per the test's description.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Five rows become four: the 16th keeps 染发, so its header stays and only that row goes.
        MerchantBackend.await(() -> waiting.adapter.getItemCount() == 4);
        assertEquals(1, waiting.orderGroups.get(0).orderCount);

        // State 1 shows one header plus the moved order, so 2 rows.
        BookingOrderListFragment arrived = open(1, 2);
        assertEquals(cut, arrived.orderGroups.get(0).items.get(0).reserveOrderId);
        assertEquals(List.of("已到店"), shown(arrived, R.id.tvBookingStatus));
    }

    /** Pages hold 10 orders: a day split over two pages stays one group, and the last page ends load-more. */
    @Test
    public void aDaySplitOverPagesStaysOneGroup() throws Exception {
        for (int i = 0; i < 11; i++) {
            // Eleven periods from 08:00-08:30 to 18:00-18:30, all on one day.
            book("预约" + i, "2026-12-16", String.format("%02d:00-%02d:30", 8 + i, 8 + i));
        }
        // The first page gives one header and ten orders, 11 rows.
        BookingOrderListFragment list = open(0, 11);
        // A full page of ten leaves load-more open.
        assertFalse(list.recyclerView.getPullRecyclerView().isNoMore);
        list.recyclerView.getPullRecyclerView().mLoadingListener.onLoadMore();
        // Twelve rows, not thirteen: the eleventh order joins the existing day group rather than
        // adding a second header.
        MerchantBackend.await(() -> list.adapter.getItemCount() == 12);
        assertEquals(1, list.orderGroups.size());
        BookingOrderListVO.BookingOrderVO day = list.orderGroups.get(0);
        assertEquals(11, day.items.size());
        assertEquals("预约10", day.items.get(10).reserveTitle);
        // The second page holds only one order, fewer than ten, so load-more ends.
        assertTrue(list.recyclerView.getPullRecyclerView().isNoMore);
    }
}
