/*
 * Drives the order details page under Robolectric against a TradeBackend built before each test
 * and stopped after it. One test opens the details from the order list's first row and checks that
 * the page's text holds the goods title and the order number. The other opens the receiver edit
 * page from the details' 收货信息 row, walks the region picker level by level, and saves twice:
 * without a phone the save is refused by a toast, and with one the details show the new receiver
 * line. The helpers tappable, level and pick search the view tree depth-first and match only views
 * that are shown.
 */
package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.order;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static com.wellatra.smallstoretrade.TradeBackend.rows;
import static com.wellatra.smallstoretrade.TradeBackend.tap;
import static com.wellatra.smallstoretrade.TradeBackend.texts;
import static com.wellatra.smallstoretrade.TradeBackend.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.order.activity.OrderDetailsActivity;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.order.activity.UpdateOrderInfoActivity;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountManager;
import unnamed.OrderListFragment;

/**
 * The order details, opened from the order list's row: the page loads the stand-in's
 * order and shows its goods and number.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {
    private TradeBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend per test, stopped in tearDown, so each test places its orders on its own
        // backend.
        backend = new TradeBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theListRowOpensTheDetailsOfItsOrder() throws Exception {
        // The orderNo of the returned BillCommitVO is a string, and it is looked for in the
        // details' text at the end.
        BillCommitVO chips = order(true, 1003, 1);

        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, new Intent()).setup().get();
        // Rows load asynchronously, so both the tab helper and a first row on tab 0 are awaited;
        // reading row 0 earlier could find an empty list.
        await(() -> list.tabHelper != null && !rows(list, 0).isEmpty());
        OrderVO row = (OrderVO) rows(list, 0).get(0);
        ((OrderListFragment) list.tabFragments[0]).gotoOrderDetail(row, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".order.activity.OrderDetailsActivity"));

        // The caught intent is replayed as is, so the details load from whatever extras
        // gotoOrderDetail put on it.
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, next).setup().get();
        await(() -> details.contentLayout.getChildCount() > 0);
        StringBuilder shown = new StringBuilder();
        // texts gathers the texts under contentLayout into shown, which is also the failure
        // message so a miss shows everything that was on screen.
        texts(details.contentLayout, shown);
        assertTrue(shown.toString(), shown.indexOf("海盐薯片") >= 0 && shown.indexOf(chips.orderNo) >= 0);
    }

    /** The first shown view reading text, and the first of its parents that takes a tap. */
    private static View tappable(View view, String text) {
        // Matches a shown TextView whose whole text equals text, not one that merely contains it,
        // then climbs the parents until one has a click listener.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            return view;
        }
        // Children are visited in order and the first hit returns, so the earliest match in layout
        // order wins; a view that is not a ViewGroup ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The region picker's shown level that lists name. */
    private static ListView level(View view, String name) {
        // A ListView counts only while shown and only if one of its adapter items equals name, so
        // the items are compared as objects, not as their row texts.
        for (int i = 0; view instanceof ListView && view.isShown() && i < ((ListView) view).getCount(); i++) {
            if (name.equals(((ListView) view).getItemAtPosition(i))) {
                return (ListView) view;
            }
        }
        // ListViews are not descended into, because their rows are matched through the adapter
        // above.
        for (int i = 0; view instanceof ViewGroup && !(view instanceof ListView) && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = level(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void pick(View picker, String name) throws InterruptedException {
        // Each level appears only after the previous pick, so the level holding name is awaited
        // before its row is tapped through withText.
        await(() -> level(picker, name) != null);
        tap(withText(level(picker, name), name));
    }

    @Test
    public void theReceiverRowEditsTheReceiverAndRefusesAnEmptyPhone() throws Exception {
        long orderNo = paidOrder(1003, 1);
        // ORDER_ALL is added to the account before the details page is built, so the page starts
        // with it in place.
        AccountManager.getInstance().add(AccountManager.ORDER_ALL);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderNo", orderNo)).setup().get();
        // Waits until the 收货信息 label is loaded, shown and has a clickable ancestor; that ancestor
        // is what gets clicked.
        await(() -> tappable(details.contentLayout, "收货信息") != null);
        tappable(details.contentLayout, "收货信息").performClick();
        UpdateOrderInfoActivity page = Robolectric.buildActivity(UpdateOrderInfoActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();

        page.etReceiverName.setText("王小明");
        tap(page.tvAddress);
        View picker = page.findViewById(com.wellatra.smallstoretrade.R.id.rl_select);
        // Picked province first and street last, in that order, since each pick waits for the
        // level that the previous one opens.
        for (String region : new String[]{"浙江省", "杭州市", "西湖区", "文新街道"}) {
            pick(picker, region);
        }
        // The picker joins the four chosen regions with '/' in tvAddress.
        assertEquals("浙江省/杭州市/西湖区/文新街道", page.tvAddress.getText().toString());
        page.etAddressDetails.setText("文三路100号");
        page.findViewById(com.wellatra.smallstoretrade.R.id.bt_update).performClick();
        // Name and address are filled but tvPhone is empty, so the save is expected to stop at
        // this toast.
        await(() -> "请填写收货人手机号".equals(ShadowToast.getTextOfLatestToast()));

        page.tvPhone.setText("13900000001");
        page.findViewById(com.wellatra.smallstoretrade.R.id.bt_update).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        // Hands the intent the edit page started back to the details through onNewIntent, as if
        // the details were brought to the front again.
        details.onNewIntent(shadowOf(page).getNextStartedActivity());
        // The details show name and phone separated by spaces, then the regions and the detail
        // address joined with nothing between them.
        await(() -> tappable(details.contentLayout, "王小明 13900000001 浙江省杭州市西湖区文新街道文三路100号") != null);
    }
}
