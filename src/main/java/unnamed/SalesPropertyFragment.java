/*
 * Shows a goods item's sales properties in a paged list and lets the sale price of a row be
 * changed. The goods id comes from the arguments set by newInstance. loadSalesProperties asks the
 * presenter for the current page, and the presenter answers through showSalesProperties or
 * showError. A price change goes through updateSalesPrice, which keeps the row and the new price
 * until onPriceUpdated reports success and updatePriceInList patches that row in place.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.vo.ListPage;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;
import com.wellatra.smallstoregoods.retailgoods.presenter.RetailGoodsSalesPropertyPresenter;
import com.wellatra.smallstoregoods.retailgoods.vo.SalesPropertyVO;
import com.wellatra.smallstoregoods.retailgoods.vo.UpdateSkuGoodsPriceVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description： 销售属性管理
 */
@PresenterInject(RetailGoodsSalesPropertyPresenter.class)
public class SalesPropertyFragment extends BaseFragment2<RetailGoodsSalesPropertyPresenter> implements RetailGoodsSalesPropertyView {

    public PullRecyclerView pullRecyclerView;
    public RefreshAdapter<SalesPropertyVO> adapter;
    /**
     * Pages are numbered from 1; page 1 replaces the list and later pages append to it, as chosen
     * in showSalesProperties.
     */
    public int pageIndex = 1;
    private boolean loadingMore; //是否正在加载下一页
    public Long goodsId;
    public SalesPropertyVO salesProperty; //需更新销售价的销售属性
    public BigDecimal newPrice; //传入的新价格

    public static SalesPropertyFragment newInstance(Long goodsId) {
        SalesPropertyFragment salesPropertyFragment = new SalesPropertyFragment();
        Bundle args = new Bundle();
        args.putLong("goodsId", goodsId);
        salesPropertyFragment.setArguments(args);
        return salesPropertyFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ecgoods_layout_common_list;
    }

    public final void initView(View view) {
        pullRecyclerView = view.findViewById(R.id.rv_pull);

        adapter = new RefreshAdapter<>();
        adapter.setFactories(new SalesPropertyAdapter(), new SalesPropertyBinder(this));

        PullRefreshHelper helper = PullRefreshHelper.with(context).bind(pullRecyclerView, false);
        helper.setRefreshEnabled(false);
        helper.setAdapter(adapter);
        helper.setOnPullListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before loading, and loadingMore is set so that showError
                // can step it back if the request fails.
                pageIndex++;
                loadingMore = true;
                loadSalesProperties();
            }

            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadSalesProperties();
            }
        });
    }

    @Override
    public void onReloadRequested() {
        loadSalesProperties();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            goodsId = getArguments().getLong("goodsId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
        // Undoes the advance made for load-more. For example, a failed request for page 3 leaves
        // pageIndex at 2, so the next pull asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        // Both pull states are ended so the list stops showing its refresh and load-more
        // indicators.
        pullRecyclerView.refreshComplete();
        pullRecyclerView.loadMoreComplete();
    }

    @Override
    public void showSalesProperties(ListPage<SalesPropertyVO> persistentSalesPropertyListPage) {
        loadingMore = false;
        // A null page is passed on to the adapter as null data.
        adapter.loadData(pageIndex == 1, persistentSalesPropertyListPage == null ? null : persistentSalesPropertyListPage.getPageList());
    }

    @Override
    public void onPriceUpdated(OperationResultDataVO resultDataVO) {
        // The list is patched only when the result reports success; otherwise the stored row and
        // price are left as they are.
        if (resultDataVO.isResult()) {
            showToast(getString(R.string.eccommon_alter_price_suc));
            updatePriceInList();
        }
    }

    public final void loadSalesProperties() {
        presenter.querySalesProperties(goodsId, pageIndex);
    }

    public void updateSalesPrice(List<UpdateSkuGoodsPriceVO> updateSkuGoodsPriceVOList, SalesPropertyVO salesPropertyVO, BigDecimal newPrice) {
        this.salesProperty = salesPropertyVO;
        this.newPrice = newPrice;
        presenter.updateSkuGoodsPrice(goodsId, updateSkuGoodsPriceVOList);
    }

    public final void updatePriceInList() {
        // Nothing is patched unless updateSalesPrice has stored both a row and a price first.
        if (salesProperty == null || newPrice == null || adapter == null) {
            return;
        }
        salesProperty.setSalePrice(newPrice);
        // The row is found by indexOf in the adapter's items, and the position notified is that
        // index plus one.
        int position = adapter.getItems().indexOf(salesProperty);
        if (position >= 0) {
            adapter.notifyItemChanged(position + 1);
        }
    }

}
