/*
 * Inline span that draws a rounded, outlined text badge. On first use, getDrawable renders a
 * TextView with the text, colours, padding and a pill background, measures it and copies its
 * drawing cache into a BitmapDrawable. It then scales that drawable to a height of textSize + 6,
 * keeping the aspect ratio. draw places the badge bottom-aligned or, for ALIGN_BASELINE, centred
 * in the line. Builder gathers the constructor values, and getCachedDrawable keeps a weak
 * reference so draw can reuse the built drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class TagSpan extends DynamicDrawableSpan {

    public Context context;
    public String text;

    public int textSize;
    /**
     * The height passed in only seeds width; both are replaced once the drawable is built.
     */
    public int height;
    public int width;
    public String borderColor;
    public String textColor;
    public int fillColor;

    public Drawable spanDrawable;
    public WeakReference<Drawable> cachedDrawable;
    /**
     * This is the top of the drawable bounds relative to the span origin, negative when the badge
     * is taller than the text.
     */
    public int baselineOffset;

    public TagSpan(Context context, String text, int textSize, int height, int alignType, String borderColor, String textColor, int fillColor) {
        super(alignType);
        this.context = context;
        this.text = text;
        this.textSize = textSize;
        this.height = height;
        this.width = height;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.fillColor = fillColor;
    }

    @Override
    public Drawable getDrawable() {
        // The drawable is built once. If building throws, spanDrawable stays null, an empty
        // placeholder is returned, and the next call tries again.
        if (spanDrawable == null) {
            try {
                spanDrawable = createBadgeDrawable();
                height = textSize + 6;
                // Example: textSize 12 gives height 18. A 200 by 60 bitmap gives width 200 * 18 /
                // 60 = 60 and offset (12 - 18) / 2 = -3, so the bounds run from (0, -3) to (60,
                // 15). Multiplying before dividing keeps the integer width from rounding down
                // early.
                width = spanDrawable.getIntrinsicWidth() * height / spanDrawable.getIntrinsicHeight();
                baselineOffset = (textSize - height) / 2;
                spanDrawable.setBounds(0, baselineOffset, width, baselineOffset + height);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return spanDrawable != null ? spanDrawable : new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getCachedDrawable();
        canvas.save();

        int transY = bottom - drawable.getBounds().bottom; // 底部对齐
        // baseline alignment centres the tag vertically in the line
        if (mVerticalAlignment == ALIGN_BASELINE) {
            // Example: top 0, bottom 40 and bounds 18 high give 20 - 9 + 3 = 14. The badge then
            // spans 11 to 29 around the line centre 20, because subtracting baselineOffset cancels
            // the negative bounds top.
            transY = (top + (bottom - top) / 2) - (drawable.getBounds().bottom - drawable.getBounds().top) / 2 - baselineOffset;
        }

        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    public final Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = cachedDrawable;
        Drawable d = null;
        if (wr == null || wr.get() == null) {
            // Once built, getDrawable returns the same spanDrawable, so refilling the reference
            // after it is collected does not rebuild the bitmap.
            d = getDrawable();
            cachedDrawable = new WeakReference<>(d);
        }
        return cachedDrawable.get();
    }

    public final Drawable createBadgeDrawable() {
        TextView textView = new TextView(context);
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }

        if (TextUtils.isEmpty(textColor)) {
            textView.setTextColor(Color.BLACK);
        }

        else {
            // An unparsable colour string throws here. getDrawable catches it and returns the
            // transparent placeholder.
            textView.setTextColor(Color.parseColor(textColor));
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);

        // setBackground exists only from API 16, so older devices use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            textView.setBackground(createBackground(borderColor));
        }

        else {
            textView.setBackgroundDrawable(createBackground(borderColor));
        }

        // Horizontal padding is 20dp; vertical padding is 1 raw pixel.
        textView.setPadding(dpToPx(20), 1, dpToPx(20), 1);
        textView.setTextSize(spToPx(textSize));
        textView.setGravity(Gravity.CENTER_VERTICAL);// 居中
        Bitmap b = measureToBitmap(textView);
        return new BitmapDrawable(context.getResources(), b);
    }

    public final GradientDrawable createBackground(String borderColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // fillColor is an ARGB int, so the Builder default of 0 gives a transparent fill.
        gradientDrawable.setColor(fillColor);
        // A 50dp radius is more than half the height of any badge up to 100dp tall, which gives
        // fully rounded ends.
        gradientDrawable.setCornerRadius(dpToPx(50));

        if (TextUtils.isEmpty(borderColor)) {
            gradientDrawable.setStroke(dpToPx(2.5f), Color.BLACK);
        }

        else {
            gradientDrawable.setStroke(dpToPx(2.5f), Color.parseColor(borderColor));
        }
        return gradientDrawable;
    }

    public final int dpToPx(float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The cast truncates: 2.5dp at density 1.5 is 3.75 and becomes 3.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
    }

    public final int spToPx(float sp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics));
    }

    public final Bitmap measureToBitmap(View view) {
        // Unspecified specs let the TextView take its natural wrap-content size before it is laid
        // out and captured.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();

        return view.getDrawingCache();
    }

    public static class Builder {
        public Context context;
        public String text;
        public int textSize;
        public int height;
        public int alignment;
        public String borderColor;
        public String textColor;
        public int fillColor;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAlignment(int alignment) {
            this.alignment = alignment;
            return this;
        }

        public Builder setBorderColor(String borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public Builder setTextColor(String textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setFillColor(int fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        /**
         * Unset values stay null or 0. An alignment of 0 is ALIGN_BOTTOM, and a textSize of 0
         * gives a badge height of 6.
         */
        public TagSpan build() {
            return new TagSpan(context, text, textSize, height, alignment, borderColor, textColor, fillColor);
        }
    }
}
