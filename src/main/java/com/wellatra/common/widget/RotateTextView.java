/*
 * Draws the text rotated about the view's centre by rotate degrees, which are read from the
 * RotateTextView_rotate attribute and default to 0.
 */
package com.wellatra.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.wellatra.common.R;

public class RotateTextView extends AppCompatTextView {

    public int rotate = 0;

    public RotateTextView(Context context) {
        super(context);
    }

    /**
     * The attribute is read only in this constructor. The one-argument constructor leaves rotate
     * at 0.
     */
    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RotateTextView);
        rotate = typedArray.getInt(R.styleable.RotateTextView_rotate, 0);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rotation changes only the drawing, not the measured size. For example, rotate 90 on a
        // 200×50 view pivots at (100, 25).
        canvas.rotate(rotate, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        super.onDraw(canvas);
    }
}
