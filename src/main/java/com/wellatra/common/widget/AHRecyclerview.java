package com.wellatra.common.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A list inside a scrolling page: it is as tall as all its rows and does not scroll itself.
 */
public class AHRecyclerview extends RecyclerView {

    public AHRecyclerview(Context context) {
        super(context);
    }

    public AHRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
