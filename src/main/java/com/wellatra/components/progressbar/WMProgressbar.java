/*
 * Draws a horizontal progress bar as two filled rounded rectangles: a background track spanning
 * the padded width, and a foreground bar whose width is progressValue divided by maxValue of that
 * width. The constructor reads colours, the maximum and the corner radius from XML attributes
 * before it builds the two paints from them. onMeasure records the size that onDraw later uses.
 * setCurrent and setMaxValue store a value and request a redraw.
 */
package com.wellatra.components.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.wellatra.components.R;

/**
 *  进度条
 */
public class WMProgressbar extends View {

    public Paint paint;
    public Paint bgPaint;
    /**
     * Set by initStyle and copied into the paints by init, so assigning these fields later does
     * not recolour the bar.
     */
    public int barColor = 0;
    public int bgColor = 0;
    /**
     * Raw sizes taken from the measure specs in onMeasure; they stay 0 until the first measure
     * pass.
     */
    public int width;
    public int height;

    public int maxValue;
    /**
     * Starts at 0, so the bar is empty until setCurrent is called.
     */
    public int progressValue;
    public Context context;
    /**
     * Held in pixels after initStyle converts the dp attribute value.
     */
    public float radius;

    public WMProgressbar(Context context) {
        this(context, null);
    }

    public WMProgressbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WMProgressbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // initStyle must run before init, because the paints take barColor and bgColor at
        // creation.
        initStyle(attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.DITHER_FLAG);
        paint.setColor(barColor);
        paint.setStyle(Paint.Style.FILL);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.DITHER_FLAG);
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);
    }

    private void initStyle(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WMProgressbar);
        if(typedArray != null) {
             // The colours are read with getInt, so the attributes supply plain colour integers;
             // the defaults come from colour resources.
             barColor = typedArray.getInt(R.styleable.WMProgressbar_components_bar_color, context.getResources().getColor(R.color.color_blue_1D72FF));
             bgColor = typedArray.getInt(R.styleable.WMProgressbar_components_bar_bgcolor, context.getResources().getColor(R.color.color_blue_1D72FF_per10));
             maxValue = typedArray.getInt(R.styleable.WMProgressbar_components_bar_max_value, 100);
             // Read as a float in dp, default 6, then converted to pixels; for example, 6 dp at a
             // density of 2.0 gives 12 px.
             radius = typedArray.getFloat(R.styleable.WMProgressbar_components_bar_radius, 6);
             radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, getResources().getDisplayMetrics());
             typedArray.recycle();
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        float start = getPaddingLeft();
        float top = getPaddingTop();
        float right = width - getPaddingRight();
        float bottom = height - getPaddingBottom();
        canvas.drawRoundRect(start, top, right, bottom, radius, radius, bgPaint);
        // Worked example: width 300 with padding 10 on each side gives realWidth 280; progress 25
        // of max 100 gives 0.25 × 280 = 70, so the bar runs from 10 to 80. Values are not clamped,
        // so progress above the maximum draws past the track's right edge.
        int realWidth = width - getPaddingLeft() - getPaddingRight();
        float rWidth = (float) ((progressValue * 1.0 / maxValue) * realWidth);
        canvas.drawRoundRect(start, top, rWidth + getPaddingLeft(), bottom, radius, radius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the size part of each spec is kept; the spec mode is ignored.
        height = MeasureSpec.getSize(heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
    }

    /**
     * There is no range check here; invalidate schedules onDraw with the new value.
     */
    public void setCurrent(int progress) {
        this.progressValue = progress;
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }
}
