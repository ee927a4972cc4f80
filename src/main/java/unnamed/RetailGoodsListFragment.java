/*
 * Fragment showing one goods list, filtered by its goodsStatus argument, with paging, search,
 * screen filters and a batch selection mode for shelf operations. Every load goes through
 * loadList, which passes the stored filters, status, offset and search to the list presenter;
 * onGoodsListLoaded hands the items to the adapter with pageNo == 0 marking a first page. A
 * separate operation presenter runs operations on the selected goods ids, and its results update
 * the loaded items in place. The fragment registers in CallbackRegistry under a tag built from its
 * status, so results sent to that tag arrive in onResultReceived.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsListDataVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsListItemTagVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenParam;
import com.wellatra.smallstoregoods.retailgoods.activity.RetailGoodsMainActivity;
import com.wellatra.smallstoregoods.retailgoods.presenter.RetailGoodsListPresenter;
import com.wellatra.smallstoregoods.retailgoods.presenter.RetailGoodsOperationPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@PresenterInject(RetailGoodsListPresenter.class)
public class RetailGoodsListFragment extends BaseFragment2<RetailGoodsListPresenter> implements RetailGoodsDetailView, RetailGoodsListView {

    public PullRecyclerView recyclerView;

    public RecyclerAdapter<GGoodsVO> adapter;
    public String searchText;
    /**
     * From the listItemDelete argument; passed to every updateGoods call.
     */
    public boolean listItemDelete;
    public RetailGoodsOperationPresenter operationPresenter;
    public int searchType;
    public List<ScreenParam> screenParams;
    public boolean searching;
    public String fragmentTag;
    public GoodsListItemTagVO itemTag;
    /**
     * -1 when the argument is absent.
     */
    public int goodsStatus;
    /**
     * The success toast reads 上 for 0 and 下 for any other value.
     */
    public int shelfAction;
    public ListLoader pullHelper;
    /**
     * Item offset, not a page index: 0 for the first page, otherwise the count already loaded.
     */
    public int pageNo;

    /**
     * Created only by initSelection; resetSelection, bindSelectionViews and operateGoods use it
     * without a null check, so initSelection must run first.
     */
    public SelectionManager<GGoodsVO, Long> selectionManager;

    public RetailGoodsListFragment() {
        operationPresenter = new RetailGoodsOperationPresenter();
        screenParams = new ArrayList<>();
        searching = false;
        itemTag = new GoodsListItemTagVO();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ecgoods_fragment_retail_goods_list;
    }

    public void setShelfAction(int shelfAction) {
        this.shelfAction = shelfAction;
        // Keeps the action for the later toast and asks for confirmation with the selected count,
        // 0 before selection exists.
        operationPresenter.confirmShelfOperation(baseActivity, shelfAction, selectionManager != null ? selectionManager.getSelectedCount() : 0);
    }

    public final void initViews(View root) {
        recyclerView = (PullRecyclerView) root.findViewById(R.id.rv_pull);
        // Zero change duration removes the change animation when rows are rebound.
        recyclerView.getItemAnimator().setChangeDuration(0L);
        adapter = new RecyclerAdapter<>();
        ItemViewFactory<GGoodsVO> holderFactory = new RetailGoodsViewFactory();
        holderFactory.setListener(new ItemClickListener<GGoodsVO>() {
            @Override
            public void onItemClick(GGoodsVO item, int position) {
                GoodsNavigator.openRetailGoodsDetail(baseActivity, getFragmentTag(), item.getGoodsId(), null);
            }
        });
        adapter.setFactories(holderFactory, new GoodsItemBinder(this));
        ListLoader listLoader = ListLoader.with(baseActivity).bindRecyclerView(recyclerView, false);
        // 50 dp here; setBatchMode switches between 110 dp in batch mode and 50 dp outside it.
        listLoader.setBottomPadding(ScreenUtils.dp2px(baseActivity, 50));
        listLoader.setAdapter(adapter);
        listLoader.setPullListener(new PullRecyclerView.PullListener() {
            @Override
            public void onRefresh() {
                resetPageNo();
                loadList();
            }

            @Override
            public void onLoadMore() {
                // E.g. with 20 items shown the next request starts at offset 20.
                pageNo = adapter.getItems().size();
                loadList();
            }
        });
        pullHelper = listLoader;
        adapter.setBindTag(itemTag);
    }

    @Override
    public void onReloadRequested() {
        loadList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Without arguments, presenter attachment, status and registration are all skipped,
        // leaving fragmentTag null.
        if (getArguments() == null) return;
        operationPresenter.attachView((RetailGoodsDetailView) this);
        goodsStatus = getArguments().getInt("goodsStatus", -1);
        listItemDelete = getArguments().getBoolean("listItemDelete");
        // Includes goodsStatus, so fragments for different statuses register separately; status 1
        // gives the class name followed by 1.
        fragmentTag = RetailGoodsListFragment.class.getName() + goodsStatus;
        CallbackRegistry.getInstance().register(this, fragmentTag);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                            Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Runs on every view creation, building a new adapter and loader each time.
        initViews(v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAttach.
        CallbackRegistry.getInstance().unregister(fragmentTag);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    public String getFragmentTag() {
        return fragmentTag;
    }

    public SelectionManager getSelectionManager() {
        return selectionManager;
    }

    /**
     * Safe to call repeatedly; the handler stores the flag on each GGoodsVO and returns its goods
     * id as the selection key.
     */
    public void initSelection() {
        if (selectionManager == null) {
            selectionManager = new SelectionManager<GGoodsVO, Long>();
            selectionManager.setSelectHandler(new SelectionManager.SelectHandler<GGoodsVO, Long>() {
                @Override
                public Long select(GGoodsVO item, boolean selected) {
                    item.setSelected(selected);
                    return item.getGoodsId();
                }

                @Override
                public boolean isSelected(GGoodsVO item) {
                    return item.isSelected();
                }
            });
        }
    }

    public void loadList() {
        presenter.loadGoodsList(screenParams, goodsStatus, pageNo, searchText, searchType);
    }

    public final void resetPageNo() {
        pageNo = 0;
    }

    public void resetSelection() {
        selectionManager.clearSelection();
        selectionManager.notifyAdapter(adapter);
    }

    /**
     * Only stores the query and resets to the first page; the caller must call loadList to fetch.
     */
    public void searchGoods(String searchText, int searchType) {
        this.searchType = searchType;
        this.searchText = searchText;
        resetPageNo();
        searching = true;
        itemTag.setSearchText(this.searchText);
    }

    public final void showSearchEmpty(List<GGoodsVO> items) {
        // Shown only for an empty first page of a search with non-blank text, so an empty later
        // page leaves existing rows alone.
        if (searching && pageNo == 0 && ListUtils.isEmpty(items) && !ListUtils.isBlank(searchText)) {
            pullHelper.showEmptySearch(searchText);
        }
    }

    public void bindSelectionViews(TextView tvTotalPrice, CheckBox cbSelectAll, View bottomBar) {
        selectionManager.bindCountView(tvTotalPrice);
        selectionManager.bindSelectAllView(cbSelectAll, bottomBar);
    }

    public void setBatchMode(boolean batchMode) {
        // No-op when unchanged; otherwise rows rebind to the new state and pull gestures are off
        // while batch mode is on.
        if (itemTag.isBatchOperationStatus() == batchMode) return;
        itemTag.setBatchOperationStatus(batchMode);
        if (adapter != null) adapter.notifyDataSetChanged();
        if (pullHelper != null) {
            pullHelper.setPullEnabled(!batchMode);
            pullHelper.setBottomPadding(ScreenUtils.dp2px(baseActivity, batchMode ? 110 : 50));
        }
    }

    @Override
    public void onOperationResult(OperationResultDataVO result) {
        // Only a successful result with selection in place updates the loaded items by the
        // selected ids, then clears selection.
        if (result != null && result.isResult() && selectionManager != null) {
            operationPresenter.updateGoods(adapter.getItems(), selectionManager.getSelectedIds(), listItemDelete);
            selectionManager.setAllSelected(false);
            selectionManager.clearSelection();
            // In RetailGoodsMainActivity during batch mode, the activity's setBatchMode(false) is
            // called instead of a direct refresh.
            if (baseActivity instanceof RetailGoodsMainActivity && itemTag.isBatchOperationStatus()) {
                ((RetailGoodsMainActivity) baseActivity).setBatchMode(false);
            } else {
                adapter.notifyDataSetChanged();
            }
            showToast(baseActivity.getResources().getString(R.string.eccommon_on_lower_shelf_success, shelfAction == 0 ? "上" : "下"));
        }
    }

    /**
     * false marks a page whose filters were only stored (applyScreen with justSave): it loads when
     * it is next shown.
     */
    public boolean current = true;

    public void setCurrent(boolean current) {
        this.current = current;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded blocks a load before attachment; current is set first, so repeated visibility
        // calls load only once.
        if (isVisibleToUser && !current && isAdded()) {
            current = true;
            loadList();
        }
    }

    public void applyScreen(List<ScreenParam> screenParams, boolean justSave) {
        this.screenParams = screenParams;
        // The offset resets even when only saving, so a deferred load also starts from the first
        // page.
        resetPageNo();
        if (!justSave) {
            loadList();
        }
    }

    @Override
    public void onGoodsListLoaded(GGoodsListDataVO data) {
        // A null response reaches the adapter as a null item list.
        List<GGoodsVO> items = null;
        if (data != null) {
            items = data.getPageList();
        }
        adapter.loadData(pageNo == 0, items);
        // New items join selection tracking only once selection exists.
        if (selectionManager != null) selectionManager.addItems(items);
        showSearchEmpty(items);
    }

    @Override
    public void onListLoadError(String msg) {
        showToast(msg);
        // Both indicators stop, since the failed request may have been a refresh or a load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void operateGoods(int operate) {
        operationPresenter.operate(operate, selectionManager.getSelectedIds());
    }

    @Override
    public void onResultReceived(Map<String, Object> data) {
        super.onResultReceived(data);
        // Ignored unless goodsId is present and non-null; it must be a Long or the cast throws
        // ClassCastException.
        if (!data.containsKey("goodsId") || data.get("goodsId") == null) return;
        List<Long> goodsIds = new ArrayList<>();
        goodsIds.add((Long) data.get("goodsId"));
        // Refreshes only when updateGoods reports a change.
        if (operationPresenter.updateGoods(adapter.getItems(), goodsIds, listItemDelete)) {
            adapter.notifyDataSetChanged();
        }
    }
}
