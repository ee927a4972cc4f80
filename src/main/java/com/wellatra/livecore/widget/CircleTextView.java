/*
 * Draws a faint white disc centered in the view with one line of white text over it. initialize
 * sets up both paints once at construction. onDraw draws the disc first and then the text, so the
 * text stays on top. setText replaces the string and triggers a redraw.
 */
package com.wellatra.livecore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DensityUtils;

public class CircleTextView extends View {
    public Context mContext;
    public Paint bgPaint;
    public TextPaint textPaint;
    public String text = "0";

    public CircleTextView(Context context) {
        super(context);
        this.mContext = context;
        initialize();
    }

    public CircleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initialize();
    }

    public CircleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initialize();
    }

    private void initialize() {
        bgPaint = new Paint();
        // ARGB hex whose alpha byte 0x1E is 30 of 255, so the white disc is about 12% opaque.
        bgPaint.setColor(Color.parseColor("#1EFFFFFF"));
        bgPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.sp2px(mContext, 15));
        textPaint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the shorter side, so the disc always fits: a 200×120 view gets radius
        // 60.
        int radius = Math.min(getMeasuredWidth() / 2, getMeasuredHeight() / 2);//外面大圆
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius, bgPaint);
        //绘制文本
        drawText(canvas, text);
    }

    private void drawText(Canvas canvas, String text) {
        // The x position subtracts half the measured text width to center it horizontally. The
        // baseline sits 1.5 times the font's bottom metric below the center, which only
        // approximates vertical centering.
        canvas.drawText(text, getWidth() / 2 - textPaint.measureText(text) / 2,
                (getHeight() / 2 +((textPaint.getFontMetrics().bottom) * 1.5f)), textPaint);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }
}
