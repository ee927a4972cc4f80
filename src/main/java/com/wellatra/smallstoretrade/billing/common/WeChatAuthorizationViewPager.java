/*
 * Wraps ViewPager with a switch that freezes its scroll position: while mIsCanScroll is false,
 * every scrollTo call is dropped, so swipes and page changes that move content through scrollTo
 * have no visible effect.
 */
package com.wellatra.smallstoretrade.billing.common;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * description: 可禁用滑动的ViewPager
 */
public class WeChatAuthorizationViewPager extends ViewPager {
    /**
     * Starts true, so the pager behaves as a plain ViewPager until it is turned off.
     */
    public boolean mIsCanScroll = true;

    public WeChatAuthorizationViewPager(Context context) {
        super(context);
    }

    public WeChatAuthorizationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 当前是否可以滑动
     *
     * @return true：可以滑动；否者不能滑动
     */
    public boolean isCanScroll() {
        return mIsCanScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (mIsCanScroll) {
            super.scrollTo(x, y);
        }
    }

    /**
     * 设置是否允许切换
     *
     * @param isCanScroll true:允许切换
     */
    public void setScanScroll(boolean isCanScroll) {
        // Takes effect on the next scrollTo call and leaves the current offset where it is.
        mIsCanScroll = isCanScroll;
    }
}
