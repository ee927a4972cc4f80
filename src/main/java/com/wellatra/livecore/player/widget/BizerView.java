/*
 * Fills a band across the full screen width in a color taken from the current theme: a rectangle
 * from the top down to rectBottom + deltaY, closed by a quadratic curve that dips below that edge
 * at the horizontal middle. Each constructor calls initialize once, which builds the fill paint
 * and fixes the geometry from the display metrics rather than from the view's own size. After
 * that, setDeltaY moves the rectangle's bottom edge and the curve down together and requests a
 * redraw, and getDrawedHeight reports the current offset.
 */
package com.wellatra.livecore.player.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.wellatra.livecore.R;

import unnamed.ResourceCompat;

/**
 * 贝塞尔曲线
 */
public class BizerView extends View {
    public DisplayMetrics dm;
    public Context mContext;
    public int drawColor;
    public Paint paint;
    /**
     * Downward shift in pixels, added to both the rectangle's bottom and the curve's endpoints; it
     * is changed only through setDeltaY.
     */
    public float deltaY = 0;
    public float rectBottom = 0;
    public float right = 0;
    public float middle = 0;

    public BizerView(Context context) {
        super(context);
        this.mContext = context;
        initialize();
    }

    public BizerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initialize();
    }

    public BizerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initialize();
    }

    private void drawView(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, rectBottom + deltaY);
        // The control point is 100 px below the endpoints, and a quadratic curve reaches halfway
        // to it, so the bulge dips about 50 px. For example, with deltaY = 20 the endpoints sit at
        // y = 120, the control point at 220 and the lowest point at 170.
        path.quadTo(middle, rectBottom + deltaY + 100, right, rectBottom + deltaY);
        canvas.drawPath(path, paint);
    }

    /**
     * 初始化
     */
    private void initialize() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = mContext.getTheme();
        try {
            theme.resolveAttribute(R.attr.custom_attr_app_bg, typedValue, true);
            // If resolving the theme attribute throws, the exception is only printed and drawColor
            // keeps its default 0, a fully transparent color.
            drawColor = ResourceCompat.getColor(mContext.getResources(), typedValue.resourceId, null);
        }catch (Exception e){
            e.printStackTrace();
        }
        paint = new Paint();
        paint.setColor(drawColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        dm = getResources().getDisplayMetrics();
        right = dm.widthPixels;
        // Integer division happens before the float assignment, so an odd width is truncated: 1081
        // gives 540.
        middle = dm.widthPixels / 2;
        rectBottom = 100;
    }

    public float getDrawedHeight(){
        return deltaY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle ends exactly where the curve starts, so the two filled shapes join without
        // a gap.
        canvas.drawRect(0, 0, right, rectBottom + deltaY, paint);
        drawView(canvas);
    }

    /**
     * 设置Y方向偏移量
     * @param y 偏移量
     */
    public void setDeltaY(float y){
        deltaY = y;
        invalidate();
    }

}
