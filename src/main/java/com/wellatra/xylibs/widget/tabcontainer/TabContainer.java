/*
 * A vertical LinearLayout that builds a tab strip from a TabAdapter through a TabPresenter layout
 * source, tracks the selected tab and page scroll, and paints TabPainter indicators over its
 * children. setAdapter sizes items and binds the layout source once. Clicks reach onTabItemClick,
 * which forwards them to a linked TabPager or feeds followPageScrolled and setTabItemSelected
 * itself. followPageScrolled stores the page offset for dispatchDraw, and setTabItemSelected
 * decides whether the strip scrolls, receiving the new scroll through a SizeListener into
 * mScrollX. Size and layout-source setters take effect only before setAdapter or
 * notifyItemsSetChanged.
 */
package com.wellatra.xylibs.widget.tabcontainer;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellatra.xylibs.widget.tabcontainer.pager.TabPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.RefreshCallback;
import unnamed.IntPairListener;
import unnamed.SizeListener;
import unnamed.TabAdapter;
import unnamed.TabBarAdapter;
import unnamed.TabClickListener;
import unnamed.TabHolderBase;
import unnamed.TabIndicatorDrawer;
import unnamed.TabItemClickListener;
import unnamed.TabPainter;
import unnamed.TabPresenter;
import unnamed.TabUtils;

public class TabContainer extends LinearLayout implements TabClickListener, TabItemClickListener {
    /**
     * 当前上下文
     */
    public Context mContext;
    /**
     * 分页数据适配器
     */
    public TabAdapter mTabAdapter;
    /**
     * 页面指示器列表
     */
    public List<TabPainter> mIndicators;

    /**
     * 页面当前位置
     */
    public int mCurrentPosition = 0;
    /**
     * 标签容器高度
     */
    public int mTabHeight;
    /**
     * 标签容器宽度
     */
    public int mTabWidth;
    /**
     * 标签容器项最小宽度
     */
    public int mItemMinWidth;
    /**
     * 标签容器项固定宽度
     */
    public int mItemFixedWidth = 0;
    /**
     * 标签容器项宽度
     */
    public int mItemWidth;
    /**
     * 标签滚动临界项总数
     */
    public int mScrollCriticalItemCount;

    /**
     * 分页选项内容视图
     */
    public TabPager mTabPager;
    /**
     * 标签容器生成布局源
     */
    public TabPresenter mLayoutSource;
    /**
     * 当前滚动的页面位置
     */
    public int mScrollPosition;
    /**
     * 当前项观察者监听器
     */
    public IntPairListener mOnTabChangeListener;

    /**
     * Horizontal scroll of the strip in pixels; it is updated only by the SizeListener passed to
     * addTab and is handed to the indicators.
     */
    public int mScrollX;
    /**
     * The page fraction and pixel offset last given to followPageScrolled, read by dispatchDraw.
     */
    public float mScrollOffset;
    public int mScrollOffsetPixels;

    public TabContainer(Context context) {
        super(context);
        init(context);
    }

    public TabContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi
    public TabContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * 计算所占标签容器宽度为自适应情况下, 所有标签项可视显示的个数
     * <p>
     * 提醒: 尽量不要有需要计算的item宽度大于半屏幕 !!!!!!
     * </p>
     *
     * @param leftToRight true: 从左至右; false: 从右向左
     * @return 所有标签项 可视显示的个数 的 一半
     */
    private int calculateCriticalItemCountIfWrapContent(boolean leftToRight) {
        // Returns the index at which the running sum of holder widths, taken from the chosen end,
        // first exceeds half the tab width, or 0 if there are no holders or the sum never gets
        // there. For example, tab width 1080 with widths 200, 200, 200 passes 540 at index 2.
        if (mLayoutSource == null || TabUtils.isEmpty(mLayoutSource.getHolders())) {
            return 0;
        }

        int size = mLayoutSource.getHolders().size();
        int sum = 0, i;
        for (i = 0; i < size; i++) {
            int index = leftToRight ? i : size - i - 1;
            final TabHolderBase holder = mLayoutSource.getHolders().get(index);
            sum += holder.getWidth();

            if (sum > mTabWidth / 2) {
                return i;
            }
        }

        return 0;
    }

