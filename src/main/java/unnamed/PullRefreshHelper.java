/*
 * Extends RecyclerViewBuilder with page tracking and an on/off switch for the empty hint.
 * setLoadingListener wraps the caller's listener so pageIndex is reset to 1 before each refresh
 * and advanced before each load more, letting the callback read pageIndex or isRefresh to build
 * its request. refresh, start and load all reset the page and trigger the list's refresh. The
 * empty view's visibility is recomputed from emptyViewEnabled and the item count whenever the base
 * class's adapter observer fires.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellatra.common.widget.refresh.PullRecyclerView;

/**
 * 下拉刷新列表的帮助类（同 RecyclerViewBuilder），另有网格/线性布局、空数据提示开关与分页页码
 */
public class PullRefreshHelper extends RecyclerViewBuilder<PullRefreshHelper> {

    /** The page asked for last (a refresh asks for the first, loading more for the next) and its size. */
    public int pageIndex = 1;
    /**
     * Kept for callers to send with each page request; nothing in this class changes it.
     */
    public int pageSize = 10;
    public boolean emptyViewEnabled = true;

    public PullRefreshHelper(Context context) {
        super(context);
    }

    public static PullRefreshHelper with(Context context) {
        return new PullRefreshHelper(context);
    }

    public static PullRefreshHelper create(Context context) {
        return with(context);
    }

    public static PullRefreshHelper from(Context context) {
        return with(context);
    }

    @Override
    public PullRefreshHelper setLoadingListener(final PullRecyclerView.LoadingListener listener) {
        // A null listener is passed through unwrapped, so no page counting happens.
        if (listener == null) {
            return super.setLoadingListener(null);
        }
        return super.setLoadingListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Set before the caller's onRefresh runs, so the callback sees 1; for example
                // after pages 1 to 3 a pull starts again at 1.
                pageIndex = 1;
                listener.onRefresh();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the caller's callback, so the first load more turns 1 into 2
                // and the callback asks for page 2.
                pageIndex++;
                listener.onLoadMore();
            }
        });
    }

    public PullRefreshHelper bind(PullRecyclerView recyclerView) {
        // Always a vertical linear layout.
        return attach(recyclerView, false);
    }

    /** Pull to refresh and load more on or off. */
    public PullRefreshHelper setEnabled(boolean enabled) {
        // setEnabled(false) turns off both pulling and loading more in one call.
        setRefreshEnabled(enabled);
        return setLoadMoreEnabled(enabled);
    }

    /**
     * Replaces the list reference and its layout manager, so call it before setAdapter and the
     * other setters that read recyclerView.
     */
    public PullRefreshHelper setGridLayout(PullRecyclerView recyclerView, int spanCount) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        return this;
    }

    public PullRefreshHelper setLinearLayout(PullRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        return this;
    }

    public PullRefreshHelper addItemDecoration(RecyclerView.ItemDecoration decoration) {
        return withDecoration(decoration);
    }

    public PullRefreshHelper setPullEnabled(boolean enabled) {
        return setRefreshEnabled(enabled);
    }

    public PullRefreshHelper setPullRefreshEnabled(boolean enabled) {
        return setRefreshEnabled(enabled);
    }

    /**
     * 从第一页开始刷新
     */
    public void refresh() {
        // Reset before recyclerView.refresh, so the page is 1 whether or not the refresh calls
        // back through the wrapped listener.
        pageIndex = 1;
        recyclerView.refresh();
    }

    public void start() {
        refresh();
    }

    /** The first page is being loaded (a refresh), not a further one. */
    public boolean isRefresh() {
        // After a load more raises pageIndex to 2 this stays false until the next refresh.
        return pageIndex == 1;
    }

    public void load() {
        refresh();
    }

    public PullRefreshHelper setEmptyText(CharSequence text) {
        // String.valueOf turns a null CharSequence into the text "null".
        return setEmptyText(String.valueOf(text));
    }

    public PullRefreshHelper setEmptyMarginTop(int marginTop) {
        return setOffset(marginTop);
    }

    /** A line between rows, indented by padding on both sides. */
    public PullRefreshHelper setDividerPadding(int padding) {
        // The colour and the thickness of 1 are fixed here; only the inset on each side varies.
        return addItemDecoration(new ColorDividerItemDecoration(0xFFE1E0E6, 1, padding, padding));
    }

    public PullRefreshHelper setItemDecoration(RecyclerView.ItemDecoration decoration) {
        return addItemDecoration(decoration);
    }

    /** The pull header's height while it refreshes. */
    public PullRefreshHelper setHeaderHeight(int height) {
        // Applies height as the minimum height of the list view.
        recyclerView.setMinimumHeight(height);
        return this;
    }

    public PullRefreshHelper setEmptyTip(String tip) {
        return setEmptyText(tip);
    }

    /**
     * false 时不显示空数据提示
     */
    public PullRefreshHelper setEmptyViewEnabled(boolean enabled) {
        emptyViewEnabled = enabled;
        // Applies the switch at once, so the hint hides or shows without waiting for a data
        // change.
        updateEmptyView();
        return this;
    }

    public PullRefreshHelper setEmptyVisible(boolean visible) {
        if (emptyView != null) {
            // Even with visible true, the hint stays gone while emptyViewEnabled is false.
            emptyView.setVisibility(visible && emptyViewEnabled ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * 空数据提示距列表顶部的距离（像素）
     */
    public PullRefreshHelper setOffset(int offset) {
        if (emptyView != null) {
            // Keeps the left, right and bottom padding and replaces only the top, which for a
            // setEmptyText hint overrides its 40dp top padding.
            emptyView.setPadding(emptyView.getPaddingLeft(), offset, emptyView.getPaddingRight(), emptyView.getPaddingBottom());
        }
        return this;
    }

    @Override
    public void updateEmptyView() {
        if (emptyView != null) {
            // Same item-count check as the base class plus the emptyViewEnabled gate; with no
            // adapter yet the list counts as empty.
            emptyView.setVisibility(emptyViewEnabled && (adapter == null || adapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
        }
    }
}
