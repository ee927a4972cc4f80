/*
 * A FrameLayout that stacks a vertical pull-to-refresh list under a header layout inflated from
 * the required sticky_layout attribute. When sticky_isSticky is true (the default), a scroll
 * listener adds up vertical scroll, lets scrollAnimation update and shift the sticky view, and
 * then shows or hides it against stickyTopDifferent. The sticky view and its text come from a
 * StickyViewCallback, which must be set before the first scroll because scrollAnimation throws
 * without it. setAdapter hands the list, the grouped adapter and the refresh listener to a
 * RecyclerViewBuilder.
 */
package com.wellatra.common.widget.grouprecyclerview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.wellatra.common.R;
import com.wellatra.common.widget.refresh.PullRecyclerView;

import unnamed.GroupedRecyclerAdapter;
import unnamed.StickyViewCallback;
import unnamed.RecyclerViewBuilder;

public class StickyGroupPullRecyclerView extends FrameLayout {

    /**
     * Created in initView and public, so outside code can reach the list directly.
     */
    public PullRecyclerView mRecyclerView;

    public View mStickView;

    public final String TAG = "StickyGroupPullRecyclerView";

    /**
     * 主页面头部与固定的headView 高度差
     */
    public int stickyTopDifferent;

    /**
     * Supplies the sticky view and shows its text; needed by every scroll event.
     */
    public StickyViewCallback mStickyViewCallback;


    /**
     * Skips initView, so the list and sticky view stay null; only the attribute constructors build
     * the children.
     */
    public StickyGroupPullRecyclerView(@NonNull Context context) {
        super(context);
    }

    public StickyGroupPullRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public StickyGroupPullRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.StickyGroupPullRecyclerView);
        // Default 0 makes the sticky view visible on the first scroll, when the adapter has items.
        stickyTopDifferent = array.getDimensionPixelSize(R.styleable.StickyGroupPullRecyclerView_sticky_top_different, 0);
        mRecyclerView = new PullRecyclerView(getContext());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mRecyclerView.setLayoutParams(layoutParams);
        addView(mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // -1 is the missing-attribute sentinel, so sticky_layout is mandatory.
        int resLayoutId = array.getResourceId(R.styleable.StickyGroupPullRecyclerView_sticky_layout, -1);
        if (resLayoutId == -1) {
            throw new IllegalArgumentException("StickyGroupPullRecyclerView initView() resLayoutId == -1");
        }
        // Passing this as root attaches the inflated layout after the list, drawing it above; with
        // a root, inflate returns that root.
        mStickView = LayoutInflater.from(getContext()).inflate(resLayoutId, this);

        boolean isSticky = array.getBoolean(R.styleable.StickyGroupPullRecyclerView_sticky_isSticky, true);
        if (isSticky) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Sum of every dy since the listener was added; this class never resets it.
                int scrollOffset;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    scrollOffset += dy;

                    //RecyclerView滑动的时候，吸顶头部跟随滑动
                    scrollAnimation(recyclerView);

                    // scrollAnimation has already tried attachView, so a still-null view here
                    // means the callback provides none.
                    if (mStickyViewCallback.getView() == null) {
                        return;
                    }
                    // Example: stickyTopDifferent 120, scrolls of 50 then 80 give 130, so the view
                    // shows; scrolling back 20 gives 110 and hides it.
                    if (scrollOffset >= stickyTopDifferent) {

                        // With an empty adapter the view is not shown, but an already visible one
                        // stays visible.
                        if (mRecyclerView.getAdapter().getItemCount() > 0) {
                            mStickyViewCallback.getView().setVisibility(View.VISIBLE);
                        }

                    } else {
                        mStickyViewCallback.getView().setVisibility(View.GONE);
                    }

                }
            });

        }


        // Recycled only after every attribute read above.
        array.recycle();

    }

    /**
     * Probes the list at the sticky view's horizontal centre, first near the top to pick up header
     * text, then just below the sticky view to decide its offset.
     */
    private void scrollAnimation(RecyclerView recyclerView) {

        if (null == mStickyViewCallback) {
            throw new NullPointerException("StickyGroupPullRecyclerView scrollAnimation() mStickyViewCallback=null");
        }
        // Lazily attaches the sticky view on the first scroll.
        if (mStickyViewCallback.getView() == null) {
            mStickyViewCallback.attachView(this);
        }
        // The row under y=5 sits at the list's top; its content description, when present, becomes
        // the header text.
        View vXImageHead = recyclerView.findChildViewUnder(
                mStickyViewCallback.getView().getMeasuredWidth() / 2, 5);
        if (vXImageHead != null) {
            if (null != vXImageHead.getContentDescription()) {
                mStickyViewCallback.showMessage(String.valueOf(vXImageHead.getContentDescription()));
            }
        }
        // The row one pixel below the sticky view's bottom edge is the one that can push it.
        View view = recyclerView.findChildViewUnder(
                mStickyViewCallback.getView().getMeasuredWidth() / 2, mStickyViewCallback.getView().getMeasuredHeight() + 1);
        // Untagged rows leave the translation unchanged; a tag must be an Integer or the cast
        // fails.
        if (view == null || view.getTag() == null) {
            return;
        }
        int viewType = (int) view.getTag();
        // Example: sticky height 60, group row top 40 gives -20, shifting the sticky view up 20 px
        // as the next group arrives.
        int dealtY = view.getTop() - mStickyViewCallback.getView().getMeasuredHeight();
        if (viewType == 2) {
            //如果是group类型的view，则进行偏移
            if (view.getTop() > 0) {
                mStickyViewCallback.getView().setTranslationY(dealtY);
            } else {
                // Once that row reaches or passes the top, the shift is cleared.
                mStickyViewCallback.getView().setTranslationY(0);
            }

        } else if (viewType == 3) {
            // Tag 3 clears the shift; tags other than 2 and 3 keep the current translation.
            mStickyViewCallback.getView().setTranslationY(0);
        }


    }

    public PullRecyclerView getPullRecyclerView() {
        return mRecyclerView;
    }

    public View getStickView() {
        return mStickView;
    }

    /**
     * Ignored when no callback is set.
     */
    public void refreshStickyHeaderView(String categoryTitleRes) {
        if (mStickyViewCallback != null) {
            mStickyViewCallback.showMessage(categoryTitleRes);
        }
    }

    /**
     * Turns refresh on; builder exceptions are printed and swallowed, so callers get no failure
     * signal.
     */
    public void setAdapter(Activity activity, GroupedRecyclerAdapter groupAdapter, PullRecyclerView.LoadingListener onRefreshListener) {
        try {
            RecyclerViewBuilder builder = RecyclerViewBuilder
                    .from(activity)
                    .setRecyclerView(mRecyclerView, false);
            builder.setRefreshEnabled(true);
            builder.setAdapter(groupAdapter);
            builder.setOnRefreshListener(onRefreshListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the three-argument form, also setting the layout the builder uses for an empty list.
     */
    public void setAdapter(Activity activity, GroupedRecyclerAdapter groupAdapter, PullRecyclerView.LoadingListener onRefreshListener, @LayoutRes int resId) {
        try {
            RecyclerViewBuilder builder = RecyclerViewBuilder
                    .from(activity)
                    .setRecyclerView(mRecyclerView, false);
            builder.setRefreshEnabled(true);
            builder.setAdapter(groupAdapter);
            builder.setOnRefreshListener(onRefreshListener);
            builder.setEmptyLayoutRes(resId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called before the list first scrolls.
     */
    public void setStickyViewCallback(StickyViewCallback stickyViewCallback) {
        this.mStickyViewCallback = stickyViewCallback;
    }
}
