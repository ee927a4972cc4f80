/*
 * Tests the order list page, OrderListActivity, against a TradeBackend built before each test. The
 * first test opens the list through ShopOrderRouter's badge intent, resolved through the package
 * manager, then checks the tab contents, the row's time and status and the 发货 button's intent. The
 * other three swap one backend route with backend.server.route to drive edge cases. These are a
 * filter group with no values, a load-more that fails once and is asked again, and a refresh that
 * empties a row's goods. Rows are read through rows(screen, tab) and awaited, since every page
 * loads asynchronously.
 */
package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.layout;
import static com.wellatra.smallstoretrade.TradeBackend.order;
import static com.wellatra.smallstoretrade.TradeBackend.rows;
import static com.wellatra.smallstoretrade.TradeBackend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import backend.ApiError;
import unnamed.OrderListFragment;
import unnamed.ShopOrderRouter;

/**
 * The order list, opened from the small-store panel's badge on its tab: its tabs come from the stand-in's order filters, each tab lists the
 * orders of its status (with their order time), and a paid order's "发货" button opens the shipping page for that order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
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
    public void tabsListOrdersByStatusAndAPaidOrderIsShippedFromItsRow() throws Exception {
        BillCommitVO paid = order(true, 1001, 2);
        order(false, 1003, 1);

        // Opened as the small-store panel's 待发货 badge opens it: its scheme address, on its tab.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // openOrderListAt starts an intent on host; it is resolved through the package manager, so
        // the check covers the intent's matching and not an explicit class.
        ShopOrderRouter.openOrderListAt(host, 1);
        Intent badge = shadowOf(host).getNextStartedActivity();
        ResolveInfo target = host.getPackageManager().resolveActivity(badge, 0);
        assertEquals(OrderListActivity.class.getName(), target.activityInfo.name);
        // The badge intent is copied with an explicit class so the page is built with the badge's
        // own data and extras.
        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(badge).setClassName(host, target.activityInfo.name)).setup().get();
        // Waits for the tabs and for rows on both tab 2 and tab 0, since the assertions below read
        // both.
        await(() -> screen.tabHelper != null && !rows(screen, 2).isEmpty() && !rows(screen, 0).isEmpty());
        assertEquals("待发货", screen.tabNames[2]);
        // The page opened on tab 2, the 待发货 tab named just above.
        assertEquals(2, screen.tabHelper.getCurrentIndex());
        // Tab 0 lists both orders, paid and unpaid, while tab 2 holds only the paid one.
        assertEquals(2, rows(screen, 0).size());
        List<Object> waiting = rows(screen, 2);
        assertEquals(1, waiting.size());
        assertEquals(Long.parseLong(paid.orderNo), ((OrderVO) waiting.get(0)).getOrderNo());

        View list = screen.tabFragments[2].getView().findViewById(R.id.rv_pull);
        // Laid out so the recycler binds its rows; findViewById then returns the first row's
        // views.
        layout(list);
        View row = list.findViewById(R.id.ll_operation_button);
        // The time reads 下单时间： followed by yyyy-MM-dd HH:mm:ss.
        assertTrue(((TextView) list.findViewById(R.id.tv_create_date)).getText().toString()
                .matches("下单时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // tv_order_status is looked up from the root view of the button row.
        assertEquals("待发货", ((TextView) ((View) row.getParent()).getRootView().findViewById(R.id.tv_order_status)).getText().toString());
        // The buttons sit in the first child of ll_operation_button, and 发货 is its first button.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) row).getChildAt(0);
        TextView ship = (TextView) buttons.getChildAt(0);
        assertEquals("发货", ship.getText().toString());
        tap(ship);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".OrdinaryOrderDeliveryActivity"));
        // The shipping page receives the order number as a long plus entryType 1.
        assertEquals(Long.parseLong(paid.orderNo), next.getLongExtra("orderNo", -1));
        assertEquals(1, next.getIntExtra("entryType", -1));
    }

    /** A filter group the store has no values in (no delivery types) comes empty; the tabs and the groups after it still come. */
    @Test
    public void aFilterGroupWithoutValuesLeavesTheTabsAndTheLaterGroups() throws Exception {
        // The filterOrders answer has two tab values in mainFilter, a deliveryTypes group with an
        // empty value list, and a createTimeRange group with one value.
        backend.server.route("ec/order/filterOrders", c -> Map.of(
                "mainFilter", Map.of("fieldName", "orderStatus", "filterName", "订单状态", "filterType", 1,
                        "filterValueList", List.of(Map.of("name", "全部", "value", -1), Map.of("name", "待发货", "value", 2))),
                "filterList", List.of(
                        Map.of("fieldName", "deliveryTypes", "filterName", "配送方式", "filterType", 1, "filterValueList", List.of()),
                        Map.of("fieldName", "createTimeRange", "filterName", "下单时间", "filterType", 1,
                                "filterValueList", List.of(Map.of("name", "今天", "value", 1))))));
        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        await(() -> screen.tabHelper != null);
        assertEquals("全部", screen.tabNames[0]);
        // filterItems holds one header per group plus its values: 配送方式 with none, 下单时间 and 今天, so
        // 1 + 2 = 3.
        assertEquals(3, screen.filterItems.size()); // 配送方式; 下单时间 and its 今天
    }

    /** A load-more that fails (the backend answers an error) is asked again by the next one, and that page's order comes. */
    @Test
    public void aFailedLoadMoreIsAskedAgain() throws Exception {
        // Starts at 1, so getAndDecrement is above zero only for the first page-2 request; the
        // retry then succeeds.
        AtomicInteger failures = new AtomicInteger(1);
        backend.server.route("ec/order/queryOrderList", c -> {
            int page = Integer.parseInt(c.param("pageIndex"));
            if (page == 2 && failures.getAndDecrement() > 0) {
                throw new ApiError("500", "网络不给力");
            }
            // Pages 1 and 2 each hold one order whose orderNo is the page number; any later page
            // is empty, so the list stops at two rows.
            return Map.of("pageList", page > 2 ? List.of() : List.of(Map.of("orderNo", page, "orderStatusName", "待发货",
                    "paymentAmount", 3, "createTime", 1767225600000L, "itemList", List.of())));
        });
        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        await(() -> screen.tabHelper != null && rows(screen, 0).size() == 1);
        OrderListFragment all = (OrderListFragment) screen.tabFragments[0];
        // Calls the recycler's loading listener directly instead of scrolling to the end.
        all.recyclerView.mLoadingListener.onLoadMore();
        // The toast shows the ApiError's message, which means the failed page was handled before
        // it is asked again.
        await(() -> "网络不给力".equals(ShadowToast.getTextOfLatestToast()));
        all.recyclerView.mLoadingListener.onLoadMore();
        await(() -> rows(screen, 0).size() == 2);
        // The retried page's order is appended at index 1, with orderNo 2.
        assertEquals(2L, ((OrderVO) rows(screen, 0).get(1)).getOrderNo());
    }

    /** A row whose order comes without goods (the list refreshed) shows none, not the goods it showed before. */
    @Test
    public void aRowWithoutGoodsShowsNoneOfTheOrderBefore() throws Exception {
        // The route returns this same list on every request, so clearing it changes the next
        // answer; CopyOnWriteArrayList lets the route read it while the test clears it.
        List<Object> goods = new CopyOnWriteArrayList<>(List.of(Map.of("goodsTitle", "绿茶", "skuNum", 1, "skuAmount", 3, "point", 0, "id", 1001)));
        backend.server.route("ec/order/queryOrderList", c -> Map.of("pageList", List.of(Map.of("orderNo", 1, "orderStatusName", "待发货",
                "paymentAmount", 3, "createTime", 1767225600000L, "itemList", goods))));
        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        await(() -> screen.tabHelper != null && rows(screen, 0).size() == 1);
        OrderListFragment all = (OrderListFragment) screen.tabFragments[0];
        layout(all.recyclerView);
        // One goods line under ll_goods for the single item.
        assertEquals(1, ((ViewGroup) all.recyclerView.findViewById(R.id.ll_goods)).getChildCount());
        goods.clear();
        all.recyclerView.mLoadingListener.onRefresh();
        // Waits until the refreshed order really has an empty itemList before laying out again.
        await(() -> ((OrderVO) rows(screen, 0).get(0)).getItemList().isEmpty());
        layout(all.recyclerView);
        // The row must drop the 绿茶 line it showed before rather than keep it from the earlier
        // binding.
        assertEquals(0, ((ViewGroup) all.recyclerView.findViewById(R.id.ll_goods)).getChildCount());
    }
}
