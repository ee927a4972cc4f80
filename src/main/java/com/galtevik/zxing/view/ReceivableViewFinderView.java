/*
 * Replaces the base tip text with a receivable-amount layout. A title and the amount are centered
 * above the scan frame, two payment icons are centered under it, and the operation text sits below
 * the icons. onDrawText runs drawTip first, which sets the shared paint to white, and the later
 * text and bitmaps reuse that color. mTipContent is never drawn here, but mOperationContent must
 * be non-null.
 */
package com.galtevik.zxing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.wellatra.common.R;

import java.math.BigDecimal;

import unnamed.DensityUtils;

/**
 * Viewfinder that shows the receivable amount above the frame and the payment icons below it.
 */
public class ReceivableViewFinderView extends ViewfinderView {

    //应收标题
    public String mTitle = "应收金额";
    public String mMoney;
    public int mDp10;
    public int mDp19;
    public int mDp59;
    public int mDp15;
    public int mImgWidth;

    public ReceivableViewFinderView(Context context, BigDecimal money) {
        super(context);
        // Appends BigDecimal's string form to the ¥ sign, so 12.50 with scale 2 prints as ¥12.50.
        mMoney = "¥" + money;
        mDp10 = DensityUtils.dip2px(getContext(), 10);
        mDp19 = DensityUtils.dip2px(getContext(), 19);
        mDp59 = DensityUtils.dip2px(getContext(), 59);
        mDp15 = DensityUtils.dip2px(getContext(), 15);
        mImgWidth = DensityUtils.dip2px(getContext(), 35);
    }

    @Override
    public void onDrawText(Canvas canvas, Rect framingRect) {
        drawTip(canvas, framingRect);
        drawMoney(canvas, framingRect);
        drawAliPic(canvas, framingRect);
        drawWechatPic(canvas, framingRect);
    }

    private void drawTip(Canvas canvas, Rect framingRect) {
        paint.setTextSize(DensityUtils.dip2px(getContext(), 14));
        Rect mOperationRect = new Rect();
        paint.getTextBounds(mOperationContent, 0, mOperationContent.length(), mOperationRect);
        int mTextLeft = (getScreenWidth() - mOperationRect.width()) / 2;
        paint.setColor(Color.WHITE);
        // The baseline is 40dp plus one icon height below the frame, which puts it 20dp under the
        // icons' bottom edge.
        canvas.drawText(mOperationContent, mTextLeft, framingRect.bottom + mDp10 * 4 + mImgWidth, paint);
    }

    private void drawMoney(Canvas canvas, Rect framingRect) {
        paint.setTextSize(DensityUtils.dip2px(getContext(), 16));
        Rect contentRect = new Rect();
        paint.getTextBounds(mTitle, 0, mTitle.length(), contentRect);
        int x = (getScreenWidth() - contentRect.width()) / 2;
        // The title baseline is 59dp above the frame and the 30-size amount baseline is 15dp above
        // it, so the amount sits between the title and the frame.
        canvas.drawText(mTitle, x, framingRect.top - mDp59, paint);
        paint.setTextSize(DensityUtils.dip2px(getContext(), 30));
        Rect moneyRect = new Rect();
        paint.getTextBounds(mMoney, 0, mMoney.length(), moneyRect);
        x = (getScreenWidth() - moneyRect.width()) / 2;
        canvas.drawText(mMoney, x, framingRect.top - mDp15, paint);


    }

    private void drawWechatPic(Canvas canvas, Rect framingRect) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.re_wechat);
        // The two icons and a 19dp gap are centered within the frame width. With a 600 px frame,
        // 105 px icons and a 57 px gap, the left edge is (600-210-57)/2 = 166 px past frame.left,
        // since integer division drops the half. The source rect crops the decoded bitmap's
        // top-left mImgWidth square.
        canvas.drawBitmap(bitmap, new Rect(0, 0, mImgWidth, mImgWidth), new Rect((framingRect.width() - mImgWidth * 2 - mDp19) / 2 + framingRect.left, framingRect.bottom + mDp10 * 2, (framingRect.width() - mImgWidth * 2 - mDp19) / 2 + framingRect.left + mImgWidth, framingRect.bottom + mDp10 * 2 + mImgWidth), paint);
    }

    private void drawAliPic(Canvas canvas, Rect framingRect) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.re_ali);
        // Uses the same centering as the WeChat icon, shifted right by one icon width plus the
        // gap.
        canvas.drawBitmap(bitmap, new Rect(0, 0, mImgWidth, mImgWidth), new Rect((framingRect.width() - mImgWidth * 2 - mDp19) / 2 + framingRect.left + mImgWidth + mDp19, framingRect.bottom + mDp10 * 2, (framingRect.width() - mImgWidth * 2 - mDp19) / 2 + framingRect.left + mImgWidth * 2 + mDp19, framingRect.bottom + mDp10 * 2 + mImgWidth), paint);
    }
}
