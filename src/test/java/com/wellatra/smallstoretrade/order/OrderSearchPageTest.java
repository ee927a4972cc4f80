/*
 * Tests OrderSearchActivity in two modes against a TradeBackend built with "aq0". In the first it
 * is opened through OrderNavigator.openOrderSearch with the list's mainFilter. A status is picked
 * in the statusAdapter grid, a keyword is typed and tv_search is pressed, and orderListFragment is
 * expected to list exactly the coffee order. In the second the page is opened through
 * ShopOrderRouter.openRightsList, and an after-sales number sent from the keyboard fills
 * rightsListFragment with that one request.
 */
package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.layout;
import static com.wellatra.smallstoretrade.TradeBackend.order;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstorepublic.vo.OrderScreenTabItemVO;
import com.wellatra.smallstoretrade.order.activity.OrderSearchActivity;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.OrderNavigator;
import unnamed.ShopOrderRouter;

/**
 * The order search page (OrderSearchActivity, opened with the list's status filter through
 * OrderNavigator.openOrderSearch): a status picked in its grid and a goods name find the one paid
 * order of that goods. The small-store panel's after-sales badge opens the page's after-sales
 * list, where an after-sales number finds its request.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchPageTest {
    private TradeBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend("aq0"); // the after-sales list's requests go through aq0's host too
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aStatusAndAGoodsNameFindTheOrder() throws Exception {
        long coffee = paidOrder(1001, 1);
        paidOrder(1002, 1);
        // Three orders make the match unique: goods 1002 fails the keyword and the unpaid order
        // with goods 1001 fails the 待发货 status, so only coffee should be left.
        order(false, 1001, 1);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // mainFilter is loaded asynchronously and is passed to openOrderSearch, so it is awaited
        // first.
        await(() -> list.mainFilter != null);

        OrderNavigator.openOrderSearch(list, list.mainFilter, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderSearchActivity.class.getName(), next.getComponent().getClassName());
        OrderSearchActivity page = Robolectric.buildActivity(OrderSearchActivity.class, next).setup().get();
        // Runs the posted main-thread work, then lays out so the status grid has view holders to
        // click.
        ShadowLooper.idleMainLooper();
        layout(page.getWindow().getDecorView());
        List<?> statuses = page.statusAdapter.getItems();
        for (int i = 0; i < statuses.size(); i++) {
            // Every status named 待发货 is clicked; selectedStatusItem is checked right after.
            if ("待发货".equals(((OrderScreenTabItemVO) statuses.get(i)).getName())) {
                page.orderStatusList.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        assertEquals("待发货", page.selectedStatusItem.getName());
        // The keyword goes into searchLayout and the search runs from the tv_search button, not
        // from the keyboard.
        page.searchLayout.setText("咖啡");
        page.findViewById(com.wellatra.smallstoretrade.R.id.tv_search).performClick();
        await(() -> page.orderListFragment.adapter.getItems().size() == 1);
        assertEquals(coffee, ((OrderVO) page.orderListFragment.adapter.getItems().get(0)).getOrderNo());
    }

    @Test
    public void theAfterSalesBadgeOpensTheAfterSalesList() throws Exception {
        // requestRefund returns the id of the after-sales request, which is the text searched for
        // and compared with getId below.
        long coffee = backend.trade().requestRefund(backend.wid, paidOrder(1001, 1), 1001);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShopOrderRouter.openRightsList(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderSearchActivity.class.getName(), next.getComponent().getClassName());
        OrderSearchActivity page = Robolectric.buildActivity(OrderSearchActivity.class, next).setup().get();
        page.searchLayout.getEdit().setText(String.valueOf(coffee));
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key.
        page.searchLayout.getEdit().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> page.rightsListFragment.rights.size() == 1);
        assertEquals(coffee, page.rightsListFragment.rights.get(0).getId().longValue());
    }
}
