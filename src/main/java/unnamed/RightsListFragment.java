/*
 * Shows a paged, pull-to-refresh list of after-sale rights records. The filters (order type,
 * status, keyword, search type) are held in fields and sent with the page number on every load. A
 * refresh restarts at page 1, while a load-more advances the page. showRightsList and showError
 * receive the presenter's replies and settle the list's loading state. Successful actions reported
 * by RefundActionHelper reload the list only when the adapter has a selected item.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.rights.contract.RightsListContract$Presenter;
import com.wellatra.smallstoretrade.rights.presenter.RightsListPresenter;
import com.wellatra.smallstoretrade.rights.vo.AgreeRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.OfflineRefundResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightDetailVo;
import com.wellatra.smallstoretrade.rights.vo.RightsConfirmDeliveryGoodsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightsListVo;
import com.wellatra.smallstoretrade.rights.vo.RightsVo;

import java.util.ArrayList;
import java.util.List;

@PresenterInject(RightsListPresenter.class)
public class RightsListFragment extends BaseFragment2<RightsListContract$Presenter> implements RightsView {

    public PullRecyclerView recyclerView = null;
    public RightsListAdapter adapter = null;
    public List<RightsVo> rights = new ArrayList<>();
    /**
     * Stays -1 when the fragment's arguments lack "tabPosition". It is handed to both the helper
     * and the adapter.
     */
    public int tabPosition = -1;

    public Object orderType;
    public Object orderStatus;
    public String keyword = "";
    public int searchType = -1;
    /**
     * Page numbers are 1-based. Page 1 marks a load whose result replaces the list instead of
     * extending it.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * True while a load-more request is pending, so a failure can take back its page increment.
     */
    private boolean loadingMore = false;

    public Integer selectedId;

    public RefundActionHelper refundActionHelper;

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_fragment_rights_list;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    /**
     * 刷新
     */
    public void refresh() {
        recyclerView.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from another activity, the list reloads if an item is selected.
        refreshIfSelectionChanged();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be read first, since both setup steps pass tabPosition on. setupModel
        // must run before setupRecyclerView because the adapter is given refundActionHelper.
        readArguments();
        setupModel();
        setupRecyclerView();
    }

    public void setupModel() {
        refundActionHelper = RefundActionHelper.create(baseActivity);
        refundActionHelper.setTabPosition(tabPosition);
        refundActionHelper.attachView(new RightsCallback() {
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public void onRefuseRightsSubmitted(RefuseRightsResponseVo response) {
                // Every callback reloads only for a non-null response that reports success, so
                // failed actions leave the list unchanged.
                if (response != null && response.getSuccess()) {
                    refreshIfSelectionChanged();
                }
            }

            @Override
            public void onRefuseRightsClosed(RefuseRightsResponseVo response) {
                if (response != null && response.getSuccess()) {
                    refreshIfSelectionChanged();
                }
            }

            @Override
            public void onRefuseRightsReviewed(RefuseRightsResponseVo response) {
                if (response != null && response.getSuccess()) {
                    refreshIfSelectionChanged();
                }
            }

            @Override
            public void onAgreeRights(AgreeRightsResponseVo response) {
                if (response != null && response.getSuccess()) {
                    refreshIfSelectionChanged();
                }
            }

            @Override
            public void onOfflineRefund(OfflineRefundResponseVo response) {
                if (response != null && response.getSuccess()) {
                    refreshIfSelectionChanged();
                }
            }

            @Override
            public void onConfirmDeliveryGoods(RightsConfirmDeliveryGoodsResponseVo response) {
                if (response != null && response.getSuccess()) {
                    refreshIfSelectionChanged();
                }
            }

            @Override
            public void showMessage(CharSequence message) {
                if (message == null) {
                    return;
                }
                RightsListFragment.this.showToast(message.toString());
            }
        });
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys fall back to -1. Without any arguments, the existing values, such as
            // one set through setSearchType, are kept.
            searchType = arguments.getInt("searchType", -1);
            tabPosition = arguments.getInt("tabPosition", -1);
        }
    }

    public final void setupRecyclerView() {
        recyclerView = ((PullRecyclerView) getView().findViewById(R.id.rightsListRecyclerview));
        adapter = new RightsListAdapter(getActivity(), ((RightsListPresenter) presenter), tabPosition, refundActionHelper);
        PullRefreshHelper refreshHelper = PullRefreshHelper.with(context).bind(recyclerView, false);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setLoadingListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // For example, a list showing pages 1 and 2 asks for page 3.
                page += 1;
                loadingMore = true;
                loadRights();
            }

            @Override
            public void onRefresh() {
                page = 1;
                loadingMore = false;
                loadRights();
            }
        });
    }

    public void refreshIfSelectionChanged() {
        // With no selected item nothing reloads. Otherwise the selection is recorded in selectedId
        // and a pull refresh starts.
        if (adapter.getSelectedId() != null) {
            selectedId = adapter.getSelectedId();
            recyclerView.refresh();
        }
    }

    public void setOrderType(Object orderType) {
        this.orderType = orderType;
    }

    public void setOrderStatus(Object orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTypeAndRefresh(Object orderType, boolean shouldRefresh) {
        // Objects are compared by reference, so an equal but distinct value counts as a change.
        // When shouldRefresh is false, the value is only stored and used by the next load.
        if (this.orderType != orderType) {
            this.orderType = orderType;
            if (shouldRefresh) {
                refresh();
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    public void setOrderStatusAndRefresh(Object orderStatus, boolean shouldRefresh) {
        if (this.orderStatus != orderStatus) {
            this.orderStatus = orderStatus;
            if (shouldRefresh) {
                refresh();
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * Unlike the order setters, the keyword is stored and the list refreshed even when it is
     * unchanged.
     */
    public void setKeywordAndRefresh(String keyword, boolean shouldRefresh) {
        this.keyword = keyword;
        if (shouldRefresh) {
            refresh();
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public final void loadRights() {
        Log.e("jdoe", "当前请求："+"  订单状态---->" + orderStatus + "   订单type---->" + orderType + "   订单keywords---->" + keyword + "   页码---->" + page + "   查询类型---->" + searchType);
        presenter.getRightsList(page, pageSize, orderType, orderStatus, keyword, searchType);
    }

    @Override
    public void showRightsList(RightsListVo rightsList) {
        loadingMore = false;
        // A first-page result drops the records from earlier loads before this page is added.
        if (page == 1) {
            rights.clear();
        }

        recyclerView.refreshComplete();
        // The end check runs before this page is appended, so it counts the records held from
        // earlier pages. With a total of 25 and 20 held, page 3 brings 5 and passes false. The
        // next, empty page meets 25 <= 25 and passes true. A null result passes false.
        if (null != rightsList && rightsList.getTotalCount() <= rights.size()) {
            recyclerView.loadMoreComplete(true);
        } else {
            recyclerView.loadMoreComplete(false);
        }
        if (rightsList != null) {
            List<RightsVo> pageList = rightsList.getPageList();
            if (pageList != null) {
                rights.addAll(pageList);
            }
        }
        adapter.setData(rights);
    }

    @Override
    public void showRightDetail(RightDetailVo rightList) {

    }

    @Override
    public void showError(CharSequence message) {
        super.showError(message);
        // Steps the page back after a failed load-more, so a retry asks for the same page. A
        // failure on page 3 returns page to 2, and the next load-more requests 3 again.
        if (loadingMore) {
            page -= 1;
            loadingMore = false;
        }
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // Resets the adapter with the records already held, so earlier pages stay visible after
        // the error.
        adapter.setData(rights);
    }
}
