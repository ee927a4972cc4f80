/*
 * List screen of orders that can be charged off, paged through the injected
 * PickOrderListPresenter. Pull-to-refresh reloads page 1 and load-more asks for the next page. The
 * presenter answers with onOrderListLoaded or onLoadFailed, which fill the orderList shared with
 * OrderListAdapter and tell the recycler view whether more pages remain. Tapping a row records its
 * position and opens the order details; after a rights flag is added, that order is fetched again
 * and the remembered row is replaced or dropped. onViewCreated must create the adapter before
 * initPullRefresh and initItemClick use it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.pick.activity.OrderDetailsActivity;
import com.wellatra.smallstoretrade.pick.presenter.PickOrderListPresenter;
import com.wellatra.smallstoretrade.pick.vo.OrderListVO;
import com.wellatra.smallstoretrade.pick.vo.QueryOrderListItemResponse;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 可核销订单列表
 */
@PresenterInject(PickOrderListPresenter.class)
public class VerificationListFragment extends BaseFragment2<PickOrderListPresenter> implements PickOrderListView, OnRightsFlagListener {

  /**
   * Optional; when set, it receives the total order count from each non-null load result.
   */
  public OrderCountListener listener;

  @Override
  public int getLayoutId() {
    return R.layout.ectrade_fragment_verification_list;
  }

  public PullRecyclerView recyclerView;
  /**
   * Holds the page last requested, stepped back when a load-more fails; pages start at 1.
   */
  public int pageNum = 1;
  /**
   * Read from the "type" argument and passed to the adapter and to every page request; stays 0
   * when there are no arguments.
   */
  public int orderType;
  public OrderListAdapter adapter;
  public List<QueryOrderListItemResponse> orderList;
  /**
   * Set on item click and used later by updateOrderItem to find the row to refresh.
   */
  public int selectedPosition;

  @Override
  public void initPullRefresh() {
    PullRefreshHelper helper = PullRefreshHelper.with(activity).attach(
        recyclerView, false);
    helper.setAdapter(adapter);
    helper.setLoadMoreEnabled(true);
    helper.setOnPullListener(new PullRecyclerView.OnPullListener() {
      @Override
      public void onLoadMore() {
        // The pre-increment means pageNum already names the page in flight if the load fails.
        loadPage(++pageNum);
      }

      @Override
      public void onRefresh() {
        loadPage(pageNum = 1);
      }
    });
    helper.start();
    initItemClick();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    recyclerView = (PullRecyclerView) findViewById(R.id.list);
    if (getArguments() != null) {
      orderType = getArguments().getInt("type");
    }
    initAdapter();
  }

  public final void initItemClick() {
    adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<QueryOrderListItemResponse>() {
      @Override
      public void onItemClick(View itemView, QueryOrderListItemResponse data, int position) {
        setSelectedPosition(position);
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        intent.putExtra("orderNo", data.getOrderNo());
        // Forwards the host activity's entryType extra, or -1 when it is absent.
        intent.putExtra("entryType", activity.getIntent().getIntExtra("entryType", -1));
        startActivity(intent);
      }
    });
  }

  public final void initAdapter() {
    orderList = new ArrayList<>();
    adapter = new OrderListAdapter(this, baseActivity, orderList, orderType);
  }

  public final void loadPage(int pageNo) {
    presenter.loadOrderList(pageNo, orderType);
  }

  @Override
  public void onOrderListLoaded(OrderListVO dataVO, int targetPageNo) {
    if (dataVO == null) {
      return;
    }
    if(null != listener){
      listener.onCountChanged(dataVO.getTotalCount());
    }
    recyclerView.refreshComplete();
    // A missing page list is replaced with an empty one so the addAll calls below need no null
    // check.
    if (dataVO.getPageList() == null) {
      dataVO.setPageList(new ArrayList<>());
    }
    // Page 1 replaces the list and later pages append to it. In both cases load-more is marked
    // finished once the list holds at least totalCount items: 20 loaded of 25 keeps it open, and
    // 25 of 25 closes it.
    if (targetPageNo == 1) {
      orderList.clear();
      orderList.addAll(dataVO.getPageList());
      adapter.notifyDataChanged();
      recyclerView.refreshComplete();
      if (dataVO.getTotalCount() <= orderList.size()) {
        recyclerView.loadMoreComplete(true);
      }else{
        recyclerView.loadMoreComplete(false);
      }
    } else {
      orderList.addAll(dataVO.getPageList());
      adapter.notifyDataChanged();
      if (dataVO.getTotalCount() <= orderList.size()) {
        recyclerView.loadMoreComplete(true);
      }else{
        recyclerView.loadMoreComplete(false);
      }
    }
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  @Override
  public void onLoadFailed(CharSequence msg) {
    // On page 1 only the refresh indicator stops. Otherwise a failed page 3 leaves pageNum at 2,
    // and the next load-more asks for page 3 again.
    if (pageNum == 1) {
      recyclerView.refreshComplete();
    } else {
      pageNum--;
      recyclerView.loadMoreComplete();
    }
    // With a null message the list state is still restored, only the toast is skipped.
    if (msg == null) {
      return;
    }
    showToast(msg.toString());
  }

  @Override
  public void onRightsFlagAdded(AddRightsFlagResponseVo responseVo, Long query) {
    // The toast reads "stock-up done"; the loader then fetches the order identified by query and
    // hands it to updateOrderItem.
    showToast("备货完成");
    OrderListLoader loader = OrderListLoader.create(baseActivity);
    loader.setPickListener(new OrderListLoader.PickListener() {
      @Override
      public void onPickLoaded(QueryOrderListItemResponse response) {
        updateOrderItem(response);
      }
    });
    loader.load(query, false, true);

  }

  @Override
  public void onChargeOffFinished(AddRightsFlagResponseVo responseVo, Long query) {

  }

  public void updateOrderItem(QueryOrderListItemResponse queryOrderListItemResponse) {
    // An invalid position is ignored. The old row is removed first and put back, with the fresh
    // data, only if both statuses are non-null and equal; otherwise it stays removed.
    if (StringUtils4.isValidIndex(orderList, selectedPosition)) {
      QueryOrderListItemResponse currentData = orderList.get(selectedPosition);
      orderList.remove(selectedPosition);
      if (currentData != null && currentData.getOrderStatus() != null && queryOrderListItemResponse.getOrderStatus() != null && currentData.getOrderStatus().equals(queryOrderListItemResponse.getOrderStatus())) {
        orderList.add(selectedPosition, queryOrderListItemResponse);
        // The adapter is given the position plus one, not the list index.
        adapter.notifyItemUpdated(selectedPosition + 1);
      } else {
        adapter.notifyDataChanged();
      }
    }
  }

  @Override
  public void onOperationFailed(CharSequence msg) {

  }

  @Override
  public void onOperationResult(OperationResultDataVO responseVo, Long query) {

  }

  public void setListener(OrderCountListener listener) {
    this.listener = listener;
  }

  public interface OrderCountListener{
    void onCountChanged(int orderCount);
  }
}
