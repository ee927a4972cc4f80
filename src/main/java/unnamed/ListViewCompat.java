/*
 * Scroll helpers for ListView that call the platform methods on KitKat and newer, and on older
 * releases work the answer out from the visible child views.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

public final class ListViewCompat {

    public static boolean canScrollListCompat(@NonNull ListView lv, int direction) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return lv.canScrollList(direction);
        } else {
            // Without children there is no layout to measure, so no scroll is reported in either
            // direction.
            final int childCount = lv.getChildCount();
            if (childCount == 0) {
                return false;
            }
            final int firstPosition = lv.getFirstVisiblePosition();
            // Scrolling down is possible if items lie past the last visible child, or if that
            // child ends below the bottom padding. For example, first position 10 plus 5 children
            // reaches 15 of 20 items, so the result is true.
            if (direction > 0) {
                final int lastBottom = lv.getChildAt(childCount - 1).getBottom();
                final int lastPosition = firstPosition + childCount;
                return lastPosition < lv.getCount()
                        || lastBottom > lv.getHeight() - lv.getListPaddingBottom();
            } else {
                final int firstTop = lv.getChildAt(0).getTop();
                return firstPosition > 0 || firstTop < lv.getListPaddingTop();
            }
        }
    }

    public static void scrollListByCompat(@NonNull ListView lv, int y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            lv.scrollListBy(y);
        } else {
            final int firstPosition = lv.getFirstVisiblePosition();
            if (firstPosition == ListView.INVALID_POSITION) return;
            final View firstView = lv.getChildAt(0);
            if (firstView == null) return;
            // Moving the first child's top up by y and reselecting it at that offset emulates
            // scrolling by y pixels; a positive y moves the content up.
            final int newTop = firstView.getTop() - y;
            lv.setSelectionFromTop(firstPosition, newTop);
        }
    }
}
