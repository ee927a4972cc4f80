/*
 * ScrollView that caps its height. With maxHeight above zero, measuring ignores the parent's
 * height spec and uses AT_MOST maxHeight, so short content wraps and long content scrolls.
 */
package com.wellatra.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 高度随内容变化、不超过最大高度的 ScrollView
 */
public class AutoHeightScrollview extends ScrollView {

    public int maxHeight;

    public AutoHeightScrollview(Context context) {
        super(context);
    }

    public AutoHeightScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero or less keeps the parent's spec. For example, maxHeight 600 with 900 px of content
        // measures 600 tall.
        if (maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
