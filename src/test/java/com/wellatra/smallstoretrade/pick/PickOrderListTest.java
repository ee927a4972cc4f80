/*
 * The test pays an order through TradeBackend.paidOrder and opens PickOrderListActivity. Once both
 * tabs have loaded, it reads its two VerificationListFragment tabs: fragments[0] for waiting
 * orders, fragments[1] for written-off ones. It then finds the order's row in the waiting list and
 * checks the row's ready time and first button. Finally it clicks that button, confirms the
 * dialog, and fetches the order repeatedly until its status name changes.
 */
package com.wellatra.smallstoretrade.pick;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.layout;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.pick.activity.PickOrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.OrderDetailsModelImpl;
import unnamed.OrderListAdapter;
import unnamed.VerificationListFragment;

/**
 * The pick-up orders list: a paid order waits in "待核销" (ready since it was paid), not in "已核销", and its
 * "核销" button, once confirmed, completes the order.
 */
@RunWith(RobolectricTestRunner.class)
public class PickOrderListTest {
    private TradeBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aPaidOrderWaitsForWriteOffAndItsButtonCompletesIt() throws Exception {
        // paidOrder returns the new order's number, which is compared below with the listed order.
        long orderNo = paidOrder(1005, 2);

        PickOrderListActivity screen = Robolectric.buildActivity(PickOrderListActivity.class).setup().get();
        VerificationListFragment waiting = (VerificationListFragment) screen.fragments[0];
        VerificationListFragment verified = (VerificationListFragment) screen.fragments[1];
        // Both lists load asynchronously, and the wait also needs a child in the waiting
        // RecyclerView, since the row's views are read below.
        await(() -> waiting.orderList != null && waiting.orderList.size() == 1 && verified.orderList != null
                && waiting.recyclerView.getChildCount() > 0);
        assertEquals(0, verified.orderList.size());
        assertEquals(orderNo, waiting.orderList.get(0).getOrderNo());

        View list = waiting.recyclerView;
        // TradeBackend.layout is run on the list before its row views are searched.
        layout(list);
        // The ready time is expected to be today's date, in the same yyyy-MM-dd form the row
        // shows.
        String ready = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The row is the parent of its button bar, and the row's view holder gives the time text.
        View row = (View) list.findViewById(R.id.ll_buttons).getParent();
        TextView time = ((OrderListAdapter.OrderViewHolder) waiting.recyclerView.getChildViewHolder(row)).timeText;
        // substring(0, 15) keeps the 5-character label "备货时间:" plus the 10-character date and
        // leaves out whatever follows the date.
        assertEquals("备货时间:" + ready, time.getText().toString().substring(0, 15));
        // The button bar holds a group whose first child is the write-off button.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) list.findViewById(R.id.ll_buttons)).getChildAt(0);
        TextView writeOff = (TextView) buttons.getChildAt(0);
        assertEquals("核销", writeOff.getText().toString());
        writeOff.performClick();
        // The click opens a confirm dialog, and the write-off goes ahead from its positive button.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The write-off completes asynchronously, so the order is fetched again until its status
        // name reads 已完成.
        await(() -> "已完成".equals(new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName));
    }
}
