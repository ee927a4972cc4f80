/*
 * Animates a PointF from two separate float animations, one for x and one for y. Setting progress
 * advances both, caches their values in point and notifies listeners. Reading the value can
 * replace either coordinate with the result of its own value callback. Each callback is attached
 * or detached through the two setters.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * 求PointF的时候 x y 分别由两个动画独立求。
 */
public class SplitPointAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    public final PointF point = new PointF();
    public final PointF resultPoint = new PointF();
    public final BaseKeyframeAnimation<Float, Float> xAnimation;
    public final BaseKeyframeAnimation<Float, Float> yAnimation;

    @Nullable
    public LottieValueCallback<Float> xValueCallback;

    @Nullable
    public LottieValueCallback<Float> yValueCallback;


    public SplitPointAnimation(BaseKeyframeAnimation<Float, Float> xAnimation, BaseKeyframeAnimation<Float, Float> yAnimation) {
        // Passes an empty keyframe list to the superclass, then runs m once with f() so point
        // holds values before any frame.
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;

        m(f());
    }

    @Override
    public void m(float progress) {
        xAnimation.m(progress);
        yAnimation.m(progress);
        point.set(xAnimation.h(), yAnimation.h());
        for (int i = 0; i < a.size(); i++) {
            a.get(i).a();
        }
    }

    @Override
    public PointF h() {
        // Ignores any keyframe and passes progress 0 to the callbacks.
        return i(null, 0);
    }

    @Override
    public PointF i(Keyframe<PointF> keyframe, float progress) {
        Float x = null;

        Keyframe<Float> xKeyframe = null;
        // A coordinate's callback is used only when one is set and that animation's b() returns a
        // keyframe; the end value falls back to g when h is null.
        if (xValueCallback != null && (xKeyframe = xAnimation.b()) != null) {
            float overallProgress = xAnimation.d();
            Float endValue = xKeyframe.h == null ? xKeyframe.g : xKeyframe.h;
            x = xValueCallback.b(xKeyframe.g, endValue,
                    xKeyframe.b, xKeyframe.c, progress, progress, overallProgress);
        }

        Float y = null;
        if (yValueCallback != null) {
            Keyframe<Float> yKeyframe = yAnimation.b();
            if (yKeyframe != null) {
                float overallProgress = yAnimation.d();
                Float endValue = yKeyframe.h == null ? yKeyframe.g : yKeyframe.h;
                y = yValueCallback.b(yKeyframe.g, endValue,
                        yKeyframe.b, yKeyframe.c, progress, progress, overallProgress);
            }
        }

        // Each coordinate uses the callback result if present, else the cached point. With point
        // (3, 5), an x callback returning 7 and no y callback, the result is (7, 5).
        if (x == null) {
            resultPoint.set(point.x, 0);
        } else {
            resultPoint.set(x, 0);
        }
        if (y == null) {
            resultPoint.set(resultPoint.x, point.y);
        } else {
            resultPoint.set(resultPoint.x, y);
        }

        // The same resultPoint instance is returned every time, so callers must copy it to keep a
        // value across calls.
        return resultPoint;
    }

    public void setXValueCallback(@Nullable LottieValueCallback<Float> valueCallback) {
        // Calls c(null) on the previous callback before c(this) on the new one; the y setter below
        // follows the same order.
        if (xValueCallback != null) {
            xValueCallback.c(null);
        }
        this.xValueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.c(this);
        }
    }

    public void setYValueCallback(@Nullable LottieValueCallback<Float> valueCallback) {
        if (yValueCallback != null) {
            yValueCallback.c(null);
        }
        this.yValueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.c(this);
        }
    }
}
