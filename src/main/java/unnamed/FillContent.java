/*
 * A Lottie path fill draws its collected path contents with one paint whose color and alpha come
 * from keyframe animations. The constructor registers itself as a listener on the color and alpha
 * animations and passes them to the layer, and a() then invalidates the drawable. Path contents
 * arrive through b, and f and d rebuild the combined path from them on every call. h swaps value
 * callbacks on the color or alpha animation, or replaces the optional color-filter animation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.L;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.animation.content.PathContent;

public class FillContent implements DrawingContent, BaseKeyframeAnimation.b, KeyPathElement {
  public final Path path = new Path();
  public final Paint paint = new LPaint(Paint.ANTI_ALIAS_FLAG);

  public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  public final BaseKeyframeAnimation<Integer, Integer> alphaAnimation;
  @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  public final LottieDrawable lottieDrawable;
  public final BaseLayer layer;
  public final List<PathContent> paths = new ArrayList<>();
  public final String name;
  public final boolean hidden;

  public FillContent(LottieDrawable lottieDrawable, BaseLayer layer,
      ShapeFill fillParent) {
    this.layer = layer;
    this.name = fillParent.d();
    this.hidden = fillParent.f();
    this.lottieDrawable = lottieDrawable;

    // If either source is absent, both animations stay null and the path fill type is left unset.
    // The draw and property methods dereference them without checking for null.
    if (fillParent.b() == null || fillParent.e() == null) {
      colorAnimation = null;
      alphaAnimation = null;
      return;
    }

    path.setFillType(fillParent.c());

    colorAnimation = fillParent.b().a();
    colorAnimation.a(this);
    layer.j(colorAnimation);

    alphaAnimation = fillParent.e().a();
    alphaAnimation.a(this);
    layer.j(alphaAnimation);
  }

  @Override
  public void a() {
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void b(List<Content> oldContents, List<Content> newContents) {
    for (int i = 0; i < newContents.size(); i++) {
      Content content = newContents.get(i);
      if (content instanceof PathContent) {
        paths.add((PathContent) content);
      }
    }
  }

  @Override
  public void c(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {

    MiscUtils.m(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void d(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).g(), parentMatrix);
    }
    // Bounds are computed from the transformed union of all paths, then widened by 1 on each side.
    // For example, 10..20 becomes 9..21.
    path.computeBounds(outBounds, false);

    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }

  @Override public void f(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Hidden fills skip drawing entirely.
    if (hidden) {
      return;
    }
    L.a("FillContent#draw");
    paint.setColor(((ColorKeyframeAnimation) colorAnimation).p());
    // Parent alpha (0–255) is scaled by the alpha animation's value, read as a percentage. For
    // parentAlpha 255 and h() of 50, the result is (1 × 0.5) × 255 = 127.5, truncated to 127.
    int alpha = (int) ((parentAlpha / 255f
        * alphaAnimation.h() / 100f) * 255);
    paint.setAlpha(MiscUtils.d(alpha, 0, 255));
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.h());
    }
    // The path is rebuilt from scratch on each draw, so a transform left over from an earlier
    // frame never leaks in.
    path.reset();

    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).g(), parentMatrix);
    }

    canvas.drawPath(path, paint);
    L.b("FillContent#draw");
  }

  @Override
  public String getName() {
    return name;
  }

  @Override public <T> void h(T property, @Nullable LottieValueCallback<T> callback) {
    if (property == LottieProperty.a) {
      colorAnimation.n((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.d) {
      alphaAnimation.n((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.E) {
      // Any previous color-filter animation is removed from the layer before a new one is set. A
      // null callback just clears it.
      if (colorFilterAnimation != null) {
        layer.D(colorFilterAnimation);
      }
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(
            callback);
        colorFilterAnimation.a(this);
        layer.j(colorFilterAnimation);
      }
    }
  }
}
