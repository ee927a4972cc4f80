/*
 * Configures a PullRecyclerView through chained calls that each act on the list at once and return
 * self(), typed as the subclass B, so subclasses such as PullRefreshHelper keep their own methods
 * in a chain. attach or one of its aliases must come first because nearly every other setter
 * dereferences recyclerView. setAdapter registers an observer that re-evaluates the empty view on
 * data changes, and build ends the chain with a refresh.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.wellatra.common.widget.refresh.PullRecyclerView;

/**
 * 组装下拉刷新列表：布局方向、分割线、适配器、刷新/加载更多开关与监听、空数据提示。
 * 每个设置立即作用在列表上（各处用的叫法不同，这里都保留）。
 */
public class RecyclerViewBuilder<B extends RecyclerViewBuilder<B>> {

    public Context context;
    /**
     * Null until attach or a subclass setter assigns it; setters that use it before then throw.
     */
    public PullRecyclerView recyclerView;
    /**
     * Kept so updateEmptyView can count items; null until setAdapter.
     */
    public RecyclerView.Adapter adapter;
    /**
     * The view last passed to setEmptyView; its visibility follows whether the adapter has items.
     */
    public View emptyView;

    public RecyclerViewBuilder(Context context) {
        this.context = context;
    }

    /**
     * Unchecked cast that holds as long as a subclass names itself as B, as PullRefreshHelper
     * does.
     */
    public B self() {
        return (B) this;
    }

    /**
     * Returns the raw base type, so a chain started here offers no subclass methods.
     */
    public static RecyclerViewBuilder with(Context context) {
        return new RecyclerViewBuilder(context);
    }

    public static RecyclerViewBuilder from(Context context) {
        return with(context);
    }

    public static RecyclerViewBuilder newInstance(Context context) {
        return with(context);
    }

    public static RecyclerViewBuilder create(Context context) {
        return with(context);
    }

    // ---- the list ----

    /**
     * @param horizontal true 时横向排列
     */
    public B attach(PullRecyclerView recyclerView, boolean horizontal) {
        this.recyclerView = recyclerView;
        // reverseLayout is false, so the first item sits at the top, or at the left when
        // horizontal.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, horizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
        return self();
    }

    public B attach(PullRecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        // Layout first, so the decoration goes onto the list that was just attached.
        attach(recyclerView, false);
        return withDecoration(decoration);
    }

    public B bind(PullRecyclerView recyclerView, boolean horizontal) {
        return attach(recyclerView, horizontal);
    }

    public B bind(PullRecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        return attach(recyclerView, decoration);
    }

    public B bindRecyclerView(PullRecyclerView recyclerView, boolean horizontal) {
        return attach(recyclerView, horizontal);
    }

    public B recyclerView(PullRecyclerView recyclerView, boolean horizontal) {
        return attach(recyclerView, horizontal);
    }

    public B setRecyclerView(PullRecyclerView recyclerView, boolean horizontal) {
        return attach(recyclerView, horizontal);
    }

    public B setRecyclerView(PullRecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        return attach(recyclerView, decoration);
    }

    public B bindWithDecoration(PullRecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        return attach(recyclerView, decoration);
    }

    public B withDecoration(RecyclerView.ItemDecoration decoration) {
        // Decorations accumulate on the list; calling this twice draws both.
        recyclerView.addItemDecoration(decoration);
        return self();
    }

    // ---- adapter ----

