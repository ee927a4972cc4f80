/*
 * Turns each horizontal scroll change into a callback on one SizeListener. Setting a new listener
 * replaces the earlier one, and with none set the view scrolls like a plain HorizontalScrollView.
 */
package com.wellatra.xylibs.widget.tabcontainer.layoutsource;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import androidx.annotation.RequiresApi;

import unnamed.SizeListener;

public class TabHorizontalScrollView extends HorizontalScrollView {

    public SizeListener onTabScrollListener;

    public TabHorizontalScrollView(Context context) {
        super(context);
    }

    public TabHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @RequiresApi(api = 21)
    public TabHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public TabHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Passes the absolute offsets from getScrollX and getScrollY, not the deltas, and is
        // skipped while no listener is set.
        if (null != onTabScrollListener)
            onTabScrollListener.onSizeChanged(getScrollX(), getScrollY());
    }

    /**
     * This overloads View's method of the same name by parameter type, and passing null stops the
     * callbacks.
     */
    public void setOnScrollChangeListener(SizeListener onScrollChangeListener) {
        this.onTabScrollListener = onScrollChangeListener;
    }
}
