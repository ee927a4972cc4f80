/*
 * Paints a full-width block in the theme's app background color, whose lower edge bulges downward
 * in a curve. initialize resolves the color and fixes the geometry from the screen width. onDraw
 * fills a rectangle and then the curve beneath it with one shared paint. setDeltaY moves the whole
 * lower edge and redraws.
 */
package com.wellatra.livestreamingsdk.player.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.wellatra.livestreamingsdk.R;

public class BizerView extends View {
    public DisplayMetrics dm;
    public int drawColor;
    public Paint paint;
    public float deltaY = 0;

    public float rectBottom = 0;

    public float right = 0;
    public float middle = 0;
    public Context mContext;


    public BizerView(Context context) {
        super(context);
        mContext = context;
        initialize();
    }

    public BizerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initialize();
    }

    public BizerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initialize();
    }

    // 在矩形底部画一段向下凸出的二次贝塞尔曲线
    private void drawView(Canvas canvas) {

        Path path = new Path();
        path.moveTo(0, rectBottom+ deltaY);

        // The control point sits 100 px below the edge, so the curve dips half that. With deltaY
        // 20, the endpoints are at y 120 and the control point at y 220. The midpoint is 0.25*120
        // + 0.5*220 + 0.25*120 = 170.
        path.quadTo(middle, rectBottom +deltaY+100, right, rectBottom + deltaY);
        canvas.drawPath(path, paint);
    }


    private void initialize() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = mContext.getTheme();
        try {
            theme.resolveAttribute(R.attr.custom_attr_app_bg, typedValue, true);
            // If the lookup throws, drawColor keeps its default 0, which paints fully transparent.
            drawColor = ResourcesCompat.getColor(mContext.getResources(), typedValue.resourceId, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        paint = new Paint();
        paint.setColor(drawColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        dm = getResources().getDisplayMetrics();
        right=dm.widthPixels;
        // Integer division happens before the float store, so a 1081 px width gives 540.
        middle =dm.widthPixels/2;
        rectBottom=100;
    }

    /**
     * Returns only the offset, not the painted bottom rectBottom + deltaY.
     */
    public float getDrawedHeight(){
        return deltaY;
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, right, rectBottom + deltaY, paint);
        drawView(canvas);
    }

    public void setDeltaY(float deltaY) {
        this.deltaY = deltaY;
        invalidate();
    }
}
