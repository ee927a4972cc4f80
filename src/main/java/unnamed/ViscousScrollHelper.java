/*
 * Groups static helpers for scrollable views with an Interpolator. getInterpolation uses a
 * quadratic ease-out when mode equals viscousMode, and otherwise a viscous-fluid curve scaled to
 * end at 1. canPullDownAt and canPullUpAt walk the view tree under a touch point. They use
 * isPointInChild to move the point into each child's coordinates and stop at children tagged
 * "fixed". The remaining helpers scroll lists, fling views, measure heights and convert between dp
 * and px.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.ScrollingView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.scwang.smart.refresh.layout.kernel.R;

/**
 * <p> 滚动帮助类 </p>
 */
public class ViscousScrollHelper implements Interpolator {
    //app的显示密度
    public static float displayDensity = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Mode value that selects the quadratic curve in getInterpolation.
     */
    public static int viscousMode = 1;

    public static int state = 0;

    public int mode; //viscousMode

    /**
     * viscousFluid(1) is about 0.99942, so this factor of about 1.00058 makes the scaled curve
     * reach 1 at t = 1.
     */
    public static final float viscousNormalizer = 1.0f / viscousFluid(1.0f);
    /**
     * About zero. It absorbs float rounding so the scaled curve ends exactly at 1.
     */
    public static final float viscousOffset = 1.0f - viscousNormalizer * viscousFluid(1.0f);


    public ViscousScrollHelper(int mode) {
        this.mode = mode;
    }

    public static void scrollListByOffset(@NonNull AbsListView listView, int offset) {
        // API 19 and above scroll directly. Older ListViews re-anchor the first visible row, and
        // other lists use smoothScrollBy with zero duration.
        if (Build.VERSION.SDK_INT >= 19) {
            listView.scrollListBy(offset);
        } else if (listView instanceof ListView) {
            final int index = listView.getFirstVisiblePosition();
            if (index == AbsListView.INVALID_POSITION) {
                return;
            }
            final View topChildView = listView.getChildAt(0);
            if (topChildView == null) {
                return;
            }
            // Example: first child top -20 and offset 30 give top -50, which moves the content up
            // 30 px.
            int top = topChildView.getTop() - offset;
            ((ListView)listView).setSelectionFromTop(index, top);
        } else {
            listView.smoothScrollBy(offset, 0);
        }
    }

