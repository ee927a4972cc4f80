/*
 * Checks whether the views under a touch point are at a scroll edge, walking the view tree from a
 * root toward the deepest child that contains the point. findScrollTarget descends through the
 * first matching child by index, while findTopScrollTarget descends through the last, which is
 * drawn on top. Both translate the point into each child's coordinates with isPointInChild and
 * undo the translation on the way back. canScrollDown and canScrollUp check a single view, using
 * canScrollVertically from ICE_CREAM_SANDWICH on and list positions or scrollY before that.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollUtils {
    // 在view和他的子树中找到可以接收滚动事件的子view
    public static boolean findScrollTarget(@NonNull View v, PointF point, boolean isUp) {
        // Any visible view on the path that can still scroll down stops the search with false,
        // whatever lies beneath it.
        if (canScrollDown(v) && v.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Descent is skipped when no point is given or when ViewScrollChecker.isScrollBlocked
        // reports this group, and the group is then treated as the deepest view.
        if (v instanceof ViewGroup && point != null && !ViewScrollChecker.isScrollBlocked(v)) {
            ViewGroup parent = (ViewGroup) v;
            // Only the first child containing the point, in index order, is searched, and its
            // result is returned as it is.
            for (int j = 0, m = parent.getChildCount(); j < m; ++j) {
                View child = parent.getChildAt(j);
                PointF diff = new PointF();
                if (isPointInChild(parent, child, point.x, point.y, diff)) {
                    // The point is shifted into child coordinates for the recursive call and
                    // shifted back afterwards, so the caller's PointF ends unchanged.
                    point.offset(diff.x, diff.y);
                    boolean ret = findScrollTarget(child, point, isUp);
                    point.offset(-diff.x, -diff.y);
                    return ret;
                }
            }
        }
        // At the deepest view reached, isUp gives true at once; otherwise the result is whether
        // that view can scroll up.
        if (isUp) {
            return true;
        } else {
            return canScrollUp(v);
        }
    }

    /**
     * Follows the same walk as findScrollTarget but checks only upward scrolling and starts from
     * the last child, which draws over earlier siblings. It returns true once the deepest view
     * under the point is reached with no visible view on the way able to scroll up.
     */
    public static boolean findTopScrollTarget(@NonNull View v, PointF point) {
        // 从最上层的子view开始查找
        if (canScrollUp(v) && v.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (v instanceof ViewGroup && point != null) {
            ViewGroup parent = (ViewGroup) v;
            for (int j = parent.getChildCount(); j > 0; --j) {
                View child = parent.getChildAt(j - 1);
                PointF diff = new PointF();
                if (isPointInChild(parent, child, point.x, point.y, diff)) {
                    point.offset(diff.x, diff.y);
                    boolean ret = findTopScrollTarget(child, point);
                    point.offset(-diff.x, -diff.y);
                    return ret;
                }
            }
        }
        return true;
    }

    public static boolean canScrollDown(@NonNull View view) {
        // Before ICE_CREAM_SANDWICH, lists are judged from their laid-out children and other views
        // from scrollY; later versions ask the view through canScrollVertically(1).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                ViewGroup listView = (ViewGroup) view;
                AbsListView absListView = (AbsListView) view;
                int count = listView.getChildCount();
                if (count > 0) {
                    int lastVisiblePosition = absListView.getLastVisiblePosition();
                    // True while the last visible position is below count - 1 or the last child's
                    // bottom exceeds the bottom padding; an empty list returns false.
                    if (lastVisiblePosition < (count - 1)
                            || listView.getChildAt(count - 1).getBottom() > view.getPaddingBottom()) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return view.getScrollY() < 0;
            }
        } else {
            return view.canScrollVertically(1);
        }
    }

    /**
     * Mirrors canScrollDown for the upward direction. A list can scroll up when its first visible
     * position is past 0 or its first child's top sits above the top padding. Other views need
     * scrollY above 0, and later versions use canScrollVertically(-1).
     */
    public static boolean canScrollUp(@NonNull View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                ViewGroup listView = (ViewGroup) view;
                AbsListView absListView = (AbsListView) view;
                int count = listView.getChildCount();
                if (count > 0) {
                    int firstVisiblePosition = absListView.getFirstVisiblePosition();
                    if (firstVisiblePosition > 0
                            || listView.getChildAt(0).getTop() < view.getPaddingTop()) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            return view.canScrollVertically(-1);
        }
    }

    /**
     * 判断点是否在view内部
     *
     * @param parent view的直接父view
     * @param child view本身，注意不是parent
     * @param x 点坐标，相对parent
     * @param y 点坐标，相对parent
     * @param diff 用于返回从parent坐标系到child坐标系的坐标变换量
     * @return 是否点在了view内部
     */
    public static boolean isPointInChild(@NonNull View parent, @NonNull View child, float x, float y,
            PointF diff) {
        // A child that is not VISIBLE never contains the point, so INVISIBLE and GONE children are
        // passed over.
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] coords = new float[]{x, y};
        // Adding the parent's scroll and subtracting the child's offset converts to child
        // coordinates: x = 50, scrollX = 0 and left = 30 give 20.
        coords[0] += parent.getScrollX() - child.getLeft();
        coords[1] += parent.getScrollY() - child.getTop();
        // The bounds are half-open: with width 100, x = 20 is inside and x = 100 is outside.
        boolean ret = (coords[0] >= 0 && coords[1] >= 0)
                && (coords[0] < child.getWidth() && coords[1] < child.getHeight());
        if (ret && diff != null) {
            // diff holds the shift that was applied, -30 in the example, and is written only when
            // the point is inside.
            diff.set(coords[0] - x, coords[1] - y);
        }
        return ret;
    }
}
