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

public class FillContent implements rh, gi.b, xh {
  public final Path path = new Path();
  public final Paint paint = new mh(Paint.ANTI_ALIAS_FLAG);

  public final gi<Integer, Integer> colorAnimation;
  public final gi<Integer, Integer> alphaAnimation;
  @Nullable public gi<ColorFilter, ColorFilter> colorFilterAnimation;
  public final LottieDrawable lottieDrawable;
  public final fk layer;
  public final List<zh> paths = new ArrayList<>();
  public final String name;
  public final boolean hidden;

  public FillContent(LottieDrawable lottieDrawable, fk layer,
      ck fillParent) {
    this.layer = layer;
    this.name = fillParent.d();
    this.hidden = fillParent.f();
    this.lottieDrawable = lottieDrawable;

    // If either the color or the alpha source is missing, both animations stay null and the fill
    // type is left unset.
    if (fillParent.b() == null || fillParent.e() == null) {
      colorAnimation = null;
      alphaAnimation = null;
      return;
    }

    path.setFillType(fillParent.c());

    colorAnimation = fillParent.b().a();
    // Registering this as listener makes value changes reach a(), which invalidates the drawable.
    // The layer is also given each animation.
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
  public void b(List<ph> oldContents, List<ph> newContents) {
    for (int i = 0; i < newContents.size(); i++) {
      ph content = newContents.get(i);
      // Only zh contents are collected. oldContents is ignored, and the list only grows.
      if (content instanceof zh) {
        paths.add((zh) content);
      }
    }
  }

  @Override
  public void c(bj keyPath, int depth, List<bj> accumulator,
      bj currentPartialKeyPath) {

    nm.m(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void d(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).g(), parentMatrix);
    }
    path.computeBounds(outBounds, false);

    // Pads the bounds by 1 on every side, e.g. (0, 0, 10, 10) becomes (-1, -1, 11, 11).
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }

  @Override public void f(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }
    yg.a("FillContent#draw");
    paint.setColor(((hi) colorAnimation).p());
    // The alpha animation value is treated as a percentage of parentAlpha. For example, 255 and 50
    // give 0.5 * 255 = 127.5, truncated to 127, then clamped to 0..255.
    int alpha = (int) ((parentAlpha / 255f
        * alphaAnimation.h() / 100f) * 255);
    paint.setAlpha(nm.d(alpha, 0, 255));
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.h());
    }
    // The path is rebuilt on every draw so that it follows the current parentMatrix.
    path.reset();

    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).g(), parentMatrix);
    }

    canvas.drawPath(path, paint);
    yg.b("FillContent#draw");
  }

  @Override
  public String getName() {
    return name;
  }

  @Override public <T> void h(T property, @Nullable rm<T> callback) {
    if (property == fh.a) {
      colorAnimation.n((rm<Integer>) callback);
    } else if (property == fh.d) {
      alphaAnimation.n((rm<Integer>) callback);
    } else if (property == fh.E) {
      // The previous filter animation is detached from the layer before it is replaced. A null
      // callback only clears the field.
      if (colorFilterAnimation != null) {
        layer.D(colorFilterAnimation);
      }
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new vi<>(
            callback);
        colorFilterAnimation.a(this);
        layer.j(colorFilterAnimation);
      }
    }
  }
}
