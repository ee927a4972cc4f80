/*
 * A RecyclerView that wraps its data adapter in WrapAdapter, which lays out the rows as refresh
 * header (when pull refresh is on), added header views, the data, then a LoadingMoreFooter row
 * (when loading more is on and noShowFooter is false). onTouchEvent passes vertical drags at the
 * top to the refresh header and calls onRefresh when releaseAction reports a completed pull.
 * onScrollStateChanged calls onLoadMore when scrolling stops on the last row. isLoadingData and
 * isNoMore hold back further loads until loadMoreComplete, setNoMore or refreshComplete clear
 * them.
 */
package com.wellatra.components.refresh;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.common.widget.refresh.LoadingMoreFooter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新、上拉加载更多的列表（components 库的 androidx 版本，与 common 库的 PullRecyclerView 同一做法）：
 * 在数据前放刷新头部与附加的头部视图，在数据后放加载更多底部。
 */
public class PullRecyclerView extends RecyclerView {

    /**
     * View types for the extra rows; added header i gets TYPE_HEADER_BASE + i. The data adapter's
     * own view types must stay out of this range, or onCreateViewHolder gives its rows a header or
     * footer view.
     */
    public static final int TYPE_REFRESH_HEADER = 10000;
    public static final int TYPE_FOOTER = 10001;
    public static final int TYPE_HEADER_BASE = 10002;

    public ArrowRefreshHeader mRefreshHeader;
    public View mFootView;
    public View mEmptyView;
    public List<View> mHeaderViews = new ArrayList<>();
    public LoadingListener mLoadingListener;
    public WrapAdapter mWrapAdapter;
    public boolean pullRefreshEnabled = true;
    public boolean loadingMoreEnabled = true;
    public boolean isLoadingData;
    public boolean isNoMore;
    public boolean hideNoLoadMoreHint;
    /**
     * When true, the footer row is left out of the adapter even with loading more on.
     */
    public boolean noShowFooter;
    /**
     * Raw Y of the last touch event, or -1 between gestures.
     */
    public float mLastY = -1;

    public PullRecyclerView(Context context) {
        this(context, null);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new ArrowRefreshHeader(context);
        LoadingMoreFooter footer = new LoadingMoreFooter(context);
        footer.setState(LoadingMoreFooter.STATE_COMPLETE);
        mFootView = footer;
        mEmptyView = new View(context);
    }

    // ---- listeners: one callback under the many names the pages use ----

    public interface LoadingListener {
        /**
         * Both callbacks default to doing nothing, so a listener overrides only what it uses.
         */
        default void onRefresh() {
        }

        default void onLoadMore() {
        }
    }

    /**
     * The listener sub-interfaces add nothing; any of them can be passed to any setter below, and
     * every setter stores the one mLoadingListener.
     */
    public interface OnPullListener extends LoadingListener {
    }

    public interface OnRefreshListener extends LoadingListener {
    }

    public interface PullListener extends LoadingListener {
    }

    public interface RefreshListener extends LoadingListener {
    }

    /** The refresh header tells it when it has closed after a pull, ready for the next one. */
    public interface OnStartPullListener {
        void onStartPull();
    }

    public interface OnLoadListener extends LoadingListener {
    }

    public interface d extends LoadingListener {
    }

    public interface OnLoadingListener extends LoadingListener {
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setListener(LoadingListener listener) {
        setLoadingListener(listener);
    }

    public void setLoadListener(LoadingListener listener) {
        setLoadingListener(listener);
    }

    public void setOnLoadListener(LoadingListener listener) {
        setLoadingListener(listener);
    }

    public void setOnPullListener(LoadingListener listener) {
        setLoadingListener(listener);
    }

    public void setOnRefreshListener(LoadingListener listener) {
        setLoadingListener(listener);
    }

    public void setPullListener(LoadingListener listener) {
        setLoadingListener(listener);
    }

    public void setRefreshListener(LoadingListener listener) {
        setLoadingListener(listener);
    }

    // ---- settings ----

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        notifyWrapper();
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // The footer is hidden as well as losing its row, so it shows nothing until the next load
        // sets it again.
        if (!enabled && mFootView instanceof LoadingMoreFooter) {
            ((LoadingMoreFooter) mFootView).setState(LoadingMoreFooter.STATE_COMPLETE);
        }
        notifyWrapper();
    }

    public void setRefreshHeader(ArrowRefreshHeader refreshHeader) {
        mRefreshHeader = refreshHeader;
        notifyWrapper();
    }

