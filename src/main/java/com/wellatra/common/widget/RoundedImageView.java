/*
 * ImageView that clips all it paints in onDraw to a rounded rectangle the size of the view.
 */
package com.wellatra.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片：按 cornerRadius（像素）裁剪四角后绘制。
 */
public class RoundedImageView extends ImageView {
    public float cornerRadius;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default radius is 4dp in px; for example, 12 px at density 3.
        cornerRadius = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path and rect are fields reused and rebuilt on every draw, so size changes are
        // picked up without allocating in onDraw.
        clipPath.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // Only what ImageView's onDraw paints is clipped; the view background is drawn before
        // onDraw and keeps square corners.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