    /**
     * 计算 标签容器项 宽度
     */
    private void calculationItemVisibleWidth() {
        // A nonzero fixed width wins; otherwise the tab width is shared among the adapter's items,
        // so mTabAdapter must already be set.
        if (mItemFixedWidth != 0) {
            mItemWidth = mItemFixedWidth;
        } else {
            int itemCount = mTabAdapter.getCount();
            // getCount() can drop to zero after setup; an empty adapter falls back to
            // mItemMinWidth. Example: 1080 /
            // 4 = 270 is kept, but 1080 / 6 = 180 is raised to mItemMinWidth.
            int itemWidth = itemCount == 0 ? mItemMinWidth : mTabWidth / itemCount;
            if (itemWidth < mItemMinWidth) {
                mItemWidth = mItemMinWidth;
            } else {
                mItemWidth = itemWidth;
            }
        }

        // The critical count is half the number of items that fit, counting a partly visible one:
        // 1080 / 300 is 3 with a remainder, so 4 fit and the count is 2. With a WRAP_CONTENT width
        // the old count is left unchanged.
        if (mItemWidth != ViewGroup.LayoutParams.WRAP_CONTENT) {
            int remain = (mTabWidth % mItemWidth == 0 ? 0 : 1);
            int totalForHalf = mTabWidth / mItemWidth + remain;
            mScrollCriticalItemCount = totalForHalf / 2;
        }
    }

    /**
     * 初始化
     *
     * @param context 当前上下文
     */
    private void init(Context context) {
        // mTabWidth starts as the screen width; setAdapterAsync replaces it with the measured
        // width.
        mContext = context;
        // 垂直线性布局
        setOrientation(LinearLayout.VERTICAL);
        // 页面指示器集合
        mIndicators = new ArrayList<>();
        // 默认添加页面指示器
        mIndicators.add(new TabIndicatorDrawer(mContext));
        // 最小项宽度初始化
        mItemMinWidth = TabUtils.dp2px(mContext, 75);
        // 容器高度初始化
        mTabHeight = TabUtils.dp2px(mContext, 50);
        // 容器宽度初始化
        mTabWidth = TabUtils.getScreenWidth(mContext);
        // 默认布局源
        mLayoutSource = new TabBarAdapter(mContext);
    }

    /**
     * 获得 临界滚动 项数量
     *
     * @param leftToRight true: 从左至右; false: 从右向左
     * @return 临界滚动 项数量
     */
    private int obtainScrollCriticalItemCount(boolean leftToRight) {
        // With WRAP_CONTENT items the count depends on each holder's width and is recomputed on
        // every call; otherwise the value cached by calculationItemVisibleWidth is used.
        if (mItemWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return calculateCriticalItemCountIfWrapContent(leftToRight);
        } else {
            return mScrollCriticalItemCount;
        }
    }

    /**
     * 获得水平滚动临界像素位置
     *
     * @param selected: 选择项索引
     * @return 水平滚动像素位置
     */
    private int obtainScrollToPosition(int selected) {
        if (mItemWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (mLayoutSource == null || TabUtils.isEmpty(mLayoutSource.getHolders())) {
                return mScrollX;
            }

            // Centers the selected holder: the result reduces to its left edge minus half the tab
            // width plus half its own width, so left 900, width 200 and tab 1080 give 460.
            // selected must index an existing holder.
            final TabHolderBase holder = mLayoutSource.getHolders().get(selected);
            int left = holder.getView().getLeft() - mScrollX;
            int emptyPadding = mTabWidth / 2 - holder.getWidth() / 2;
            int scrollEnd = left - emptyPadding;
            return scrollEnd + mScrollX;
        } else {
            // For fixed widths, selected 5 with critical count 2 and width 270 gives 4 * 270 - 90
            // = 990 pixels.
            return (selected - mScrollCriticalItemCount + 1) * mItemWidth - mItemWidth / 3;
        }
    }

    /**
     * 添加指示器
     *
     * @param indicator 标签容器页面指示器
     */
    public void addIndicator(TabPainter indicator) {
        // Null entries are allowed; dispatchDraw skips them.
        mIndicators.add(indicator);
    }

