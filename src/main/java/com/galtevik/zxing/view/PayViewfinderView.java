/*
 * Draws a third line of rich text under the two tip lines of the scan overlay. onDrawText first
 * lets the base class draw the tips, which sets mSecondLineTextMarginTop. It then draws a cached
 * StaticLayout of mThirdLineContent, offset from that baseline. setContent must supply a non-null
 * third line before the first draw.
 */
package com.galtevik.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;

import unnamed.DensityUtils;

/**
 * Viewfinder that draws an additional third line of styled text below the tip texts.
 */
public final class PayViewfinderView extends ViewfinderView {

    public TextPaint mTextPait;
    public SpannableString mThirdLineContent;
    public int mTopOffset=0;
    public int mLeftOffset;
    public StaticLayout mStaticLayout;

    public PayViewfinderView(Context context) {
        super(context);
        // Extra gaps in pixels: 5dp down from the second tip line and 6dp to the right of the
        // centered position.
        mTopOffset = DensityUtils.dip2px(getContext(), 5);
        mLeftOffset = DensityUtils.dip2px(getContext(), 6);
    }

    private StaticLayout getStaticLayout(Canvas canvas) {
        return new StaticLayout(mThirdLineContent,getTextPaint(),canvas.getWidth(),Layout.Alignment.ALIGN_NORMAL,1.0f,0,false);
    }

    public TextPaint getTextPaint() {
        if (mTextPait==null) {
            mTextPait = new TextPaint();
            mTextPait.setColor(Color.WHITE);
            mTextPait.setAntiAlias(true);
        }
        return mTextPait;
    }

    //根据文字大小字体和文字所占px宽度
    public  float getTextWidth(Context c, String text, int textSize){
        float scale = c.getResources().getDisplayMetrics().scaledDensity;
        // Converts the size from sp using scaledDensity. It leaves that size on the shared
        // TextPaint, which is also handed to the StaticLayout.
        getTextPaint().setTextSize(textSize * scale);
        return getTextPaint().measureText(text);
    }

    @Override
    public void onDrawText(final Canvas canvas, final Rect framingRect) {
        super.onDrawText(canvas,framingRect);
        canvas.save();
        // The layout is built on the first draw and reused after that, so the third line and the
        // canvas width should be final by then.
        if (mStaticLayout==null) {
            mStaticLayout = getStaticLayout(canvas);
        }
        // Centers on display width using the text measured at 30sp. For example, a 1080 px screen
        // and 600 px of text give 240 plus mLeftOffset. The top sits mTopOffset below the second
        // tip's baseline.
        canvas.translate((getScreenWidth()-(int) getTextWidth(getContext(), mThirdLineContent.toString(), 30))/2+mLeftOffset, mSecondLineTextMarginTop+mTopOffset);
        mStaticLayout.draw(canvas);
        canvas.restore();
    }

    public void setContent(String tipContent, String operationContent, SpannableString thirdLineContent) {
        this.mTipContent = tipContent;
        this.mOperationContent = operationContent;
        this.mThirdLineContent = thirdLineContent;
    }
}