    /**
     * 检测View是否支持滚动
     * 注意：此方法不会嵌套检查是否包含支持滚动的子View
     */
    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof WebView
                || view instanceof NestedScrollingChild;
    }

    /**
     * Missing LayoutParams are treated as match-parent width and wrap-content height. A positive
     * lp.width gives an exact width, and any other value leaves the width unconstrained.
     */
    public static int measureHeight(View contentView) {
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int widthSpec = ViewGroup.getChildMeasureSpec(View.MeasureSpec.UNSPECIFIED, 0, lp.width);
        int heightSpec;
        // Example: lp.height 120 measures exactly 120. Zero, MATCH_PARENT or WRAP_CONTENT measure
        // the view's natural height.
        if (lp.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        contentView.measure(widthSpec, heightSpec);
        return contentView.getMeasuredHeight();
    }

    @Override
    public float getInterpolation(float t) {
        // Quadratic ease-out: t = 0.5 gives 1 - 0.25 = 0.75.
        if (mode == viscousMode) {
            t = 1.0f - t;
            return 1.0f - t * t;
        } else {
            // t = 0 gives viscousFluid(0) = 0, and the offset is skipped, so the curve starts at
            // exactly 0.
            t = viscousFluid(t);
            t *= viscousNormalizer;
            if (t > 0.0f) {
                t += viscousOffset;
            }
            return t;
        }
    }

    /* Viscous fluid with a pretty tension. */
    public static float viscousFluid(float x) {
        // Input is scaled by 8, so t below 0.125 uses x - (1 - e^-x). Both branches give 1/e at x
        // = 1, which keeps the curve continuous.
        final float VISCOUS_FLUID_SCALE = 8.0f;
        x *= VISCOUS_FLUID_SCALE;
        if (x < 1.0f) {
            x -= (1.0f - (float)Math.exp(-x));
        } else {
            float start = 0.36787944117f;   /* 1/e == exp(-1) */
            x = 1.0f - (float)Math.exp(1.0f - x);
            x = start + x * (1.0f - start);
        }
        return x;
    }

    /**
     * 检测是否支持滚动或者翻页
     */
    public static boolean canScrollOrPage(View view) {
        // Adds pagers and nested-scrolling parents to the views accepted by isScrollableView.
        return isScrollableView(view)  || view instanceof ViewPager || view instanceof NestedScrollingParent;
    }

    //====================ScrollView and ListView ============================//

    /**
     * 根据惯性实时更新位置信息
     */
    public static void flingView(View view,int velocityY) {
        // List views fling only on Lollipop and above. Views of types not listed here are left as
        // they are.
        if (view instanceof ScrollView) {
            ((ScrollView) view).fling(velocityY);
        } else if (view instanceof AbsListView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((AbsListView) view).fling(velocityY);
            }
        } else if (view instanceof WebView) {
            ((WebView) view).flingScroll(0, velocityY);
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).fling(velocityY);
        }else if (view instanceof RecyclerView) {
            ((RecyclerView) view).fling(0, velocityY);
        }
    }

    /**
     * 检查是否可以下拉
     */
    public static boolean canPullDownAt(@NonNull View listener, PointF point) {
        // A visible view that can still scroll up blocks the pull. An invisible view's own scroll
        // position is ignored.
        if (listener.canScrollVertically(-1)
                && listener.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (listener instanceof ViewGroup && point != null) {
            ViewGroup viewGroup = (ViewGroup) listener;
            // Children are checked from last to first, so the topmost drawn child that contains
            // the point decides the result.
            for(int i = viewGroup.getChildCount(); i > 0; i--) {
                View child = viewGroup.getChildAt(i - 1);
                PointF offset = new PointF();
                if (ViscousScrollHelper.isPointInChild(viewGroup, child, point.x, point.y, offset)) {
                    Object tag = child.getTag(R.id.srl_tag);
                    if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
                        return false;
                    }
                    // The shared point is moved into child coordinates for the recursion and then
                    // moved back, so the caller's point is left unchanged.
                    point.offset(offset.x, offset.y);
                    boolean can = canPullDownAt(child, point);
                    point.offset(-offset.x, -offset.y);
                    return can;
                }
            }
        }
        // A point that hits no child, or a view that is not a ViewGroup, allows the pull.
        return true;
    }

    /**
     * 检查是否可以上拉
     */
    public static boolean canPullUpAt(@NonNull View listener, PointF point, boolean orChild) {
        if (listener.canScrollVertically(1) && listener.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Only non-scrollable ViewGroups are searched. A scrollable container decides for itself,
        // and "fixed-top" children block the pull.
        if (listener instanceof ViewGroup && point != null && !ViscousScrollHelper.isScrollableView(listener)) {
            ViewGroup viewGroup = (ViewGroup) listener;
            for(int i = viewGroup.getChildCount(); i > 0; i--) {
                View child = viewGroup.getChildAt(i - 1);
                PointF offset = new PointF();
                if (ViscousScrollHelper.isPointInChild(viewGroup, child, point.x, point.y, offset)) {
                    Object tag = child.getTag(R.id.srl_tag);
                    if ("fixed".equals(tag) || "fixed-top".equals(tag)) {
                        return false;
                    }
                    point.offset(offset.x, offset.y);
                    boolean can = canPullUpAt(child, point, orChild);
                    point.offset(-offset.x, -offset.y);
                    return can;
                }
            }
        }
        // When orChild is false, a view that can scroll neither down nor up, such as content that
        // fits, gives false.
        return orChild || listener.canScrollVertically(-1);
    }

    /**
     * 判断坐标是否在ChildView区域
     */
    public static boolean isPointInChild(@NonNull View viewGroup, @NonNull View child, float x, float y, PointF offset) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] point = new float[]{x, y};
        // Converts to child coordinates. Example: x = 50, scrollX = 0 and child left = 30 give 20,
        // which is inside when the width exceeds 20.
        point[0] += viewGroup.getScrollX() - child.getLeft();
        point[1] += viewGroup.getScrollY() - child.getTop();
        boolean isPointInChild = point[0] >= 0
                && point[1] >= 0
                && point[0] < child.getWidth()
                && point[1] < child.getHeight();
        if (isPointInChild && offset != null) {
            // The offset equals (scrollX - left, scrollY - top), so callers can apply it with
            // PointF.offset and undo it again.
            offset.set(point[0] - x, point[1] - y);
        }
        return isPointInChild;
    }

    /**
     * dp和px转换
     */
    public static int dpToPx(float dpValue) {
        // Adding 0.5 rounds positive results to nearest: 10 dp at density 2.75 gives 27.5 + 0.5,
        // which truncates to 28 px.
        return (int) (dpValue * displayDensity + 0.5f);
    }

    /**
     * Returns a float with no rounding.
     */
    public static float pxToDp(int px) {
        return px / displayDensity;
    }
}
