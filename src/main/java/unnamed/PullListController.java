/*
 * Wraps a PullRecyclerView with a vertical layout, an optional decoration and an empty view, and
 * tracks the page number for paged loading. The controller registers itself as the list's loading
 * listener and forwards refresh and load-more to a caller listener after updating pageNo, so the
 * caller reads pageNo to know which page to fetch. Call setup or setupWithDivider before
 * setLoadingListener, setHasMore, setShowFooter or setPullRefreshEnabled, which use listView
 * without a null check.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.components.R;
import com.wellatra.components.refresh.LayoutManager.FixedLinearLayoutManager;
import com.wellatra.components.refresh.PullRecyclerView;

/**
 * 下拉刷新列表控制器
 */

public class PullListController implements PullRecyclerView.LoadingListener {

    public PullRecyclerView listView;
    public PullRecyclerView.LoadingListener loadingListener;
    public Activity activity;
    /**
     * Page counter that starts at 1: reset to 1 on refresh and incremented on each load-more.
     */
    public long pageNo = 1;
    public long pageSize = 10;


    /**
     * activity is used by setup and setupWithDivider to build the layout manager and the divider.
     */
    public PullListController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Leaves activity null, and setup then passes that null to the layout manager and divider.
     */
    public PullListController() {
    }

    public static PullListController create(Activity activity) {
        PullListController controller = new PullListController(activity);
        return controller;
    }


    @Override
    public void onRefresh() {
        // Reset before the caller's onRefresh runs, so the caller sees page 1 and isFirstPage
        // returns true.
        pageNo = 1;

        if (loadingListener != null) {
            loadingListener.onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // Incremented before the caller's onLoadMore runs. Example: after a refresh and two
        // load-mores, the caller sees pageNo 3.
        pageNo++;

        if (loadingListener != null) {
            loadingListener.onLoadMore();
        }
    }

    public PullListController setup(PullRecyclerView listView, RecyclerView.ItemDecoration decoration) {
        if (listView == null) {
            // A null list returns null rather than this, so a call chained on the result fails.
            return null;
        }
        this.listView = listView;
        LinearLayoutManager linearLayoutManager = new FixedLinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.listView.setLayoutManager(linearLayoutManager);

        if (decoration != null) {
            this.listView.addItemDecoration(decoration);
        }
        // The empty view defaults to common_empty_view_list; setEmptyView can replace it later.
        this.listView.setEmptyView(R.layout.common_empty_view_list);

        return this;
    }

    public PullListController setupWithDivider(PullRecyclerView listView, boolean showDivider) {
        // showDivider true adds a vertical DividerItemDecoration; false passes null, so no
        // decoration is added.
        return setup(listView, showDivider ? new DividerItemDecoration(activity, RecyclerView.VERTICAL) : null);
    }


    public boolean isFirstPage() {
        return pageNo == 1;
    }

    public PullListController refresh() {
        if (listView == null) {
            return this;
        }
        listView.refresh();
        return this;
    }

    public PullListController setAdapter(RecyclerView.Adapter adapter) {
        if (listView == null) {
            return this;
        }
        listView.setAdapter(adapter);
        return this;
    }

    public PullListController setEmptyView(@LayoutRes int id) {
        if (listView == null) {
            return this;
        }
        listView.setEmptyView(id);
        return this;
    }

    public PullListController setLoadingListener(PullRecyclerView.LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
        // The list reports to this controller, not to the given listener, so pageNo is updated
        // before every forward.
        listView.setLoadingListener(this);
        return this;
    }

    /**
     * 设置是否有更多,底部显示的内容不一样
     */
    public PullListController setHasMore(boolean hasMore) {
        // Inverted: hasMore false puts the list into its no-more state.
        listView.setNoMore(!hasMore);
        return this;
    }

    /**
     * 设置是否隐藏底部
     */
    public PullListController setShowFooter(boolean hideFooter) {
        // The flag is passed through unchanged, so true hides the footer.
        listView.setNoShowFooter(hideFooter);
        return this;
    }

    /**
     * 设置是可以下拉刷新
     */
    public PullListController setPullRefreshEnabled(boolean enable) {
        this.listView.setPullRefreshEnabled(enable);
        return this;
    }


}
