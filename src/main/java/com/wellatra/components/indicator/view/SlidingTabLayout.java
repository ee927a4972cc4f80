/*
 * Shows a horizontally scrolling tab strip whose indicator slides under the content of the
 * selected tab. A FrameLayout holds a LinearLayout of one cell per adapter item plus an indicator
 * view at the bottom, either a plain coloured line or a view supplied by the adapter. setAdapter
 * builds the cells, but widths are only settled on the first layout after it, when all cells get
 * one uniform width and each cell's content width is recorded for sizing the indicator. When bound
 * to a ViewPager, its scroll callbacks interpolate the indicator's position and width between
 * neighbouring tabs, and selection changes swap which cell's content gets bindViewHolder or
 * recycleViewHolder and scroll the strip. notifyDataSetChanged resets the width so the next layout
 * recomputes everything.
 */
package com.wellatra.components.indicator.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.wellatra.components.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.SimpleViewAdapter;

/**
 * description:固定宽度SlidingTabLayout，移动滑块为文字宽度
 **/
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * When non-zero, getTabWidth splits the full view width evenly by this count instead of
     * looking at content.
     */
    public int mTabVisibleNums = 0;//可见的tab数量

    public int mDefaultTabWidth;//tab的宽度
    /**
     * Zero makes the indicator follow each tab's content width, inset by GAP on both sides. A
     * non-zero value is a fixed indicator width and disables the inset. A custom indicator view
     * overwrites it with its own width in initBottomParams.
     */
    public int mBottomLineWidth = 0;//设置滑块宽度
    public int mBottomLineHeight = 0;//设置滑块高度
    public int mBottomMargin = 0;//滑块距底部间隙
    public int mBottomLineColor;//滑块颜色
    public int mSlidingTabBg = 0;//tab的背景
    public int mDefaultLineHeight;//滑块默认高度


    public ViewPager mViewPager;//SlidingTabLayout 绑定的viewpager
    public OnTabSelectListener mListener;//tab被选中回调
    public OnRightClickListener onRightClickListener;
    public OnTabPageChangeListener mOnTabPageChangeListener;//viewpager 滚动回调

    public boolean mSnapOnTabClick;//设置tab被点击时候是否有滑动翻页效果

    public SimpleViewAdapter mAdapter;//提供View

    public Context context;
    public int mTabCount;//tab数量
    /**
     * The tab tabScrollX last compared against; the new tab is compared with this earlier value to
     * choose a scroll direction, and it is also the tab the indicator is placed under on first
     * layout.
     */
    public int mCurrentTab;//当前选中的tab
    /**
     * The tab whose content last received recycleViewHolder; showSelectTab hands that same view to
     * bindViewHolder before moving on to a new tab.
     */
    public int mSelectedTab;
    public LinearLayout tabContainer;//承装tab的LinearLayout

    public View bottomIndicator;//指定滑块view
    public FrameLayout layoutParent;//父布局
    /**
     * Zero means the layout has not been measured since the last setAdapter or
     * notifyDataSetChanged. onLayout and setCurrentOnlyTab both wait on it.
     */
    public int mTabWidth = 0;//tab的实际宽度

    /**
     * Shared layout params of the indicator; every position and width change is written here and
     * then reapplied.
     */
    public FrameLayout.LayoutParams mBottomLineParams;

    //文字与父tab左右各6dp的空间
    public final int GAP;

    //获取点击tab的item的view的width的集合
    public List<Integer> mViewWidthList = new ArrayList<>();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public OnRightClickListener getOnRightClickListener() {
        return onRightClickListener;
    }

    /**
     * 根据index得到对应的tab
     *
     * @param index
     * @return
     */
    public LinearLayout getTabView(int index) {
        // Returns null for an index at or beyond the tab count, so callers must check before using
        // the cell.
        return tabContainer != null && mTabCount > index ? (LinearLayout) tabContainer.getChildAt(index) : null;
    }

    /**
     * 得到一个均匀的宽度
     *
     * @return
     */
    public int getTabWidth() {
        // Example with no visible count: a width of 1080 with three cells whose widest content is
        // 200 gives 600 < 1080, so each tab becomes 360. Each division is guarded by a non-zero
        // check; with no tabs the result is 0.
        int width = getWidth();
        if (mTabVisibleNums != 0) {
            return width / mTabVisibleNums;
        }
        int tabWidth = 0;
        for (int i = 0; i < mTabCount; i++) {
            LinearLayout tabView = getTabView(i);
            if (tabView != null) {
                tabWidth = Math.max(tabView.getMeasuredWidth(), tabWidth);
            }
        }
        if (mAdapter != null) {
            if (mAdapter.getItemCount() != 0 && mAdapter.getItemCount() * tabWidth < width) {
                tabWidth = width / mAdapter.getItemCount();
            }
        }
        if (width > tabWidth * mTabCount && mTabCount != 0) {
            tabWidth = width / mTabCount;
        }
        return tabWidth;
    }

    public void notifyDataSetChanged() {
        // Only the cells are removed. The indicator sits in layoutParent, so it survives, and
        // setAdapter does not add a second one.
        tabContainer.removeAllViews();
        if (mAdapter != null) {
            setAdapter(mAdapter);
        }
        if (mViewPager != null) {
            mViewPager.getAdapter().notifyDataSetChanged();
        }
        // Forces onLayout to run initSlideLayout again with the rebuilt cells.
        mTabWidth = 0;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Widths are only known after the layout pass, so slide setup runs here. It repeats on
        // each layout until a non-zero tab width is obtained.
        if (mTabWidth == 0) {
            initSlideLayout();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnTabPageChangeListener != null) {
            mOnTabPageChangeListener.onPageScrollStateChanged3(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Must be set before getPositonTabMoveOffset runs on the next line, because that helper
        // reads this field.
        currentPoistionLeft = (mTabWidth - getPositionTabWidth(position)) / 2;
        // Example: tab width 200, content widths 80 and 120, offset 0.5. The centring offset is
        // 60, the move offset is (60+80+40)*0.5 = 90, so the left edge is 150 and the width is
        // 80+(40*0.5) = 100. At offset 1 the left edge reaches 240, which is the centred start of
        // the next tab.
        setBottomIndicatorOffset(currentPoistionLeft + position * mTabWidth + getPositonTabMoveOffset(position, positionOffset), getMoveTabChangeWidth(position, positionOffset));
        if (mOnTabPageChangeListener != null) {
            mOnTabPageChangeListener.onPageScrolled3(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        showSelectTab(position);
        if (mOnTabPageChangeListener != null) {
            mOnTabPageChangeListener.onPageSelected3(position);
        }
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }

    /**
     * 设置适配器
     *
     * @param adapter tab 创建使用
     */
    public void setAdapter(SimpleViewAdapter adapter) {
        // A null adapter is rejected before any state changes, so an earlier adapter stays in
        // place.
        if (adapter == null) {
            throw new NullPointerException("adapter is null!");
        }
        mAdapter = adapter;
        mTabCount = mAdapter.getItemCount();
        for (int i = 0; i < mTabCount; i++) {
            LinearLayout tabContainer = new LinearLayout(context);
            // This starting width only holds until initSlideLayout replaces it with the uniform
            // tab width.
            LinearLayout.LayoutParams lp_tab = new LinearLayout.LayoutParams(mDefaultTabWidth, LayoutParams.MATCH_PARENT);
            tabContainer.setLayoutParams(lp_tab);
            tabContainer.setGravity(Gravity.CENTER);
            tabContainer.addView(mAdapter.createViewHolder(i, tabContainer));
            this.tabContainer.addView(tabContainer);
            tabContainer.setOnClickListener(v -> {
                // The position is looked up when the click happens, from the cell's place in the
                // container; -1 means the cell is no longer attached.
                int index = this.tabContainer.indexOfChild(v);
                if (index != -1) {
                    if (mViewPager != null) {
                        if (mViewPager.getCurrentItem() != index) {
                            // With snapping the page changes without animation. Either way the
                            // ViewPager's onPageSelected callback then updates the highlight and
                            // the indicator.
                            if (mSnapOnTabClick) {
                                mViewPager.setCurrentItem(index, false);
                            } else {
                                mViewPager.setCurrentItem(index);
                            }
                        }
                    } else {
                        // Without a ViewPager nothing else will move the highlight or the
                        // indicator, so both are updated here.
                        showSelectTab(index);
                        setBottomParams(index);
                    }

                    if (mListener != null) {
                        mListener.onTabSelect(index);
                    }
                }
            });
        }
        if (mTabCount > 0) {
            // Keeps an earlier selection within the new item range: a current tab of 5 with three
            // items becomes 2.
            mCurrentTab = Math.min(mCurrentTab, mTabCount - 1);
            mSelectedTab = mCurrentTab;
            // Marks the starting tab's content through recycleViewHolder, matching what
            // showSelectTab does for each newly selected tab.
            mAdapter.recycleViewHolder(getTabView(mCurrentTab).getChildAt(0));
        }
        if (bottomIndicator == null) {
            addBottomLine();
        }
    }

    /**
     * 不带左右滑动的
     * @param positon
     */
    public void setCurrentOnlyTab(int positon) {
        if (mTabWidth == 0) {
            // Before the first layout the tab width is unknown, so the call is reposted until the
            // width has been computed.
            post(() -> setCurrentOnlyTab(positon));
        } else {
            showSelectTab(positon);
            setBottomParams(positon);
        }
    }

    /**
     * 设置当前选中的tab
     *
     * @param currentTab
     */
    public void setCurrentTab(int currentTab) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        // Stored after asking the ViewPager to move; any page callbacks that fire will also update
        // the selection.
        this.mCurrentTab = currentTab;
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab, smoothScroll);
        }
        this.mCurrentTab = currentTab;
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    /**
     * viewpager 滚动监听
     *
     * @param listener
     */
    public void setOnTabPageChangeListener(OnTabPageChangeListener listener) {
        this.mOnTabPageChangeListener = listener;
    }

    /**
     * tab被选中监听
     *
     * @param listener
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setSnapOnTabClick(boolean snapOnTabClick) {
        mSnapOnTabClick = snapOnTabClick;
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        GAP = DensityUtil.dp2px(context, 6);
        initAttribute(attrs);
        init();
    }

    public void setAdapter(SimpleViewAdapter adapter, ViewPager viewPager) {
        setAdapter(adapter, viewPager, false);
    }

    /**
     * 设置adapter，ViewPager
     *
     * @param adapter       tab 创建use
     * @param viewPager
     * @param snapOnTabClick 设置tab被点击并且ViewPager有多个page时，点击tab时切换 ViewPager的滚动效果，不传递默认false
     */
    public void setAdapter(SimpleViewAdapter adapter, ViewPager viewPager, boolean snapOnTabClick) {
        mSnapOnTabClick = snapOnTabClick;
        if (viewPager == null) {
            throw new NullPointerException("viewPager is null!");
        }
        mViewPager = viewPager;
        // Removing first keeps repeated setAdapter calls from registering this listener twice.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        setAdapter(adapter);
    }

    public int currentPoistionLeft;

    /**
     * 滑块居中
     * @param position：tab
     * 初始化滑块位置
     */
    private void setBottomParams(int position) {
        // Centres the indicator in the tab: with a 200px tab and 80px content the line starts 60px
        // into the tab.
        currentPoistionLeft = (mTabWidth - getPositionTabWidth(position)) / 2;
        int positionToLeft = currentPoistionLeft + position * mTabWidth;
        int width;
        if (mAdapter.createView(layoutParent) == null) {
            width = getPositionTabWidth(position);
            // A zero content width, for example before any width was recorded, falls back to the
            // full tab width.
            width = width == 0 ? mTabWidth : width;
        } else {
            mBottomLineParams = (FrameLayout.LayoutParams) bottomIndicator.getLayoutParams();
            // Negative layout widths are MATCH_PARENT or WRAP_CONTENT, so the view's actual width
            // is used in that case.
            width = mBottomLineParams.width < 0 ? bottomIndicator.getWidth() : mBottomLineParams.width;
        }
        setBottomIndicatorOffset(positionToLeft, width);
    }

    /**
     * 获取每个item的View的宽度的集合
     */
    private void initSlideLayout() {
        // The width is computed before the cells are resized, so measured cell widths from the
        // previous pass still feed getTabWidth.
        mTabWidth = getTabWidth();
        mViewWidthList.clear();
        LinearLayout tabView;
        for (int i = 0; i < mTabCount; i++) {
            tabView = getTabView(i);
            if (tabView != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                layoutParams.width = mTabWidth;
                tabView.setLayoutParams(layoutParams);
            }
            if (tabView.getChildAt(0) != null) {
                View view = tabView.getChildAt(0);
                // Records content widths from the last measure pass, in tab order, for later
                // indicator sizing.
                mViewWidthList.add(view.getMeasuredWidth());
            }
        }
        if (mAdapter != null) {
            initBottomParams();
        }
    }

    private void initBottomParams() {
        int width;
        int positionToLeft;
        if (mAdapter.createView(layoutParent) == null) {
            width = getPositionTabWidth(mCurrentTab);
            width = width == 0 ? mTabWidth : width;
            mBottomLineParams.bottomMargin = mBottomMargin;
            if (mBottomLineWidth != 0) {
                // A fixed indicator width is used only when it is narrower than the content;
                // otherwise the content width wins.
                width = mBottomLineWidth < width ? mBottomLineWidth : width;
            }
            mBottomLineParams.width = width;
            // Centres the indicator in the current tab: a 200px tab and an 80px line give 60px from its left edge.
            positionToLeft = (mTabWidth - width) / 2 + mCurrentTab * mTabWidth;
        } else {
            mBottomLineParams = (FrameLayout.LayoutParams) bottomIndicator.getLayoutParams();
            width = mBottomLineParams.width < 0 ? bottomIndicator.getWidth() : mBottomLineParams.width;
            // Storing the custom view's width here makes getPositionTabWidth return it for every
            // tab and stops setBottomIndicatorOffset from applying the GAP inset.
            mBottomLineWidth = width;
            positionToLeft = (mTabWidth - width) / 2 + mCurrentTab * mTabWidth;
            setBottomIndicatorOffset(positionToLeft, width);
        }
        mBottomLineParams.gravity = Gravity.BOTTOM;
        setBottomIndicatorOffset(positionToLeft, width);
    }

    private void init() {
        // Fill-viewport lets the tab row stretch to at least the scroll view's width when the tabs
        // are too few to scroll.
        this.setFillViewport(true);
        this.setClipChildren(false);
        this.setClipToPadding(false);
        // A 2dp default converted to pixels, used when no line height attribute is set.
        mDefaultLineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        // The FrameLayout lets the indicator overlay the bottom of the tab row instead of being
        // laid out beside it.
        layoutParent = new FrameLayout(context);
        tabContainer = new LinearLayout(context);
        tabContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setBackgroundColor(mSlidingTabBg);

        layoutParent.addView(tabContainer);
        this.addView(layoutParent);
    }

    private void initAttribute(AttributeSet attrs) {
        // Runs before init, because init applies the background colour read here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        mTabVisibleNums = a.getInt(R.styleable.SlidingTabLayout_components_tabVisibleNums, mTabVisibleNums);
        mDefaultTabWidth = (int) a.getDimension(R.styleable.SlidingTabLayout_components_tab_width, 0);
        if (mDefaultTabWidth == 0) {
            // A missing or zero tab width attribute falls back to 70dp.
            mDefaultTabWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, context.getResources().getDisplayMetrics());
        }
        mBottomLineWidth = (int) a.getDimension(R.styleable.SlidingTabLayout_components_line_width, 0);
        mBottomLineHeight = (int) a.getDimension(R.styleable.SlidingTabLayout_components_line_height, 0);
        mBottomLineColor = a.getInt(R.styleable.SlidingTabLayout_components_line_color, context.getResources().getColor(R.color.color_blue_256FFF));
        mSlidingTabBg = a.getInt(R.styleable.SlidingTabLayout_components_indicator_bg, context.getResources().getColor(R.color.white));
        mBottomMargin = (int) a.getDimension(R.styleable.SlidingTabLayout_components_line_bottom_margin, 0);
        a.recycle();
    }

    private void addBottomLine() {
        // Relies on mAdapter already being assigned, which setAdapter does before calling this
        // method. A null custom view selects a plain line spanning the width and coloured with the
        // line colour.
        if (mAdapter.createView(layoutParent) == null) {
            bottomIndicator = new View(context);
            if (mBottomLineHeight != 0) {
                mBottomLineParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, mBottomLineHeight);
            } else {
                mBottomLineParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, mDefaultLineHeight);
            }
            bottomIndicator.setBackgroundColor(mBottomLineColor);
        } else {
            bottomIndicator = mAdapter.createView(layoutParent);
            mBottomLineParams = (FrameLayout.LayoutParams) bottomIndicator.getLayoutParams();
        }
        mBottomLineParams.gravity = Gravity.BOTTOM;
        layoutParent.addView(bottomIndicator);
    }

    private void setBottomIndicatorOffset(int left, int width) {
        if (mBottomLineParams != null) {
            if (mBottomLineWidth == 0) {
                // Example: left 60, width 80 and a GAP of 18px give a left margin of 78 and a
                // width of 44.
                mBottomLineParams.leftMargin = left + GAP;
                mBottomLineParams.width = width - 2 * GAP;
            } else if (mBottomLineWidth < 0) {
                // With a fixed or custom width only the left edge moves, and the width stays as
                // set earlier.
                mBottomLineParams.leftMargin = left;
            } else {
                mBottomLineParams.leftMargin = left;
            }
            bottomIndicator.setLayoutParams(mBottomLineParams);
        }
    }

    private int getPositonTabMoveOffset(int position, float positionOffset) {
        // The distance from this tab's centred indicator start to the next tab's centred start:
        // the rest of the current tab plus the next tab's centring offset.
        int offset = currentPoistionLeft + getPositionTabWidth(position) + (mTabWidth - getPositionTabWidth(position + 1)) / 2;
        return (int) (offset * positionOffset);
    }

    /**
     *
     * @param position
     * @param positionOffset
     * @return 移动过程中的滑块长度
     */
    private int getMoveTabChangeWidth(int position, float positionOffset) {
        // Linear blend from the current tab's width to the next one's as the offset runs from 0 to
        // 1.
        return getPositionTabWidth(position) + (int) ((getPositionTabWidth(position + 1) - getPositionTabWidth(position)) * positionOffset);
    }

    /**
     * @param position
     * @return 获取指定位置item宽度
     */
    private int getPositionTabWidth(int position) {
        if (mBottomLineWidth != 0) {
            return mBottomLineWidth;
        }
        int orientationTabWidth = 0;
        if (mViewWidthList.size() > 0) {
            // Positions past the last tab are clamped to the last tab, so reading position+1 on
            // the final page stays in range. An empty list yields 0.
            orientationTabWidth = mViewWidthList.get(position >= mTabCount ? mTabCount - 1 : position);

        }
        return orientationTabWidth;
    }


    /**
     * mSelectedTab变化时，回调viewholder
     * @param selectedTab
     */
    private void showSelectTab(int selectedTab) {
        // Uses the old mSelectedTab before it is overwritten, so the previously selected content
        // is handed back to the adapter first.
        mAdapter.bindViewHolder(getTabView(mSelectedTab).getChildAt(0));
        mSelectedTab = selectedTab;
        mAdapter.recycleViewHolder(getTabView(mSelectedTab).getChildAt(0));
        tabScrollX(selectedTab);
    }

    /**
     * 滑动tab，使始终对称滑动
     * @param currentTab
     */
    private void tabScrollX(int currentTab) {
        // Moving right scrolls only from tab 2 on, and moving left only while the target is before
        // the last two tabs, so the edges stay put.
        if (currentTab > mCurrentTab) {
            if (currentTab >= 2) {
                scrollTo(currentTab);
            }
        } else {
            if (currentTab < mTabCount - 2) {
                scrollTo(currentTab);
            }
        }
        // Updated last because the comparison above needs the previous tab.
        mCurrentTab = currentTab;
    }

    /**
     * 滑动到下标为（position-2）的tab的位置
     * @param position
     */
    private void scrollTo(int position) {
        // Puts the given tab third from the left: with 200px tabs, tab 4 scrolls to x = 400.
        smoothScrollTo((position - 2) * mTabWidth, 0);
    }


    /**
     * Fired on each tab click and on each ViewPager page selection.
     */
    public interface OnTabSelectListener {
        /**
         * 当tab被选中
         *
         * @param position
         */
        void onTabSelect(int position);
    }

    /**
     * Invoked by SlidingMoreTabLayout with the toggle image's new selected state.
     */
    public interface OnRightClickListener {
        /**
         * 当Right被选中
         *
         * @param isSelected
         */
        void onRightClick(boolean isSelected);
    }

    /**
     * Each method is called after this layout has handled the matching ViewPager callback, so the
     * indicator and the selection are already updated.
     */
    public interface OnTabPageChangeListener {
        /**
         * 当ViewPager页滚动时，标签栏同步滚动
         *
         * @param position
         * @param positionOffset
         * @param positionOffsetPixels
         */
        void onPageScrolled3(int position, float positionOffset, int positionOffsetPixels);

        /**
         * 当ViewPager页面选择
         *
         * @param position
         */
        void onPageSelected3(int position);

        /**
         * 当ViewPager状态改变
         *
         * @param state
         */
        void onPageScrollStateChanged3(int state);
    }
}
