package com.wellatra.livestreamingsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomScrollViewPager extends ViewPager {

    public CustomScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean scrollable=false;

    /**
     * When false, touches always go to the children, so the pager can't be swiped. When true, the
     * pager takes a gesture only where ViewPager would, so taps still reach the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
