/*
 * Draws a translucent white disc centred in the view with a white string centred over it, starting
 * at "0". Each constructor stores the context before calling initialize, which needs it to size
 * the text, so the two paints are built once and reused on every draw. setText swaps the string
 * and invalidates, which leads to onDraw painting the disc first and the text on top.
 */
package com.wellatra.livestreamingsdk.widget;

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

    public Paint bgPaint;
    public Context mContext;
    public TextPaint textPaint;
    public String text="0";

    public CircleTextView(Context context) {
        super(context);
        mContext = context;
        initialize();
    }

    public CircleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initialize();
    }

    public CircleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initialize();
    }

    private void drawText(Canvas canvas, String text) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        //获取文本的宽
        float wid = textPaint.measureText(text);
        // x centres the measured width, e.g. a 100 px view and 20 px of text start at 40. The
        // baseline sits below the centre by 1.5 times the font's bottom extent.
        canvas.drawText(text,
                (getWidth() / 2) - (wid / 2.0F),
                getHeight() / 2 + fm.bottom * 1.5f,
                textPaint);

    }

    private void initialize() {
        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#1EFFFFFF"));
        bgPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.sp2px(mContext,15));
        textPaint.setColor(Color.WHITE);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the smaller side, so the disc always fits: a 120x80 view gets radius
        // 40 at (60, 40).
        int havl = Math.min(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, havl, bgPaint);

        drawText(canvas, text);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }
}