    /**
     * 添加指示器，移除不需要的指示器
     *
     * @param indicator 标签容器页面指示器
     */
    public void addIndicatorAfterClear(TabPainter indicator) {
        clearIndicators();
        addIndicator(indicator);
    }

    /**
     * 清空上一次添加的所有容器指示器
     */
    public void clearIndicators() {
        mIndicators.clear();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the indicators paint on top of the tabs.
        super.dispatchDraw(canvas);
        if (mTabAdapter == null || mLayoutSource == null
                || TabUtils.isEmpty(mLayoutSource.getHolders())) {
            return;
        }
        List<TabHolderBase> holders = mLayoutSource.getHolders();
        // The last adapter item is paired with itself, so there is no next holder to move toward.
        int nextPosition = mScrollPosition == mTabAdapter.getCount() - 1 ? mScrollPosition : mScrollPosition + 1;
        // Both holders must be found by TabUtils.getItem; otherwise nothing is drawn.
        if (TabUtils.getItem(holders, mScrollPosition) != null
                && TabUtils.getItem(holders, nextPosition) != null) {
            for (TabPainter indicator : mIndicators) {
                if (indicator == null) {
                    continue;
                }
                indicator.drawTab(canvas
                        , holders.get(mScrollPosition)
                        , holders.get(nextPosition)
                        , mScrollOffset
                        , mScrollOffsetPixels
                        , mScrollX
                        , this);
            }
        }
    }

    /**
     * 跟随分页绘制标签容器页面指示器逻辑
     *
     * @param position             页面位置
     * @param relativeOffset       相对当前位置百分比偏移
     * @param relativeOffsetPixels 相对当前位置像素偏移
     */
    public void followPageScrolled(int position, float relativeOffset, int relativeOffsetPixels) {
        // Only stores the scroll state and requests a redraw; the selected position is left
        // unchanged.
        mScrollPosition = position;
        mScrollOffset = relativeOffset;
        mScrollOffsetPixels = relativeOffsetPixels;

        invalidate();
    }

    /**
     * 当发生 分页选项改变 时，标签容器内容整体更新
     *
     * @param hasFirstSelected true: 重新选择第一项; false: 保持当前选中项
     */
    public void notifyItemsSetChanged(boolean hasFirstSelected) {
        // 重新计算项目可视宽度
        calculationItemVisibleWidth();
        // 重新添加标签容器布局源
        mLayoutSource.clear();
        mLayoutSource.setData(this);
        // false reapplies the current selection to the rebuilt holders; true goes through
        // onTabItemClick, so a linked pager is told about index 0.
        if (!hasFirstSelected) {
            mLayoutSource.updateSize(0, mCurrentPosition);
        } else {
            onTabItemClick(0);
        }
    }

    public int getCurrentItem() {
        return mCurrentPosition;
    }

    public int getItemWidth() {
        return mItemWidth;
    }

    public int getTabHeight() {
        return mTabHeight;
    }

    public int getTabWidth() {
        return mTabWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width measured by LinearLayout is kept, but the height is always mTabHeight,
        // whatever the height spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 标签容器高度默认
        setMeasuredDimension(getMeasuredWidth(), mTabHeight);
    }

    @Override
    public void onTabItemClick(int position) {
        if (mTabPager != null) {
            mTabPager.onTabItemSelected(position);
        } else {
            // Without a pager, this fakes a finished page scroll that ends on position: position 3
            // becomes page 2 with offset 1, and position 0 stays page 0 with offset 0. The pixel
            // offset is -1.
            int scrollPosition = position - 1;
            float scrollOffset = scrollPosition < 0 ? 0 : 1;
            int scrollOffsetPixels = -1;
            scrollPosition = scrollPosition < 0 ? 0 : scrollPosition;
            followPageScrolled(scrollPosition, scrollOffset, scrollOffsetPixels);

            setTabItemSelected(position);
        }
    }

    /**
     * 设置标签容器标签页适配器
     *
     * @param adapter 标签容器标签页适配器
     */
    public void setAdapter(TabAdapter adapter) {
        // Only the first non-null, non-empty adapter is taken; later calls are ignored while an
        // adapter is held.
        if (mTabAdapter != null || adapter == null
                || adapter.getCount() == 0) {
            return;
        }
        mLayoutSource.attachTabs(this);
        // Must be assigned before calculationItemVisibleWidth, which reads its count.
        mTabAdapter = adapter;
        mTabAdapter.attachContainer(this);
        // 重新计算项目可视宽度
        calculationItemVisibleWidth();
        // 标签布局生成
        mLayoutSource.bind(mTabAdapter, this);
    }

