/*
 * A paged order list: pull-to-refresh and load-more set pageNo and ask the presenter for orders
 * using queryParams, wid, storeId and guiderWid. The presenter answers through onOrderListLoaded
 * or onError, and both rebuild the adapter from orderList and end the refresh and load-more
 * indicators. After a rights flag, write-off or delivery succeeds, that order is fetched again by
 * number and updateOrderInList swaps it into the row saved in position, or drops it once it no
 * longer fits the filter. Call setFilter before setQueryParams, because only setQueryParams copies
 * the filter into the query.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.OrderListPresenter;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.OrderDataVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterInject(OrderListPresenter.class)
public class OrderListFragment extends BaseFragment2<OrderListPresenter> implements OrderListView, OnRightsFlagListener {
    /**
     * Index of the last opened item in the adapter list; updateOrderInList replaces the item at
     * this index.
     */
    public int position;
    public String filterKey;
    /**
     * Values compared with a refreshed order's status in updateOrderInList; an entry of -1 means
     * all statuses match.
     */
    public List<Object> filterValues;
    /**
     * Pages pile up here: it is cleared when pageNo is 1, extended on later pages and handed to
     * the adapter after each response.
     */
    public List<Object> orderList = new ArrayList<>();
    public Long wid;
    public Long guiderWid;
    public PullRecyclerView recyclerView;
    public TypedListAdapter adapter;

    public Map<String, Object> queryParams = new HashMap<>();
    /**
     * 1-based page number; load-more raises it before the request and onError lowers it again.
     */
    public int pageNo = 1;
    public int orderType = 1;
    /**
     * When true, an order refreshed after delivery stays in its row even if it no longer matches
     * the filter.
     */
    public boolean retainFlag = false;
    public Long storeId = UserSession.getInstance().getUserType() == 1L ? 0L : ServerTimeManager.getInstance().getServerTime();

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_fragment_order_list;
    }

    public final void initRecyclerView(View view) {
        recyclerView = (PullRecyclerView) view.findViewById(R.id.rv_pull);
        adapter = new TypedListAdapter();
        // Only OrderVO rows are registered, and updateOrderInList casts list items to OrderVO.
        adapter.register(OrderVO.class, new OrderListItemFactory(), new OrderItemBinder(this));

        PullRefreshHelper helper = PullRefreshHelper.with(baseActivity).setRecyclerView(recyclerView, false);
        helper.setAdapter(adapter);
        helper.setPullListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes onOrderListLoaded clear orderList before it adds the
                // results.
                pageNo = 1;
                loadOrders();
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                loadOrders();
            }
        });

    }

    public void loadOrders() {
        presenter.loadOrderList(queryParams, pageNo, wid, storeId, guiderWid);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initRecyclerView(view);
        if (getArguments() != null) {
            // A missing wid becomes -1, while guiderWid stays null unless the key is present.
            wid = getArguments().getLong("wid", -1);
            if (getArguments().containsKey("guiderWid")) {
                guiderWid = getArguments().getLong("guiderWid", -1);
            }
            // Without isLoad no request is made here, and the list stays empty until reload,
            // reloadFirstPage or a pull gesture.
            boolean isLoad = getArguments().getBoolean("isLoad", false);
            if (isLoad) {
                presenter.loadOrderList(queryParams, pageNo, wid, storeId, guiderWid);
            }
        }
        return view;
    }

    @Override
    public void onError(String error) {
        showMessage(error);
        // For example, a failed page 3 sets pageNo back to 2, so the next load-more asks for page
        // 3 again; page 1 stays at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        // Sets the old orderList again, so the rows loaded before the error stay visible.
        adapter.setItems(orderList);
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    public void reloadFirstPage() {
        pageNo = 1;
        loadOrders();
    }

    public int getOrderType() {
        return orderType;
    }

    public void removeFilter(String key) {
        queryParams.remove(key);
        // Clearing the key and values also stops setQueryParams from adding the filter back on its
        // next call.
        filterValues = null;
        filterKey = "";
    }

    public List<Object> getFilterValues() {
        return filterValues;
    }

    // -1 in the filter values stands for "all"
    public final boolean isFilterAll() {
        // contains(-1) boxes to an Integer, so only an Integer -1 entry counts; a Long -1 would
        // not match.
        return !StringUtils4.isEmpty(filterValues) && filterValues.contains(-1);
    }

    public void reload() {
        pageNo = 1;
        loadOrders();
    }

    public void setQueryParams(Map<String, Object> queryParams) {
        if (queryParams == null) {
            return;
        }
        // Replaces instead of merging, so keys from an earlier call do not linger; a null map
        // leaves the old params as they are.
        this.queryParams.clear();
        this.queryParams.putAll(queryParams);
        // The whole filter list goes in under filterKey and overwrites any value the caller gave
        // for that key.
        if (!StringUtils4.isEmptyText(filterKey) && !StringUtils4.isEmpty(filterValues)) {
            this.queryParams.put(filterKey, filterValues);
        }
    }

    public void setRetainFlag(boolean retainFlag) {
        this.retainFlag = retainFlag;
    }

    public void setFilter(String filterKey, List<Object> filterValues) {
        this.filterKey = filterKey;
        this.filterValues = filterValues;
    }

    public void gotoOrderDetail(OrderVO item, int position) {
        setPosition(position);
        ExpressNavigator.toOrderDetail(baseActivity, item.getOrderNo(), orderType);
    }

    @Override
    public void onRightsFlagAdded(AddRightsFlagResponseVo info, Long orderNo) {
        showMessage("\u5907\u8d27\u5b8c\u6210");
        // The order is fetched again by number, and the new copy replaces the opened row without
        // retainFlag.
        OrderListLoader loader = OrderListLoader.create(baseActivity);
        loader.setOrderListener(new OrderListLoader.OrderListener() {

            @Override
            public void onOrderLoaded(OrderVO order) {
                updateOrderInList(order, false);
            }
        });
        loader.load(orderNo, false);
    }

    @Override
    public void onOrderListLoaded(OrderDataVO orderData) {
        // A page 1 response replaces the list instead of adding to it.
        if (pageNo == 1) {
            orderList.clear();
        }
        boolean isLoadAllData = false;
        if (orderData != null && !StringUtils4.isEmpty(orderData.getPageList())) {
            if (pageNo == 1) {
                adapter.setItems(orderList);
            }
            orderList.addAll(orderData.getPageList());
        } else {
            // An empty page after the first marks the end: e.g. page 3 with no items leads to
            // setNoMore(true), while an empty page 1 just shows an empty list.
            isLoadAllData = pageNo > 1;
        }

        adapter.setItems(orderList);
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        if (isLoadAllData) {
            recyclerView.setNoMore(true);
        }
    }

    public final boolean isPromotionOrder(OrderVO order) {
        // Checks each level for null; true only when the promotion type equals 2.
        return order != null && order.getGoodsPromotionInfo() != null && order.getGoodsPromotionInfo().getPromotionType() != null && 2 == order.getGoodsPromotionInfo().getPromotionType().intValue();
    }

    @Override
    public void onWriteOffSuccess(AddRightsFlagResponseVo t, Long orderNo) {
        showMessage("\u6838\u9500\u6210\u529f");
        OrderListLoader loader = OrderListLoader.create(baseActivity);
        loader.setOrderListener(new OrderListLoader.OrderListener() {
            @Override
            public void onOrderLoaded(OrderVO order) {
                updateOrderInList(order, false);
            }
        });
        loader.load(orderNo, false);
    }

    @Override
    public void onDeliveryCompleted(OperationResultDataVO dataVO, Long orderNo) {
        showMessage("\u4ea4\u4ed8\u5b8c\u6210");
        OrderListLoader loader = OrderListLoader.create(baseActivity);
        loader.setOrderListener(new OrderListLoader.OrderListener() {

            @Override
            public void onOrderLoaded(OrderVO order) {
                // Of the three item actions, only delivery passes retainFlag; the others always
                // pass false.
                updateOrderInList(order, retainFlag);
            }
        });
        loader.load(orderNo, false);
    }

    public void updateOrderInList(OrderVO order, boolean isRetain) {
        if (adapter == null) {
            return;
        }
        List<Object> list = adapter.getItems();
        // Nothing happens when position is outside the list, for example after a refresh made it
        // shorter.
        if (!StringUtils4.isValidIndex(list, position)) {
            return;
        }
        OrderVO origin = (OrderVO) list.get(position);
        // The old item is removed in every case. It is put back, now updated, only when the new
        // copy is not a promotion order and is retained, or the filter means all, or its status is
        // in filterValues and its enableDelivery equals the old one. Otherwise the row is gone
        // after refreshAll: e.g. with filterValues [2, 3], a status-4 order that is not retained
        // drops out.
        list.remove(position);
        // replace the item in place only while it still matches the current filter
        if (!isPromotionOrder(order) && (isRetain || isFilterAll() || !StringUtils4.isEmpty(filterValues) && filterValues.contains(order.getOrderStatus()) && order.getEnableDelivery() == origin.getEnableDelivery())) {
            list.add(position, order);
            adapter.refreshItem(position + 1);
            return;
        }
        //刷新整个列表
        adapter.refreshAll();
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
