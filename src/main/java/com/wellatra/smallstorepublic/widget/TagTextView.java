package com.wellatra.smallstorepublic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 商品名称等文本，前面可带业务标签。
 */
public class TagTextView extends TextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
