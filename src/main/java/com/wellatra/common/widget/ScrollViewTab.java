/*
 * Builds a horizontally scrolling tab strip that drives a ViewPager of fragments and draws a
 * moving underline under the selected title. The constructors read styled attributes and defaults;
 * initScrollTab then creates one TextView per title and records each title's text bounds in
 * mTextViewRectList. setViewPager must follow, because it installs the adapter built from
 * mFragmentManager and mFragmentArray. Page callbacks recolour titles, scroll the strip and move
 * the indicator through mLineLeft and mLineRight, and dispatchDraw paints from those fields. Tab
 * clicks recolour directly and then switch the pager page.
 */
package com.wellatra.common.widget;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.wellatra.common.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.FragmentArrayAdapter;
import unnamed.NullSafe;

/**
 * 可以平滑滚动的Tab
 */
public class ScrollViewTab extends HorizontalScrollView {
    //默认颜色
    public static class DefaultColors {
        //未选中状态Tab字体颜色
        public static int defaultTabTextColor = com.wellatra.common.R.color.color_8a8a8f;
        //已选中状态Tab字体颜色
        public static int defaultSelectedTabTextColor = com.wellatra.common.R.color.color_007aff;
        //tab线条颜色
        public static int defaultLineColor = com.wellatra.common.R.color.bg_main;
    }

    /**
     * Holds one TextView per title, so child index equals tab index; it is null until
     * initScrollTab runs, and most methods here read it without a check.
     */
    public LinearLayout mTabsContainer;
    //选中的序号
    public int mSelecTabIndex = 0;
    //Tab字体大小
    public int mTabItemTextSize;
    //Tab字体颜色
    public int mTabItemTextColor;
    //已选中状态Tab字体颜色
    public int mSelectTabItemTextColor;
    //tab线条高度
    public int mLineHeight;
    //tab线条颜色
    public int mLineColor;
    //tab和外部容器的颜色
    public int mTabContainerColor;
    //下边线高度
    public int mDownLineHeight = 5;
    //下边线宽度,设置后作为滑动线条的宽度
    public int mDownLineWidth = 0;
    //下边线颜色
    public int mDownLineColor;

    /**
     * Width in px of every tab: 75dp by default, widened so the tabs share the container evenly
     * when they all fit.
     */
    public int mTabWidth;
    /**
     * When nonzero it replaces each title's text width as the indicator width (see
     * getPositionTabWidth).
     */
    public int mTabFixedScrollWidth;
    public Paint mPaint;
    /**
     * X of the indicator's start before the 6dp inset that dispatchDraw applies.
     */
    public int mLineLeft;
    /**
     * Holds the indicator's width, not a right edge: dispatchDraw adds mLineLeft to it.
     */
    public int mLineRight;
    /**
     * Set once in onMeasure while still 0, so later height or line-height changes do not move it.
     */
    public int mLineTop;
    public int mLineBottom;
    /**
     * A third of the default tab width, added as extra scroll in scrollText.
     */
    public int mTabScrollWidth;
    /**
     * Last position seen by tabTextScrollX; comparing against it tells a forward swipe from a
     * backward one.
     */
    public int mCurrentTab;

    //tab文字容器宽度
    public int mTabContainerWidth;
    /**
     * Kept for resources, dp conversion and creating child views.
     */
    public Context mContext;

    /**
     * Fragment的tab列表
     */
    public String[] mTabArray;
    /**
     * 页面
     */
    public Fragment[] mFragmentArray;

    public CustomViewPager mViewPager;
    public FragmentManager mFragmentManager;

    /**
     * Text bounds of each title at mTabItemTextSize, in tab order; only the width is used, to size
     * and centre the indicator.
     */
    public List<Rect> mTextViewRectList = new ArrayList<>();
    public OnTabPageChangeListener mOnTabPageChangeListener;
    /**
     * Gap between the current tab's left edge and its text, set in onPageScrolled before
     * getPositonTabMoveOffset reads it.
     */
    public int currentPoistionLeft;