    public void setFootView(View view) {
        mFootView = view;
        notifyWrapper();
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    public void setEmptyView(int layoutId) {
        // Inflated against this list so its layout params are resolved, but not attached; it is
        // only stored.
        setEmptyView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    /**
     * 为 true 时不显示加载更多底部
     */
    public void setNoShowFooter(boolean hide) {
        noShowFooter = hide;
        // This notifies the wrapper at once, removing or restoring the footer row.
        notifyWrapper();
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        notifyWrapper();
    }

    /**
     * 为 true 时“没有更多”不显示
     */
    public void setHideNoLoadMoreHint(boolean hide) {
        // Only read by setNoMore, so it takes effect on the next call there, not at once.
        hideNoLoadMoreHint = hide;
    }

    // ---- refresh / load more ----

    /**
     * 显示刷新头部并回调 onRefresh
     */
    public void refresh() {
        // Does nothing when pull refresh is off or no listener is set; otherwise the header state
        // is changed and the refresh starts without any drag.
        if (pullRefreshEnabled && mLoadingListener != null) {
            mRefreshHeader.setState(2);
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
        // A fresh first page clears no-more, hides the footer and allows loading more again.
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        if (mFootView instanceof LoadingMoreFooter) {
            ((LoadingMoreFooter) mFootView).setState(LoadingMoreFooter.STATE_COMPLETE);
        } else {
            mFootView.setVisibility(GONE);
        }
    }

    /**
     * @param noMore true 表示已是最后一页
     */
    public void loadMoreComplete(boolean noMore) {
        // The footer first goes to complete; setNoMore then turns it into the no-more hint when
        // noMore is true and the hint isn't hidden.
        loadMoreComplete();
        setNoMore(noMore);
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        if (mFootView instanceof LoadingMoreFooter) {
            ((LoadingMoreFooter) mFootView).setState(noMore && !hideNoLoadMoreHint
                    ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
        } else {
            // A custom footer view is shown only for the no-more hint; otherwise it is GONE.
            mFootView.setVisibility(noMore && !hideNoLoadMoreHint ? VISIBLE : GONE);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load more only once scrolling has stopped, a listener exists, no load is running,
        // loading more is on and more data is expected.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled || isNoMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        int lastVisible = -1;
        // Only LinearLayoutManager and its subclasses such as GridLayoutManager give a position;
        // with any other manager lastVisible stays -1 and no load starts.
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        // Counts include the extra rows, so the last row is the footer unless noShowFooter removes
        // it, in which case it is the last item. Example: 14 rows with row 13 visible and 8
        // children triggers a load; 5 rows all on screen never do, as count equals child count.
        if (layoutManager != null && lastVisible >= layoutManager.getItemCount() - 1
                && layoutManager.getItemCount() > layoutManager.getChildCount()) {
            // Set before the callback so further idle events don't request the same page again.
            isLoadingData = true;
            if (mFootView instanceof LoadingMoreFooter) {
                ((LoadingMoreFooter) mFootView).setState(LoadingMoreFooter.STATE_LOADING);
            } else {
                mFootView.setVisibility(VISIBLE);
            }
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // If the first event seen isn't a down, its own Y becomes the starting point, so its delta
        // is 0.
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (pullRefreshEnabled && isOnTop() && (deltaY > 0 || mRefreshHeader.getVisibleHeight() > 0)) {
                    // The header is given half the finger travel: a 40px drag down passes 20, and
                    // a drag up while it is open passes a negative value.
                    mRefreshHeader.onMove(deltaY / 2);
                    // While the header is open the move isn't passed on to RecyclerView, so the
                    // list doesn't scroll under the pull.
                    if (mRefreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                // Any other action, including up and cancel, ends the pull; onRefresh fires only
                // when releaseAction returns true.
                mLastY = -1;
                if (pullRefreshEnabled && isOnTop() && mRefreshHeader.releaseAction() && mLoadingListener != null) {
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    public boolean isOnTop() {
        // Treated as the top while the refresh header view, the first row, has a parent, i.e.
        // while RecyclerView holds it as a child.
        return mRefreshHeader.getParent() != null;
    }

    // ---- adapter with the extra rows ----

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter == null) {
            mWrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        // Any change in the data adapter becomes a full refresh of the wrapper, because wrapper
        // positions are shifted by the header rows and range events would point at the wrong rows.
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyWrapper();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyWrapper();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyWrapper();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyWrapper();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyWrapper();
            }
        });
    }

    /**
     * 外部设置的数据适配器
     */
    @Override
    public Adapter getAdapter() {
        // Returns the caller's adapter rather than the wrapper, so pages get back the type they
        // set.
        return mWrapAdapter == null ? null : mWrapAdapter.adapter;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Extra rows span the whole grid row, and data rows take one span each; with 3
                    // spans, a header takes 3 and each item 1.
                    return mWrapAdapter != null && mWrapAdapter.isExtra(position) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public void notifyWrapper() {
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public class WrapAdapter extends Adapter<ViewHolder> {

        public final Adapter adapter;

        public WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        /**
         * The counts are read from the list's flags on each call, so changing a flag changes the
         * rows after the next notify.
         */
        public int refreshCount() {
            return pullRefreshEnabled ? 1 : 0;
        }

        public int headersCount() {
            return refreshCount() + mHeaderViews.size();
        }

        public int footerCount() {
            // With loading more on but noShowFooter true there is no footer row, so isExtra treats
            // nothing after the data as a row.
            return loadingMoreEnabled && !noShowFooter ? 1 : 0;
        }

        public boolean isExtra(int position) {
            // Example: 1 refresh header, 2 added headers, 10 items and a footer give 14 rows;
            // positions 0 to 2 and 13 are extra, 3 to 12 are data.
            return position < headersCount() || position >= headersCount() + adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return headersCount() + adapter.getItemCount() + footerCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < refreshCount()) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < headersCount()) {
                // In the same example, position 1 gives 10002 and position 2 gives 10003.
                return TYPE_HEADER_BASE + position - refreshCount();
            }
            int adapterPosition = position - headersCount();
            if (adapterPosition < adapter.getItemCount()) {
                return adapter.getItemViewType(adapterPosition);
            }
            return TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleHolder(detach(mRefreshHeader));
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleHolder(detach(mFootView));
            }
            // A type in the header range belongs to an added header; any other type goes to the
            // data adapter.
            if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaderViews.size()) {
                return new SimpleHolder(detach(mHeaderViews.get(viewType - TYPE_HEADER_BASE)));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Extra rows are fixed views with nothing to bind; data positions are shifted back, so
            // position 3 binds item 0.
            if (!isExtra(position)) {
                adapter.onBindViewHolder(holder, position - headersCount());
            }
        }

        public View detach(View view) {
            // Android refuses to add a view that still has a parent, so the view is removed from
            // its old parent before a new holder takes it.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
    }

    public static class SimpleHolder extends ViewHolder {
        public SimpleHolder(View itemView) {
            super(itemView);
        }
    }
}
