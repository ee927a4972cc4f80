package com.wellatra.smallstoretrade.pick;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.pick.activity.PickOrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Sessions;
import unnamed.BillingApiClient;
import unnamed.CartModelImpl;
import unnamed.LoginSession;
import unnamed.OrderDetailsModelImpl;
import unnamed.OrderListAdapter;
import unnamed.PayModelImpl;
import unnamed.VerificationListFragment;

/**
 * The pick-up orders list (job 5): a paid order waits in "待核销" (ready since it was paid), not in "已核销", and its
 * "核销" button, once confirmed, completes the order.
 */
@RunWith(RobolectricTestRunner.class)
public class PickOrderListTest {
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
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPaidOrderWaitsForWriteOffAndItsButtonCompletesIt() throws Exception {
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1005, "num", 2))).blockingFirst();
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        new PayModelImpl().loadPayResult(new HashMap<>(Map.of("parentOrderNo", bill.parentOrderNo, "productNo", 888))).blockingFirst();
        long orderNo = Long.parseLong(bill.orderNo);

        PickOrderListActivity screen = Robolectric.buildActivity(PickOrderListActivity.class).setup().get();
        VerificationListFragment waiting = (VerificationListFragment) screen.fragments[0];
        VerificationListFragment verified = (VerificationListFragment) screen.fragments[1];
        await(() -> waiting.orderList != null && waiting.orderList.size() == 1 && verified.orderList != null
                && waiting.recyclerView.getChildCount() > 0);
        assertEquals(0, verified.orderList.size());
        assertEquals(orderNo, waiting.orderList.get(0).getOrderNo());

        View list = waiting.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String ready = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        View row = (View) list.findViewById(R.id.ll_buttons).getParent();
        TextView time = ((OrderListAdapter.OrderViewHolder) waiting.recyclerView.getChildViewHolder(row)).timeText;
        assertEquals("备货时间:" + ready, time.getText().toString().substring(0, 15));
        ViewGroup buttons = (ViewGroup) ((ViewGroup) list.findViewById(R.id.ll_buttons)).getChildAt(0);
        TextView writeOff = (TextView) buttons.getChildAt(0);
        assertEquals("核销", writeOff.getText().toString());
        writeOff.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "已完成".equals(new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName));
    }
}