    public ScrollViewTab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(attrs);
    }

    public ScrollViewTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    @TargetApi(21)
    public ScrollViewTab(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        init(attrs);
    }

    public ScrollViewTab(Context context) {
        super(context);
        this.mContext = context;
        init(null);
    }

    /**
     * Each attribute falls back to a default colour or dp size when absent; with the one-argument
     * constructor attrs is null, so all defaults apply.
     */
    private void init(@Nullable AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ScrollViewTabStyle);
        mTabItemTextColor = typedArray.getColor(R.styleable.ScrollViewTabStyle_tabItemTextColor, mContext.getResources().getColor(DefaultColors.defaultTabTextColor));
        mTabItemTextSize = typedArray.getDimensionPixelSize(R.styleable.ScrollViewTabStyle_tabItemTextSize, DensityUtils.dp2px(mContext, 16));
        mSelectTabItemTextColor = typedArray.getColor(R.styleable.ScrollViewTabStyle_selectTabItemTextColor, mContext.getResources().getColor(DefaultColors.defaultSelectedTabTextColor));
        mLineHeight = typedArray.getDimensionPixelSize(R.styleable.ScrollViewTabStyle_tabLineHeight, DensityUtils.dp2px(mContext, 3));
        mLineColor = typedArray.getColor(R.styleable.ScrollViewTabStyle_tabLineColor, mContext.getResources().getColor(DefaultColors.defaultLineColor));
        mTabContainerColor = typedArray.getColor(R.styleable.ScrollViewTabStyle_tabContainerColor, 0xFFFFFFFF);
        mDownLineHeight = typedArray.getDimensionPixelSize(R.styleable.ScrollViewTabStyle_tabDownLineHeight, 1);
        mDownLineColor = typedArray.getColor(R.styleable.ScrollViewTabStyle_tabDownLineColor, mContext.getResources().getColor(R.color.transparent));
        typedArray.recycle();

        // The container is assumed to span the screen until resetTabContainerWidth says otherwise.
        mTabContainerWidth = DensityUtils.screenWidth(mContext);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    /**
     * 初始化Fragment和Tab列表
     */
    public void initScrollTab(FragmentManager fragmentManager, String[] tabNames, Fragment[] fragms) {
        // A fixed scroll width of 0 makes the indicator follow each title's own text width.
        initScrollTab(fragmentManager, tabNames, fragms, Integer.valueOf(0));
    }

    /**
     * 初始化Fragment和Tab列表
     */
    public void initScrollTab(FragmentManager fragmentManager, String[] tabNames, Fragment[] fragments, Integer tabFixedScrollWidth) {
        // tabNames sets the tab count and titles; the fragments are only handed to the pager
        // adapter later in setViewPager, so title i and fragment i form one page.
        mFragmentManager = fragmentManager;
        mTabArray = tabNames;
        mFragmentArray = fragments;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);

        // TAB容器
        initTabContainer();
        // TAB item
        addAllTab(tabFixedScrollWidth);

        // TAB加入到HorizontalScrollView
        addView(mTabsContainer);
    }

    private void initTabContainer() {
        // Example: a 1080px container, a 225px default and 4 tabs give 900 < 1080, so each tab
        // becomes 270px; 5 tabs give 1125, so tabs stay 225px and the strip scrolls.
        mTabWidth = DensityUtils.dp2px(mContext, 75);
        // Taken before any widening, so it is always a third of the 75dp default.
        mTabScrollWidth = mTabWidth / 3;

        mTabsContainer = new LinearLayout(mContext);
        mTabsContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTabsContainer.setBackgroundColor(mTabContainerColor);
        // The length check avoids division by zero when there are no titles.
        if (mTabContainerWidth > (mTabWidth * mTabArray.length) && mTabArray.length != 0) {
            mTabWidth = mTabContainerWidth / mTabArray.length;
        }
    }

    /**
     * 添加所有Tab
     *
     * @param tabFixedScrollWidth 固定滚动宽度,由外部配置
     */
    private void addAllTab(Integer tabFixedScrollWidth) {
        mTabFixedScrollWidth = tabFixedScrollWidth;
        for (int i = 0; i < mTabArray.length; i++) {
            TextView textView = new TextView(mContext);
            // Initial colouring uses mSelecTabIndex, which is 0 unless changed beforehand.
            textView.setTextColor(i == mSelecTabIndex ? mSelectTabItemTextColor : mTabItemTextColor);
            textView.setLayoutParams(new ViewGroup.LayoutParams(mTabWidth, DensityUtils.dp2px(mContext, 50)));
            textView.setGravity(Gravity.CENTER);
            textView.setText(mTabArray[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabItemTextSize);
            // Measured once per tab in the loop, so the list index matches the child index used by
            // the indicator code.
            calculationTextViewRect(mTabArray[i], mTabItemTextSize);
            if (textView.getParent() != null) {
                ((ViewGroup) textView.getParent()).removeAllViews();
            }
            // Each listener keeps its own index, so a click selects that tab.
            textView.setOnClickListener(new TabClickListener(i));
            mTabsContainer.addView(textView);
        }
    }

    /**
     * 设置 tab 标题数组
     *
     * @param tabArrayData tab 标题数组
     */
    public void setTabArrayData(String[] tabArrayData) {
        mTabArray = tabArrayData;
    }

    /**
     * 设置 tab icon
     *
     * @param positionList tab 位置列表
     * @param drawable     图标
     */
    public void setTabIcon(List<Integer> positionList, Drawable drawable) {
        // Requires initScrollTab to have run, as mTabsContainer is read without a null check.
        if (NullSafe.isEmptyList(positionList) || drawable == null) {
            return;
        }
        int childCount = mTabsContainer.getChildCount();
        for (int i = 0; i < positionList.size(); i++) {
            int position = positionList.get(i);
            // Positions past the last tab are skipped; a position listed twice gets two icons.
            if (position < childCount) {
                View childAt = mTabsContainer.getChildAt(position);
                if (!(childAt instanceof TextView)) {
                    continue;
                }
                TextView tabTextView = (TextView) childAt;
                // One placeholder character is appended and then replaced by the ImageSpan, so the
                // icon shows right after the title.
                String text = tabTextView.getText().toString() + "t";
                SpannableString builder = new SpannableString(text);
                // The one drawable is shared by every listed tab and sized to its intrinsic
                // bounds.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                builder.setSpan(span, text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tabTextView.setText(builder);
            }
        }
    }

    /**
     * 设置Tab的样式
     *
     * @param hideLineHeight 是否隐藏滑动的底线
     */
    public void setTabTextStyle(boolean hideLineHeight) {
        setTabTextStyle(hideLineHeight, false);
    }

    /**
     * 设置Tab的样式
     *
     * @param hideLineHeight 是否隐藏滑动的底线
     * @param singleLine     Tab文字是否单行显示（超出部分省略）
     */
    public void setTabTextStyle(boolean hideLineHeight, boolean singleLine) {
        // mLineHeight only feeds mLineTop in onMeasure, which is set while mLineTop is 0, so this
        // has effect only before the first measure.
        if (hideLineHeight) {
            mLineHeight = 0;
        }
        if (mTabsContainer == null || mContext == null) {
            return;
        }
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView childAt = (TextView) mTabsContainer.getChildAt(i);
            // Text size is forced to 14dp here, not mTabItemTextSize.
            childAt.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(mContext, 14));
            childAt.setSingleLine(singleLine);
            if (singleLine) {
                childAt.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                childAt.setPadding(DensityUtils.dp2px(mContext, 10), DensityUtils.dp2px(mContext, 8), DensityUtils.dp2px(mContext, 10), DensityUtils.dp2px(mContext, 10));
            } else {
                childAt.setPadding(0, DensityUtils.dp2px(mContext, 8), 0, DensityUtils.dp2px(mContext, 10));
            }
        }
    }

    public class TabClickListener implements OnClickListener {
        public int position;

        public TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Recolours first, then jumps the pager without animation; the pager's onPageSelected
            // recolours again when swiping is enabled.
            tabSelect(position);
            setCurrentItem(position);
        }
    }

    /**
     * TAB的选择事件
     */
    public void tabSelect(int position) {
        mSelecTabIndex = position;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tv = (TextView) mTabsContainer.getChildAt(i);
            tv.setTextColor(i == mSelecTabIndex ? mSelectTabItemTextColor : mTabItemTextColor);
        }
    }

    /**
     * 当左右滑动指定fragment时,当前TAB的可视区域需要偏移
     *
     * @param position 位置
     */
    private void tabTextScrollX(int position) {
        // Forward moves scroll only from index 2 on, and backward moves only while two or more
        // tabs remain to the right, so the strip rests near both ends.
        if (position > mCurrentTab) {
            if (position >= 2) {
                scrollText(position);
            }
        } else {
            if (position < mTabArray.length - 2) {
                scrollText(position);
            }
        }
        mCurrentTab = position;
    }

    /**
     * 文字滚动到指定的位置
     *
     * @param position 指定ViewPage的Position
     */
    private void scrollText(int position) {
        // Example: position 4, 225px tabs and a scroll width of 75 give (4-2)*225+75 = 525px,
        // leaving about two tabs visible to the left.
        smoothScrollTo((position - 2) * mTabWidth + mTabScrollWidth, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sets the indicator's top so that the indicator sits just above the bottom line.
        if (mLineTop == 0) {
            mLineTop = getMeasuredHeight() - mLineHeight - mDownLineHeight;
        }
        // Before any swipe, this centres the indicator on the first tab's text: with 270px tabs
        // and a 90px title, the width is 90 and the left is 90.
        if ((mLineRight == 0 || mLineLeft == 0) && mTextViewRectList.size() > 0) {
            Rect rect = mTextViewRectList.get(0);
            if (rect != null) {
                mLineRight = rect.width();
            }
            mLineLeft = (mTabWidth - (rect != null ? rect.width() : 0)) / 2;
        }
        // The indicator's bottom meets the top of the bottom line.
        if (mLineBottom == 0) {
            mLineBottom = getMeasuredHeight() - mDownLineHeight;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The bottom line spans mTabContainerWidth and is transparent unless tabDownLineColor is
        // set.
        mPaint.setColor(mDownLineColor);
        Rect rect = new Rect(0, getMeasuredHeight() - mDownLineHeight, mTabContainerWidth, getMeasuredHeight());
        canvas.drawRect(rect, mPaint);

        mPaint.setColor(mLineColor);
        // Inset 6dp on each side, so the indicator is 12dp narrower than mLineRight.
        Rect rect1 = new Rect(mLineLeft + DensityUtils.dp2px(getContext(), 6), mLineTop,
                mLineRight + mLineLeft - DensityUtils.dp2px(getContext(), 6), mLineBottom);
        canvas.drawRect(rect1, mPaint);
    }

    private int getMoveTabChangeWidth(int position, float positionOffset) {
        int positionTabWidth = getPositionTabWidth(position);
        int nextTabWidth = getPositionTabWidth(position + 1);
        // Linear blend of the two widths: 90px and 150px titles at offset 0.5 give 90 + 60*0.5 =
        // 120px.
        return positionTabWidth + (int) ((nextTabWidth - positionTabWidth) * positionOffset);
    }

    /**
     * 根据Position获取Tab字符的宽度计算
     */
    private int getPositionTabWidth(int position) {
        // A set mDownLineWidth overrides both the text widths and mTabFixedScrollWidth.
        if (mDownLineWidth != 0) {
            return mDownLineWidth;
        }
        // position + 1 can pass the last tab during a swipe, so it is clamped to the last index.
        Rect rect = mTextViewRectList.get(position >= mTabArray.length ? mTabArray.length - 1 : position);
        if (rect != null) {
            return mTabFixedScrollWidth == 0 ? rect.width() : mTabFixedScrollWidth;
        }
        return 0;
    }

    /**
     * 根据Position 获取中间线条移动的偏移值
     */
    private int getPositonTabMoveOffset(int position, float positionOffset) {
        int jianjuNow = currentPoistionLeft + getPositionTabWidth(position);// 当前移动到position位置的tab的结束位置的间距
        int jianjuNext = (mTabWidth - getPositionTabWidth(position + 1)) / 2;// 下个位置的tab的开始位置的间距
        // Example with 270px tabs, titles of 90px and 150px, position 0: currentPoistionLeft is
        // 90, the distance is 90+90+60 = 240, so offset 0.5 moves the indicator 120px and offset 1
        // puts it at 270+60, centred on the next title.
        return (int) ((jianjuNow + jianjuNext) * positionOffset);
    }

    /**
     * Mirrors the ViewPager callbacks; they are forwarded only when the pager allows swiping.
     */
    public interface OnTabPageChangeListener {
        void onPageScrolled2(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged2(int mCurrentItem);

        void onPageSelected2(int mCurrentItem);
    }

    public void setmOnTabPageChangeListener(OnTabPageChangeListener mOnTabPageChangeListener) {
        this.mOnTabPageChangeListener = mOnTabPageChangeListener;
    }

    /**
     * Needs setViewPager first; mViewPager is otherwise null.
     */
    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    /**
     * 设置默认显示哪个Fragment
     *
     * @param position 位置
     */
    public void setCurrentItem(int position) {
        mViewPager.setCurrentItem(position, false);
    }

    /**
     * Call after initScrollTab, since the adapter reads mFragmentManager and mFragmentArray set
     * there.
     */
    public void setViewPager(CustomViewPager viewPager) {
        mViewPager = viewPager;

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // While swiping is disabled every callback is ignored, so tab clicks still
                // recolour titles but the indicator and strip scroll stay put.
                if (!mViewPager.isCanScroll()) {
                    return;
                }
                tabSelect(position);
                tabTextScrollX(position);
                if (mOnTabPageChangeListener != null) {
                    mOnTabPageChangeListener.onPageSelected2(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (!mViewPager.isCanScroll()) {
                    return;
                }

                // Recomputed on every scroll event so getPositonTabMoveOffset sees the current
                // tab's gap.
                currentPoistionLeft = (mTabWidth - getPositionTabWidth(position)) / 2;
                // 中间线条的距离左边的位置
                mLineLeft = currentPoistionLeft + mTabWidth * position + getPositonTabMoveOffset(position, positionOffset);
                // Width blends from the current title to the next one as the offset goes from 0 to
                // 1.
                mLineRight = getMoveTabChangeWidth(position, positionOffset);
                invalidate();
                if (mOnTabPageChangeListener != null) {
                    mOnTabPageChangeListener.onPageScrolled2(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (!mViewPager.isCanScroll()) {
                    return;
                }
                if (mOnTabPageChangeListener != null) {
                    mOnTabPageChangeListener.onPageScrollStateChanged2(state);
                }
            }
        });

        // Fragment适配器
        mViewPager.setAdapter(new FragmentArrayAdapter(mFragmentManager, mFragmentArray));
    }

    /**
     * 通过viewpager，拿到查找的Fragment
     *
     * @param position 位于tab的位置
     * @return fragment
     */
    public Fragment findFragmentByIndex(int position) {
        // Indexes the array passed to initScrollTab directly; the pager is not consulted.
        return mFragmentArray[position];
    }

    /**
     * 是否可以左右划
     *
     * @param canScroll true:可滚动 false:不可滚动
     */
    public void setScanScroll(boolean canScroll) {
        mViewPager.setScanScroll(canScroll);
    }

    /**
     * 设置下标线宽度
     *
     * @param downLineWidth 下标线宽度
     */
    public void setDownLineWidth(int downLineWidth) {
        // Applies from the next swipe, through getPositionTabWidth.
        mDownLineWidth = downLineWidth;
    }

    /**
     * 刷新单个Tab标题
     *
     * @param positon   刷新位置
     * @param tabLabels tabLabels 内容
     */
    public void refreshTabTitle(int positon, String tabLabels) {
        // Only the shown text changes; mTabArray and the measured bounds keep their old values, so
        // the indicator width is not updated.
        if (mTabsContainer != null) {
            View childAt = mTabsContainer.getChildAt(positon);
            if (childAt instanceof TextView) {
                ((TextView) childAt).setText(tabLabels);
            }
        }
    }

    /**
     * scrollTabView 数据更新通知
     *
     * @param position 刷新位置
     */
    public void notifyDataSetChanged(int position) {
        // Zeroing mLineLeft makes onMeasure re-centre the indicator on the first tab's text,
        // unless another tab is selected, which is re-centred below.
        mLineLeft = 0;
        // position -1 refreshes every tab from mTabArray; any other index refreshes only that tab
        // and stops.
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView textView = (TextView) mTabsContainer.getChildAt(i);
            if (position == -1) {
                textView.setText(mTabArray[i]);
                calculationTextViewRect(mTabArray[i], mTabItemTextSize, i);
            }
            if (position == i) {
                textView.setText(mTabArray[position]);
                calculationTextViewRect(mTabArray[position], mTabItemTextSize, position);
                break;
            }
        }
        // Index 0 is left to the reset above; another selected tab gets its indicator centred
        // directly, e.g. tab 2 with 270px tabs and a 90px title gives 540 + 90 = 630.
        if (mSelecTabIndex > 0 && mSelecTabIndex < mTextViewRectList.size()) {
            mLineRight = getPositionTabWidth(mSelecTabIndex);
            mLineLeft = mTabWidth * mSelecTabIndex + (mTabWidth - mLineRight) / 2;
        }
        requestLayout();
    }

    /**
     * 重置tab文字容器宽度
     *
     * @param TabContainerWidth 重置tab文字容器
     */
    public void resetTabContainerWidth(int TabContainerWidth) {
        // Repeats the tab-width rule of initTabContainer for the new width; the existing TextViews
        // keep their layout widths.
        this.mTabContainerWidth = TabContainerWidth;
        mTabWidth = DensityUtils.dp2px(mContext, 75);
        if (mTabContainerWidth > mTabWidth * mTabArray.length) {
            mTabWidth = mTabContainerWidth / mTabArray.length;
        }
        requestLayout();
    }

    /**
     * 设置颜色主题
     *
     * @param mLineColor       线条颜色，同时作为tab字体选中颜色
     * @param tabItemTextColor tab字体未选中颜色
     */
    public void setThemeColor(@ColorInt int mLineColor, @ColorInt int tabItemTextColor) {
        // The line colour also becomes the selected text colour, and tabSelect reapplies both
        // colours to the current tabs.
        this.mLineColor = mLineColor;
        this.mSelectTabItemTextColor = mLineColor;
        this.mTabItemTextColor = tabItemTextColor;

        tabSelect(mSelecTabIndex);

        invalidate();
    }

    public void notifyDataSetChanged() {
        notifyDataSetChanged(-1);
    }

    /**
     * 设置tab标题指定位置文案
     *
     * @param position 位置
     * @param txt      修改内容
     */
    public void setTabItemValuePosition(int position, String txt) {
        if (null != mTabArray && mTabArray.length > position) {
            // Only the array changes; notifyDataSetChanged shows the new text and remeasures it.
            mTabArray[position] = txt;
        }
    }

    private void calculationTextViewRect(String tabArray, int textSize) {
        calculationTextViewRect(tabArray, textSize, -1);
    }

    /**
     * position -1 appends, which is used while building tabs; any other value replaces the entry,
     * so that index must already exist.
     */
    private void calculationTextViewRect(String tabArray, int textSize, int position) {
        Rect mTextViewRect = new Rect();
        mPaint.setTextSize(textSize);
        mPaint.getTextBounds(tabArray, 0, tabArray.length(), mTextViewRect);
        if (position == -1) {
            mTextViewRectList.add(mTextViewRect);
        } else {
            mTextViewRectList.remove(position);
            mTextViewRectList.add(position, mTextViewRect);
        }
    }

}
