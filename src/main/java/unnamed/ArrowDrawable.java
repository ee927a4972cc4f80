/*
 * Draws a downward arrow that fills the drawable's bounds. A shaft of width arrowWidth runs,
 * centered, from the top edge into a head whose tip touches the bottom center and whose wings
 * reach the left and right edges at half height. The path is kept between draws and rebuilt only
 * when the bounds' width or height differ from the last draw. It is filled with the base class's
 * paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.NonNull;

public class ArrowDrawable extends BaseShapeDrawable {

    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // Rebuild the path only when the bounds change
        if (cachedWidth != width || cachedHeight != height) {
            // The shaft is 30/225 of the width, using integer division: a width of 450 gives 60,
            // and a width of 100 gives 13.
            int arrowWidth = width * 30 / 225;

            path.reset();
            // 0.70710677 is cos 45°. The wings' inner edges run along 45° lines set back from the
            // outer edges. side is the x and y offset of that setback, and side2 is arrowWidth
            // times √2. For arrowWidth 60, side is about 42.4 and side2 about 84.9.
            float side = (float) arrowWidth * 0.70710677F;
            float side2 = (float) arrowWidth / 0.70710677F;
            path.moveTo((float) width / 2f, (float) height);
            path.lineTo(0f, (float) height / 2f);

            path.lineTo(side, (float) height / 2f - side);

            path.lineTo((float) width / 2f - (float) arrowWidth / 2, (float) height - side2 - (float) arrowWidth / 2);

            path.lineTo((float) width / 2f - (float) arrowWidth / 2, 0f);
            path.lineTo((float) width / 2f + (float) arrowWidth / 2, 0f);

            path.lineTo((float) width / 2f + (float) arrowWidth / 2, (float) height - side2 - (float) arrowWidth / 2);
            path.lineTo((float) width - side, (float) height / 2f - side);
            path.lineTo((float) width, (float) height / 2f);
            path.close();

            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.drawPath(path, paint);
    }
}