    public B setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // Covers full changes, inserts and removes, the events that can change the count. Each
        // setAdapter call registers another observer, so setting the same adapter twice runs
        // updateEmptyView twice per change.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateEmptyView();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateEmptyView();
            }
        });
        return self();
    }

    public B adapter(RecyclerView.Adapter adapter) {
        return setAdapter(adapter);
    }

    public B addHeaderView(View view) {
        recyclerView.addHeaderView(view);
        return self();
    }

    // ---- refresh / load more ----

    public B setRefreshEnabled(boolean enabled) {
        recyclerView.setPullRefreshEnabled(enabled);
        return self();
    }

    public B setRefreshable(boolean enabled) {
        return setRefreshEnabled(enabled);
    }

    public B setPullRefresh(boolean enabled) {
        return setRefreshEnabled(enabled);
    }

    public B setLoadMoreEnabled(boolean enabled) {
        recyclerView.setLoadingMoreEnabled(enabled);
        return self();
    }

    public B setLoadMoreEnable(boolean enabled) {
        return setLoadMoreEnabled(enabled);
    }

    public B setLoadMore(boolean enabled) {
        return setLoadMoreEnabled(enabled);
    }

    public B setLoadingListener(PullRecyclerView.LoadingListener listener) {
        // Goes straight to the list; PullRefreshHelper overrides this to wrap the listener with
        // page counting.
        recyclerView.setLoadingListener(listener);
        return self();
    }

    public B setPullListener(PullRecyclerView.LoadingListener listener) {
        return setLoadingListener(listener);
    }

    public B setOnPullListener(PullRecyclerView.LoadingListener listener) {
        return setLoadingListener(listener);
    }

    public B setOnRefreshListener(PullRecyclerView.LoadingListener listener) {
        return setLoadingListener(listener);
    }

    public B setRefreshListener(PullRecyclerView.LoadingListener listener) {
        return setLoadingListener(listener);
    }

    public B setLoadListener(PullRecyclerView.LoadingListener listener) {
        return setLoadingListener(listener);
    }

    public B setOnLoadListener(PullRecyclerView.LoadingListener listener) {
        return setLoadingListener(listener);
    }

    public B setListener(PullRecyclerView.LoadingListener listener) {
        return setLoadingListener(listener);
    }

    public B autoRefresh() {
        // Triggers a refresh without ending setup, unlike build, which also updates the empty view
        // first.
        recyclerView.refresh();
        return self();
    }

    // ---- empty data ----

    /**
     * 没有数据时在列表头部显示的提示文字
     */
    public B setEmptyText(String text) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // 40dp above and below, converted to pixels by DensityUtils.
        int padding = DensityUtils.dp2px(context, 40);
        textView.setPadding(0, padding, 0, padding);
        textView.setText(text);
        return setEmptyView(textView);
    }

    public B setHintText(String text) {
        return setEmptyText(text);
    }

    /**
     * 没有数据时在列表头部显示的布局
     */
    public B setEmptyView(int layoutRes) {
        // With a null root the inflated layout's root gets no layout params from a parent.
        return setEmptyView(View.inflate(context, layoutRes, null));
    }

    public B setEmptyLayout(int layoutRes) {
        return setEmptyView(layoutRes);
    }

    public B setEmptyLayoutRes(int layoutRes) {
        return setEmptyView(layoutRes);
    }

    public B emptyLayout(int layoutRes) {
        return setEmptyView(layoutRes);
    }

    public B setEmptyView(View view) {
        emptyView = view;
        // The view is handed to the list as its empty view and also added as a header, so it shows
        // at the top of the list and its visibility here decides whether it appears.
        recyclerView.setEmptyView(view);
        recyclerView.addHeaderView(view);
        // Sets the starting visibility at once, since the adapter observer fires only on later
        // changes.
        updateEmptyView();
        return self();
    }

    public void updateEmptyView() {
        if (emptyView != null) {
            // With no adapter set the list counts as empty and the hint is shown.
            emptyView.setVisibility(adapter == null || adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** Ends the setup and loads the first page (a refresh, where refreshing is on). */
    public PullRecyclerView build() {
        // Recomputes first in case items arrived before the empty view was set; the refresh then
        // runs through whatever loading listener is set, so build belongs after attach and the
        // listener setup.
        updateEmptyView();
        recyclerView.refresh();
        return recyclerView;
    }
}
