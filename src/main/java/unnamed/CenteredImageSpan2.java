/*
 * Draws an image span centred vertically on the text's glyph box rather than aligned to the line's
 * top or baseline.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan2 extends ImageSpan {
    public CenteredImageSpan2(@NonNull Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
            int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Takes the midpoint of ascent and descent around baseline y and subtracts half the
        // drawable height. For example, y=100, ascent=-40 and descent=10 give 85, and a bounds
        // bottom of 40 then gives 65.
        int transY = (y + y + metrics.descent + metrics.ascent) / 2 - d.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
