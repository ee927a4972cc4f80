/*
 * Lists one product's stock across stores, page by page, in a pull-to-refresh list bound through
 * PullRefreshHelper. Every request goes through load, which records the requested page in pageNum
 * and asks the presenter using the current productId, category and storeName. search and
 * setCategory each change one filter and restart at page 1. The presenter answers through
 * showDetailData or showError, and both read pageNum to decide whether to replace or append rows,
 * or to step back after a failed next page. When the host is GoodsStockDetailListActivity, each
 * response's orderBy list is also handed to it.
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
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.stock.activity.GoodsStockDetailListActivity;
import com.wellatra.smallstoregoods.stock.presenter.GoodsStockDetailListPresenter;
import com.wellatra.smallstoregoods.stock.vo.GoodsStockDetailDataVO;
import com.wellatra.smallstoregoods.stock.vo.GoodsStockDetailVO;
import com.wellatra.smallstorepublic.vo.CategoryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个商品在各门店的库存（可用/实物）：按门店名搜索、按所选排序重查；排序项交给库存明细页做标题菜单。
 */
@PresenterInject(GoodsStockDetailListPresenter.class)
public class GoodsStockDetailFragment extends BaseMvpFragment<GoodsStockDetailListPresenter> implements GoodsStockDetailView {
    public PullRecyclerView recyclerView;
    public DetailAdapter adapter = new DetailAdapter();
    /**
     * Read from the arguments in onViewCreated, and null until then, so no load should run before
     * the view exists.
     */
    public Long productId;
    /**
     * Page most recently requested, not necessarily received. load sets it before the request goes
     * out.
     */
    public int pageNum = 1;
    /**
     * Both filters stay null until setCategory or search sets them, and then travel with every
     * later page and refresh.
     */
    public CategoryVO category;
    public String storeName;

    /**
     * putLong takes a primitive, so a null productId throws NullPointerException here. With
     * loadOnStart false the list stays empty until search or setCategory triggers a load.
     */
    public static GoodsStockDetailFragment newInstance(boolean loadOnStart, Long productId) {
        GoodsStockDetailFragment fragment = new GoodsStockDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean("loadOnStart", loadOnStart);
        args.putLong("productId", productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ecgoods_fragment_goods_stock_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getLong yields 0 when the argument is absent.
        productId = getArguments().getLong("productId");
        recyclerView = findView(R.id.rv_goods_stock_detail);
        PullRefreshHelper helper = PullRefreshHelper.with(activity).bind(recyclerView, false);
        helper.setAdapter(adapter);
        helper.setListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore() {
                // The next page comes from the last requested one: after pages 1 and 2, it asks
                // for 3.
                load(pageNum + 1);
            }
        });
        if (getArguments().getBoolean("loadOnStart")) {
            load(1);
        }
    }

    public void search(String storeName) {
        this.storeName = storeName;
        load(1);
    }

    public void setCategory(CategoryVO category) {
        this.category = category;
        load(1);
    }

    /**
     * Sets pageNum before calling the presenter so that showDetailData and showError know which
     * page the answer belongs to.
     */
    public final void load(int pageNum) {
        this.pageNum = pageNum;
        presenter.loadDetails(productId, pageNum, category, storeName);
    }

    @Override
    public void showDetailData(GoodsStockDetailDataVO data) {
        // The activity receives orderBy on every response, later pages included, not only on the
        // first.
        if (activity instanceof GoodsStockDetailListActivity) {
            ((GoodsStockDetailListActivity) activity).onCategoriesLoaded(data.getOrderBy());
        }
        // Page 1 means a refresh or a new filter, so the old rows are dropped. Any other page
        // appends.
        if (pageNum == 1) {
            adapter.details.clear();
        }
        // A missing pagination block or page list adds no rows, but the refresh and load-more
        // states are still completed below.
        if (data.getPaginationData() != null && data.getPaginationData().getPageList() != null) {
            adapter.details.addAll(data.getPaginationData().getPageList());
        }
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
        // Load-more ends when pagination is missing or the row count reaches totalCount. For
        // example, 20 rows of a total of 20 stops it, while 20 of 45 keeps it going.
        recyclerView.loadMoreComplete(data.getPaginationData() == null || adapter.details.size() >= data.getPaginationData().getTotalCount());
    }

    @Override
    public void showError(String message) {
        // Steps back so the next load-more retries the failed page. If page 3 fails, pageNum
        // returns to 2 and the next onLoadMore asks for 3 again. A failed page 1 stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        recyclerView.refreshComplete();
        showToast(message);
    }

    public class DetailAdapter extends RecyclerView.Adapter<DetailHolder> {
        /**
         * showDetailData fills and clears this list directly, and the adapter shows exactly its
         * contents.
         */
        public List<GoodsStockDetailVO> details = new ArrayList<>();

        @Override
        public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ecgoods_vi_goods_stock_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(DetailHolder holder, int position) {
            GoodsStockDetailVO detail = details.get(position);
            holder.storeText.setText(detail.getStoreName());
            holder.availableText.setText("可用库存 " + detail.getAvailableStockNum());
            holder.realText.setText("实物库存 " + detail.getRealStockNum());
        }

        @Override
        public int getItemCount() {
            return details.size();
        }
    }

    /**
     * Looks up the row's three text views once per inflated row, so binding only sets their text.
     */
    public static class DetailHolder extends RecyclerView.ViewHolder {
        public TextView storeText;
        public TextView availableText;
        public TextView realText;

        public DetailHolder(View itemView) {
            super(itemView);
            storeText = itemView.findViewById(R.id.tv_store_name);
            availableText = itemView.findViewById(R.id.tv_available_stock);
            realText = itemView.findViewById(R.id.tv_real_stock);
        }
    }
}
