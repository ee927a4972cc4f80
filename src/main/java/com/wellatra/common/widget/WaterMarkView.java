package com.wellatra.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

/**
 * The security watermark over a page (WaterMarkUI): its text repeated in rows across the view,
 * turned 30 degrees, faint grey, with the given text size and horizontal and vertical spacing in
 * pixels. It takes no touches, so the page under it stays usable.
 */
public class WaterMarkView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private int horizontalSpace;
    private int verticalSpace;

    public WaterMarkView(Context context) {
        super(context);
        paint.setColor(Color.argb(40, 128, 128, 128));
        paint.setTextSize(40);
    }

    public void setTextSize(int px) {
        paint.setTextSize(px);
        invalidate();
    }

    public void setHorizontalSpace(int px) {
        horizontalSpace = px;
        invalidate();
    }

    public void setVerticalSpace(int px) {
        verticalSpace = px;
        invalidate();
    }

    public void setWaterMartText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        float textWidth = paint.measureText(text);
        float stepX = textWidth + horizontalSpace;
        float stepY = paint.getTextSize() + verticalSpace;
        int diagonal = (int) Math.hypot(getWidth(), getHeight());
        canvas.save();
        canvas.rotate(-30, getWidth() / 2f, getHeight() / 2f);
        for (float y = -diagonal / 2f; y < getHeight() + diagonal / 2f; y += stepY) {
            for (float x = -diagonal / 2f; x < getWidth() + diagonal / 2f; x += stepX) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }
}
