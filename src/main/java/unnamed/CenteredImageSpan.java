/*
 * Overrides ImageSpan drawing so the middle of the drawable lines up with the middle of the font's
 * ascent-to-descent range instead of resting on the baseline.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

//图片用 span 显示，相对文字垂直居中
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(@NonNull Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        final Drawable image = getDrawable();

        final Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        final float transX = x;
        // y is the baseline and ascent is negative, so (y + descent + y + ascent) / 2 is the
        // text's midpoint. With y = 100, ascent = -30, descent = 10, the midpoint is 90, and a
        // 20-pixel-high image gets transY 80.
        final int transY = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent)/2 - image.getBounds().bottom/2;
        // save and restore keep the translation from affecting whatever is drawn on the canvas
        // afterwards.
        canvas.save();
        //移动canvas画布
        canvas.translate(transX,transY);
        image.draw(canvas);
        canvas.restore();
    }
}
