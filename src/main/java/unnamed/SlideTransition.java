/*
 * Computes per-view start delays so that each view's delay grows with its distance from the
 * slideEdge side of the scene root, plus its offset from the epicenter. getStartDelay turns that
 * distance into a fraction of the root's width or height and scales the transition duration by it;
 * non-entering views get a negative delay.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.transition.Transition;

public class SlideTransition extends VisibilityPropagation {

    /**
     * 动画传播的移动边缘
     */
    public int slideEdge = Gravity.BOTTOM;
    /**
     * Larger values shrink every delay; with 3.0, the delay is about a third of the duration when
     * the distance equals the slide dimension.
     */
    public float propagationSpeed = 3.0f;

    /**
     * 根据 slideEdge 属性计算视图的开始延迟
     **/
    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition,
                              TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        int directionMultiplier = -1;
        Rect epicenter = transition.getEpicenter();
        // Only an entering view (ending values present, starting values not visible) takes the
        // positive direction; everything else, including a view with only starting values, keeps
        // -1.
        if (endValues != null && getViewVisibility(startValues) != View.VISIBLE) {
            directionMultiplier = 1;
            // 视图进入时用结束值计算位置
            startValues = endValues;
        }
        // 获取视图的中心点坐标
        int viewCenterX = getCenterX(startValues);
        int viewCenterY = getCenterY(startValues);
        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // Scene root bounds in screen coordinates, shifted by the root's current translation.
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();
        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // Without an epicenter, the root's centre is used.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        // 计算：根据 slideEdge 属性获取 可见区域边界 与 视图中心点 之间的距离 + 最近点与震中距离
        float distance = calculateDistance(sceneRoot, viewCenterX, viewCenterY,
                epicenterX, epicenterY, left, top, right, bottom);

        //计算延迟百分比
        float fraction = distance / getSlideDimension(sceneRoot);
        long duration = transition.getDuration();
        if (duration < 0) {
            // A negative duration is treated as 300 ms.
            duration = 300;
        }
        // Example: with slideEdge BOTTOM, top 0, view centre (540, 400), epicenter x 540 and root
        // height 800, distance is 400 and fraction is 0.5, so with duration 300 an entering view
        // waits round(300 * 1 / 3 * 0.5) = 50 ms and a leaving one gets -50.
        return Math.round((duration * directionMultiplier / propagationSpeed * fraction));
    }

    public final int calculateDistance(View sceneRoot, int viewX, int viewY, int epicenterX, int epicenterY,
                                  int left, int top, int right, int bottom) {
        int slideEdge = this.slideEdge;
        // START and END are resolved to LEFT or RIGHT by layout direction, so in a right-to-left
        // layout START means RIGHT.
        if (slideEdge == GravityCompat.START) {
            int rtl = ViewCompat.getLayoutDirection(sceneRoot)
                    == ViewCompat.LAYOUT_DIRECTION_RTL ? 1 : 0;
            if (rtl != 0) {
                slideEdge = Gravity.RIGHT;
            } else {
                slideEdge = Gravity.LEFT;
            }
        } else if (slideEdge == GravityCompat.END) {
            int rtl = ViewCompat.getLayoutDirection(sceneRoot)
                    == ViewCompat.LAYOUT_DIRECTION_RTL ? 1 : 0;
            if (rtl != 0) {
                slideEdge = Gravity.LEFT;
            } else {
                slideEdge = Gravity.RIGHT;
            }
        }
        int distance = 0;
        switch (slideEdge) {
            case Gravity.LEFT:
                // Each case measures from the view centre to the opposite edge and adds the
                // off-axis offset from the epicenter; any other edge value leaves distance at 0.
                distance = right - viewX + Math.abs(epicenterY - viewY);
                break;
            case Gravity.TOP:
                distance = bottom - viewY + Math.abs(epicenterX - viewX);
                break;
            case Gravity.RIGHT:
                distance = viewX - left + Math.abs(epicenterY - viewY);
                break;
            case Gravity.BOTTOM:
                distance = viewY - top + Math.abs(epicenterX - viewX);
                break;
        }
        return distance;
    }

    public final int getSlideDimension(ViewGroup sceneRoot) {
        switch (slideEdge) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
            case Gravity.START:
            case Gravity.END:
                return sceneRoot.getWidth();
        }
        return sceneRoot.getHeight();
    }

    public void setSlideEdge(int edge) {
        slideEdge = edge;
    }
}
