/*
 * Image span that centres its drawable on the text line's ascent-to-descent box instead of sitting
 * it on the baseline.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class VerticalCenterImageSpan extends ImageSpan {
    public VerticalCenterImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Takes the midpoint of the ascent and descent around baseline y, minus half of
        // bounds.bottom. For example, y=100, ascent=-40 and descent=10 give a midpoint of 85, so a
        // 30-high drawable starts at 70.
        int transY = ((y + fontMetricsInt.descent) + (y + fontMetricsInt.ascent)) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