    public void setAdapterAsync(TabAdapter adapter) {
        setAdapterAsync(adapter, null);
    }

    public void setAdapterAsync(final TabAdapter adapter, final RefreshCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                // Runs after a layout pass, so the measured width replaces the screen width; the
                // callback runs even when setAdapter ignores the adapter.
                mTabWidth = getMeasuredWidth();
                setAdapter(adapter);
                if (callback != null) {
                    callback.onRefresh();
                }
            }
        });
    }

    public void setCurrentItem(int position) {
        onTabItemClick(position);
    }

    /**
     * A nonzero value overrides the computed width at the next calculation;
     * ViewGroup.LayoutParams.WRAP_CONTENT switches the scroll logic to per-holder widths.
     */
    public void setItemFixedWidth(int width) {
        mItemFixedWidth = width;
    }

    public void setItemMinWidth(int width) {
        mItemMinWidth = width;
    }

    /**
     * 设置标签容器生成布局源
     *
     * @param layoutSource 标签容器生成布局
     */
    public void setLayoutSource(TabPresenter layoutSource) {
        // Must come before setAdapter, which attaches and binds whichever layout source is
        // current.
        mLayoutSource = layoutSource;
    }

    /**
     * 设置标签容器关联的分页选项内容视图
     *
     * @param tabPager 关联的分页选项内容视图
     */
    public void setLinkagePager(TabPager tabPager) {
        // From here on, clicks are forwarded to the pager; a null pager throws here.
        mTabPager = tabPager;
        tabPager.onAttachedTo(this);
    }

    /**
     * 设置标签容器选项变化监听器
     *
     * @param onTabChangeListener 标签容器选项变化监听器
     */
    public void setOnTabChangeListener(IntPairListener onTabChangeListener) {
        this.mOnTabChangeListener = onTabChangeListener;
    }

    /**
     * 设置标签容器高度
     *
     * @param height 标签容器高度
     */
    public void setTabHeight(int height) {
        mTabHeight = height;
    }

    /**
     * 设置标签项被选择逻辑
     *
     * @param selected 被选择的标签项索引
     */
    public void setTabItemSelected(int selected) {
        // The layout source is told the old and new indices before mCurrentPosition changes.
        mLayoutSource.updateSize(mCurrentPosition, selected);
        boolean adjusted = false;
        // Scrolls when moving right to an index at or past the left critical count, or moving left
        // to an index before count minus the right critical count. With 10 items and count 2,
        // moving from 3 to 4 scrolls but 0 to 1 does not, and reselecting the current index never
        // scrolls.
        if (selected > mCurrentPosition
                && selected >= obtainScrollCriticalItemCount(true)) {
            adjusted = true;
        } else if (mTabAdapter != null) {
            if (selected < mCurrentPosition
                    && selected < mTabAdapter.getCount()
                    - obtainScrollCriticalItemCount(false)) {
                adjusted = true;
            }
        }
        if (adjusted) {
            mLayoutSource.addTab(mCurrentPosition
                    , selected
                    , mItemWidth
                    , obtainScrollToPosition(selected)
                    , new SizeListener() {
                @Override
                public void onSizeChanged(int newValue, int previousValue) {
                    // The layout source reports each new scroll; storing it and redrawing keeps
                    // the indicators aligned with the moved strip.
                    mScrollX = newValue;
                    invalidate();
                }
            });
        }

        // 更新位置预留到滚动功能添加后
        int oldSelected = mCurrentPosition;
        mCurrentPosition = selected;

        if (mOnTabChangeListener != null) {
            // The listener receives the previous index and then the new one, even when they are
            // equal.
            mOnTabChangeListener.onPair(oldSelected, selected);
        }
    }

    /**
     * 设置标签容器宽度
     *
     * @param width 标签容器宽度
     */
    public void setTabWidth(int width) {
        // Used at the next width calculation, which runs in setAdapter or notifyItemsSetChanged.
        mTabWidth = width;
    }
}
