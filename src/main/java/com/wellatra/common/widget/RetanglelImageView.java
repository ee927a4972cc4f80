/*
 * ImageView with no drawing of its own. setImage is another name for setImageBitmap, and both
 * constructors end in the two-argument super.
 */
package com.wellatra.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 矩形图片：键值行（FifthStyleView）的值，显示交给它的位图。
 */
public class RetanglelImageView extends ImageView {

    public RetanglelImageView(Context context) {
        this(context, null);
    }

    public RetanglelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
