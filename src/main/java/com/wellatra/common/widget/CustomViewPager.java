/*
 * ViewPager with a swipe switch. When canScroll is false, both touch hooks return false without
 * reaching ViewPager's handling.
 */
package com.wellatra.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off (setScanScroll(false)); pages still change in code.
 */
public class CustomViewPager extends ViewPager {
    public boolean canScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, super is never called, so the pager neither starts a drag nor takes
        // touches from its children.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here also leaves the touch unconsumed by the pager.
        return canScroll && super.onTouchEvent(ev);
    }
}
