/*
 * Shows a paged, pull-to-refresh list of stores and reports item taps to a StoreClickListener. The
 * presenter is created and given its callback in setActivity, before any view exists. onCreateView
 * builds the adapter and attaches the recycler view with refresh and load-more handlers. setQuery
 * stores a pending search term, and loaded acts as a busy flag. A query that arrives while a load
 * is outstanding waits for the presenter's success or failure callback, which starts it through
 * reloadPending.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.base.vo.ListPage;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.StoreVO;

public class StoreListFragment extends BaseMvpFragment {

    public RefreshAdapter<StoreVO> adapter;
    public PullRecyclerView recyclerView;
    public StoreListPresenter presenter;

    /**
     * One-based page counter. Refresh resets it to 1, load-more increments it, and a failed load
     * past page 1 steps it back.
     */
    public int pageIndex = 1;
    public String keyword;
    public String sortKey;
    public String searchMode;
    /**
     * The latest query not yet sent; only the newest survives, because setQuery overwrites it.
     */
    @Nullable
    public String pendingKeyword;
    /**
     * True while a request started here is outstanding. The callback clears it only when no
     * pending query restarts loading.
     */
    public boolean loaded;
    public StoreClickListener listener;

    public static StoreListFragment newInstance(BaseActivity activity) {
        StoreListFragment fragment = new StoreListFragment();
        // Must run before the fragment loads anything, since presenter is null until then.
        fragment.setActivity(activity);
        return fragment;
    }

    public final void setActivity(BaseActivity activity) {
        presenter = StoreListPresenter.create(activity);
        initBiz();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_fragment_store_list;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        RecyclerViewBuilder pullRecyclerViewHelper = RecyclerViewBuilder.create(activity).attach(recyclerView, false);
        pullRecyclerViewHelper.setAdapter(adapter);
        pullRecyclerViewHelper.setListener(new PullRecyclerView.PullListener() {
            @Override
            public void onRefresh()
            {
                pageIndex = 1;
                loaded = true;
                loadData();
            }

            @Override
            public void onLoadMore()
            {
                pageIndex++;
                loaded = true;
                loadData();
            }
        });
        return view;
    }

    public final void initView(View view)
    {
        adapter = new RefreshAdapter<>();
        StoreViewHolderFactory holderFactory = new StoreViewHolderFactory();
        holderFactory.setListener(new OnItemClickListener<StoreVO>() {
            @Override
            public void onItemClick(View v, int position, StoreVO data) {
                if(null!=listener && null != data)
                    listener.onStoreClick(data);
            }
        });
        adapter.setHolderFactory(holderFactory);
        recyclerView = view.findViewById(R.id.pullRecyclerView);
    }

    public final void initBiz()
    {
        presenter.setCallback(new StoreListPresenter.Callback() {
            @Override
            public void onSuccess(ListPage<StoreVO> storeVOListPage) {
                // Tags rows with the search keyword, or with sortKey when no keyword is set.
                adapter.setBindTag(StringUtils4.isEmpty(keyword) ? sortKey : keyword);
                showListData(storeVOListPage);
                loaded = reloadPending();
            }

            @Override
            public void onFailure(CharSequence message) {
                // Example: load-more moved pageIndex from 2 to 3 and failed. It drops back to 2,
                // so the next load-more asks for page 3 again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                loaded = reloadPending();
            }
        });
    }

    public final void showListData(ListPage<StoreVO> storeVOListPage)
    {
        adapter.loadData(pageIndex == 1, storeVOListPage.getPageList());
    }

    public void setQuery(String mode, @Nullable String keyword) {
        searchMode = mode;
        pendingKeyword = keyword;
        // When idle, the query is sent now; otherwise it waits for the current request's callback.
        if (!loaded) {
            loaded = reloadPending();
        }
    }

    public final boolean hasPendingKeyword() {
        return pendingKeyword != null;
    }

    public final boolean reloadPending() {
        if (hasPendingKeyword()) {
            resetQuery();
            loadData();
            return true;
        }
        return false;
    }

    public final void resetQuery() {
        pageIndex = 1;
        String kw = takePending();
        // Example: mode "7" with "tea" gives keyword "tea" and sortKey ""; any other mode gives
        // keyword "" and sortKey "tea".
        keyword = "7".equals(searchMode) ? kw : "";
        sortKey = "7".equals(searchMode) ? "" : kw;
    }

    @Nullable
    public final String takePending() {
        // Reading and clearing together makes each pending query trigger at most one reload.
        String value = pendingKeyword;
        pendingKeyword = null;
        return value;
    }

    public final void loadData()
    {
        presenter.load(pageIndex, keyword, sortKey);
    }

    public void setListener(StoreClickListener listener) {
        this.listener = listener;
    }

    public interface StoreClickListener{
        void onStoreClick(StoreVO storeVO);
    }


}
