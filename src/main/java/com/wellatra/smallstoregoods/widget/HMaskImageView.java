/*
 * Draws the image as a normal ImageView, then, once a non-empty mask text is set, paints a
 * translucent black band across the bottom with the text centred in it. The band is mMaskHeight
 * pixels tall (30dp) and keeps square corners until setBottomRadius rounds its lower two corners.
 * One Paint is shared by the band and the text, so onDraw resets its colour, alpha and text size
 * on each pass.
 */
package com.wellatra.smallstoregoods.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.wellatra.base.R;

import unnamed.DensityUtils;

/**
 * 下方带遮罩的图片
 *
 */

@SuppressLint("AppCompatCustomView")
public class HMaskImageView extends ImageView {

    public Paint mPaint;
    /**
     * Band alpha on the 0–255 scale, so 150 is a bit more than half opaque.
     */
    public int mAlpha = 150;
    /**
     * Eight values for Path.addRoundRect, as x/y radius pairs for the top-left, top-right,
     * bottom-right and bottom-left corners in that order.
     */
    public float[] mRadiusArray;
    public int mMaskHeight;
    public String mMaskText;
    public int mMaskTextSize;
    public int mMaskTextColor;

    public HMaskImageView(Context context) {
        super(context);
        init(context);
    }

    public HMaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HMaskImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public HMaskImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mMaskTextColor = Color.WHITE;
        mMaskTextSize = context.getResources().getDimensionPixelSize(R.dimen.font_size_level_five);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mMaskHeight = DensityUtils.dp2px(context, 30);
        mRadiusArray = new float[8];
        setRadiusArray();
    }

    private void setRadiusArray() {
        mRadiusArray[0] = 0.0f;
        mRadiusArray[1] = 0.0f;
        mRadiusArray[2] = 0.0f;
        mRadiusArray[3] = 0.0f;
        mRadiusArray[4] = 0.0f;
        mRadiusArray[5] = 0.0f;
        mRadiusArray[6] = 0.0f;
        mRadiusArray[7] = 0.0f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null or empty text leaves the plain image with no band.
        if (TextUtils.isEmpty(mMaskText)) {
            return;
        }
        mPaint.setColor(Color.BLACK);
        // setColor resets alpha to the colour's own, so the alpha must be applied after it.
        mPaint.setAlpha(mAlpha);
        Path path = new Path();
        path.addRoundRect(new RectF(0.0f, getMeasuredHeight() - mMaskHeight, getMeasuredWidth(), getMeasuredHeight()), mRadiusArray, Path.Direction.CW);
        canvas.drawPath(path, mPaint);
        mPaint.setColor(mMaskTextColor);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The x value is half the width because the paint is centre-aligned. The y value is the
        // band's top edge plus the baseline offset. getFontBaseLine runs as an argument, so it
        // sets the text size before drawText uses the paint.
        canvas.drawText(mMaskText, getMeasuredWidth() / 2, getFontBaseLine() + getMeasuredHeight() - mMaskHeight, mPaint);
    }

    /**
     * Gives the baseline offset that centres the text vertically in the band. For example, with
     * mMaskHeight 90, ascent -40 and descent 10: 45 + 50/2 - 10 = 60. The glyphs then span 20 to
     * 70, centred on 45.
     */
    private int getFontBaseLine() {
        mPaint.setTextSize(mMaskTextSize);
        Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
        return mMaskHeight / 2 + (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }

    /**
     * Indices 4–7 are the bottom-right and bottom-left x/y radii, so only the band's lower corners
     * round.
     */
    public void setBottomRadius(int radius) {
        mRadiusArray[4] = radius;
        mRadiusArray[5] = radius;
        mRadiusArray[6] = radius;
        mRadiusArray[7] = radius;
        invalidate();
    }

    public void setMaskText(String text) {
        mMaskText = text;
        invalidate();
    }
}
