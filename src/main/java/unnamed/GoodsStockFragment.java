/*
 * Pages through the product stock list in a pull-to-refresh list, filtered by the current keyword
 * and searchType. Every request goes through load, which records the requested page in pageNum and
 * asks the presenter. search swaps the filter and restarts at page 1. showStockList replaces or
 * appends rows and records the page as loaded. showError restores pageNum to the last loaded page.
 * Tapping a row opens the stock detail list for that row's single product id.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.vo.ListPage;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.stock.presenter.GoodsStockListPresenter;
import com.wellatra.smallstoregoods.stock.vo.GoodsStockVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品库存列表：库存管理页一进来就加载全部，搜索页等关键字（或扫到的条码）再查；点一件商品看它在各门店的库存。
 */
@PresenterInject(GoodsStockListPresenter.class)
public class GoodsStockFragment extends BaseMvpFragment<GoodsStockListPresenter> implements GoodsStockView {
    public PullRecyclerView recyclerView;
    public StockAdapter adapter = new StockAdapter();
    public boolean loadOnStart;
    /**
     * Page most recently requested. Load-more asks for pageNum + 1.
     */
    public int pageNum = 1;
    /**
     * Last page that actually arrived. showError copies it back into pageNum so the shown rows and
     * the next page number stay in step.
     */
    private int loadedPageNum = 1;
    /**
     * Both are sent unchanged with every page until search replaces them. They start as null and
     * 0.
     */
    public String keyword;
    public int searchType;

    public static GoodsStockFragment newInstance(boolean loadOnStart) {
        GoodsStockFragment fragment = new GoodsStockFragment();
        Bundle args = new Bundle();
        args.putBoolean("loadOnStart", loadOnStart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ecgoods_fragment_goods_stock_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing flag reads as false, so nothing loads until search is called.
        loadOnStart = getArguments().getBoolean("loadOnStart");
        recyclerView = findView(R.id.rv_goods_stock);
        PullRefreshHelper helper = PullRefreshHelper.with(activity).bind(recyclerView, false);
        helper.setAdapter(adapter);
        helper.setListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore() {
                load(pageNum + 1);
            }
        });
        if (loadOnStart) {
            load(1);
        }
    }

    public void search(String keyword, int searchType) {
        this.keyword = keyword;
        this.searchType = searchType;
        load(1);
    }

    public final void load(int pageNum) {
        this.pageNum = pageNum;
        presenter.loadStocks(pageNum, keyword, searchType);
    }

    @Override
    public void showStockList(ListPage<GoodsStockVO> page) {
        // Recorded only on success, so later failures roll back to this page.
        loadedPageNum = pageNum;
        // Page 1 means a refresh or a new search, so old rows are cleared. Other pages append.
        if (pageNum == 1) {
            adapter.stocks.clear();
        }
        if (page != null && page.getPageList() != null) {
            adapter.stocks.addAll(page.getPageList());
        }
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
        // Load-more ends when the page is null or the row count reaches totalCount. For example,
        // 40 rows of a total of 40 stops it.
        recyclerView.loadMoreComplete(page == null || adapter.stocks.size() >= page.getTotalCount());
    }

    @Override
    public void showError(String message) {
        // This also undoes a failed refresh. Suppose pages 1 to 3 are shown and a refresh fails:
        // pageNum goes from 1 back to 3, the rows remain, and the next load-more asks for 4.
        pageNum = loadedPageNum;
        recyclerView.refreshComplete();
        showToast(message);
    }

    public class StockAdapter extends RecyclerView.Adapter<StockHolder> {
        public List<GoodsStockVO> stocks = new ArrayList<>();

        @Override
        public StockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StockHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ecgoods_vi_goods_stock, parent, false));
        }

        @Override
        public void onBindViewHolder(StockHolder holder, int position) {
            final GoodsStockVO stock = stocks.get(position);
            holder.titleText.setText(stock.getTitle());
            holder.codeText.setText(stock.getProductCode());
            holder.stockText.setText(String.valueOf(stock.getAvailableStockNum()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // stock is captured per bind, so each click opens the product of the row as it
                    // was last bound.
                    GoodsNavigator.openGoodsStockDetailList(activity, stock.getSingleProductId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return stocks.size();
        }
    }

    /**
     * Looks up the row's three text views once per inflated row.
     */
    public static class StockHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView codeText;
        public TextView stockText;

        public StockHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_goods_title);
            codeText = itemView.findViewById(R.id.tv_goods_code);
            stockText = itemView.findViewById(R.id.tv_goods_stock);
        }
    }
}
