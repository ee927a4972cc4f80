/*
 * Base class for a row of page dots that follows a ViewPager. addPagerData asks the subclass for
 * one item view per adapter page, marks the first one as selected and registers the row as a
 * page-change listener. When a page is selected, the matching child becomes selected and the
 * previously selected child is cleared, so a state-list drawable can show which page is current.
 * The selector resource and the left margin come from the NormalIndicatorView styleable attributes
 * read in the constructor.
 */
package com.wellatra.common.widget.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.wellatra.common.R;

/**
 * 基类指示器
 */
public abstract class IndicatorView extends LinearLayout implements ViewPager.OnPageChangeListener {
    public static final String TAG = "BaseIndicator";
    public int mCount = 0;//tab个数
    public int mLastPosition;//上一个位置
    public int mSelector;//选择器资源
    public int mLeftMargin;//左边距
    public Context mContext;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet atts) {
        this(context, atts, 0);
    }

    public IndicatorView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.mContext = context;
        TypedArray types = context.obtainStyledAttributes(attributeSet, R.styleable.NormalIndicatorView);
        // Falls back to common_view_pager_bottom_selector when the layout does not set the
        // attribute.
        mSelector = types.getResourceId(R.styleable.NormalIndicatorView_normal_selector, R.drawable.common_view_pager_bottom_selector);  //这边要跟attr中的name一致，前缀也要跟styleable的name一致
        mLeftMargin = (int) types.getDimension(R.styleable.NormalIndicatorView_normal_leftmargin, 0); //这边要跟attr中的name一致，前缀也要跟styleable的name一致

        this.setGravity(Gravity.CENTER);
        // Recycled only after both values have been read; the TypedArray must not be used after
        // this call.
        types.recycle();


    }

    public abstract View getItemView();


    /**
     * 选中 position 对应的指示点，并取消上一个选中的指示点
     *
     * @param position 选中的位置
     */
    private void viewPagerSeleted(int position) {
        // mLastPosition starts at 0, which matches the dot that addPagerData selects first, so the
        // first page change clears that dot.
        if (mLastPosition >= 0) {
            View oldView = getChildAt(mLastPosition);
            if (oldView != null) {
                oldView.setSelected(false);
            }
        }
        View currentView = getChildAt(position);

        if (currentView != null) {
            currentView.setSelected(true);
        }
        mLastPosition = position;
    }

    public void addPagerData(ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        // The count is read once, so the number of dots does not change if the adapter's data
        // changes later.
        mCount = viewPager.getAdapter().getCount();
        for (int i = 0; i < mCount; i++) {
            View item = getItemView();
            //选择项更改颜色
            if (i == 0) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
            this.addView(item);
        }
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The modulo maps a position past the dot count back into range: with 5 dots, position 7
        // selects dot 2.
        viewPagerSeleted(position % mCount);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
