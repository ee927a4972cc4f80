/*
 * Adapts an Android Scroller to the DisplayController methods. setMargins starts a fling, and
 * isSupported advances the animation and reports whether it is still moving. getWidth and
 * getHeight return the current x and y positions, and isVisible reports whether the scroll has
 * finished.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public class ScrollerWrapper extends DisplayController {
    public final Scroller scroller;

    public ScrollerWrapper(Context context) {
        scroller = new Scroller(context);
    }

    @Override
    public boolean isSupported() {
        return scroller.computeScrollOffset();
    }

    @Override
    public void setMargins(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // overX and overY are not passed on, because Scroller.fling takes no overscroll distances.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void setFullscreen(boolean aniStart) {
        // Passing true stops the scroll where it is; passing false marks it as not finished.
        scroller.forceFinished(aniStart);
    }

    @Override
    public int getWidth() {
        return scroller.getCurrX();
    }

    @Override
    public int getHeight() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isVisible() {
        return scroller.isFinished();
    }
}
