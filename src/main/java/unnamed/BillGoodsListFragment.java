/*
 * Lists the goods for billing one page at a time. loadGoods or setKeyword sets the search and
 * reloads from page 1; pull-to-refresh reloads page 1, and load-more asks for pageIndex + 1.
 * Results go into the goods list the adapter shares: page 1 replaces its contents and later pages
 * are appended. The balance layout at the bottom shows the cart, and both it and the row counts
 * are refreshed on every resume.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;
import com.wellatra.smallstoretrade.common.widget.BalanceLayout;

import java.util.ArrayList;

/**
 * 开单的商品列表：一个分类（或搜索词）下的商品一页页地列出，行上的加减放进购物车，底栏是购物车。
 */
public class BillGoodsListFragment extends Fragment {
    public PullRecyclerView recyclerView;
    public BalanceLayout balanceLayout;
    public GoodsListAdapter adapter;
    public final ArrayList<BillGoodsVO> goods = new ArrayList<>();
    public Long classifyId;
    public int goodsType = 5;
    public String keyword;
    /**
     * The last page that loaded. It changes only when a load succeeds, so a failed load-more asks
     * for the same next page again.
     */
    public long pageIndex = 1;

    public static BillGoodsListFragment newInstance(String keyword) {
        BillGoodsListFragment fragment = new BillGoodsListFragment();
        fragment.keyword = keyword;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ectrade_bill_fragment_select_goods_list, container, false);
        recyclerView = root.findViewById(R.id.prv_goods);
        balanceLayout = root.findViewById(R.id.bl_layout);
        adapter = new GoodsListAdapter(getActivity(), goods, balanceLayout);
        PullRefreshHelper.with(getActivity()).attach(recyclerView, false)
                .setAdapter(adapter)
                .setLoadMoreEnabled(true)
                .setOnPullListener(new PullRecyclerView.OnPullListener() {
                    @Override
                    public void onRefresh() {
                        load(1);
                    }

                    @Override
                    public void onLoadMore() {
                        load(pageIndex + 1);
                    }
                });
        BalanceLayoutHelper.bind(getActivity(), balanceLayout, true);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts change on the cart, search and scan pages.
        adapter.notifyDataSetChanged();
        balanceLayout.fillData4Cart(BillingApi.getCartData());
    }

    /** The goods of a category (null: all of them); goodsType 5 lists by category, 3 by keyword. */
    public void loadGoods(Long classifyId, Integer goodsType) {
        this.classifyId = classifyId;
        this.goodsType = goodsType == null ? 5 : goodsType;
        load(1);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        load(1);
    }

    public void load(final long page) {
        // No load starts while the fragment has no activity, because the loader is built on it.
        if (getActivity() == null) {
            return;
        }
        SelectGoodsLoader loader = SelectGoodsLoader.create(getActivity());
        loader.setCallback(new SelectGoodsLoader.LoadCallback() {
            @Override
            public void onSuccess(BaseListVO<BillGoodsVO> list) {
                // Page 1 clears the list before adding, so a refresh replaces the rows instead of
                // appending to them.
                pageIndex = page;
                if (page <= 1) {
                    goods.clear();
                }
                if (list != null && list.pageList != null) {
                    goods.addAll(list.pageList);
                }
                adapter.notifyDataSetChanged();
                recyclerView.refreshComplete();
                // Fewer than 10 goods marks the last page. Page 3 returning 7 goods ends
                // load-more, while 10 goods keeps it on, so an exactly full last page costs one
                // more request.
                recyclerView.loadMoreComplete(list == null || list.pageList == null || list.pageList.size() < 10);
            }

            @Override
            public void onError(CharSequence message) {
                recyclerView.refreshComplete();
                // An error stops both the refresh and load-more indicators, and passes true just
                // as the last page does.
                recyclerView.loadMoreComplete(true);
            }
        });
        // The callback is set before the search params are handed over, so it is in place for
        // whatever result comes back.
        loader.setSearchParams(classifyId, goodsType, keyword, page);
    }
}
