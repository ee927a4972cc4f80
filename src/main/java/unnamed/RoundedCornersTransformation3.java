/*
 * Bitmap transformation that draws the source image with rounded corners, taking the radius in dp
 * and converting it to pixels. In square mode the output is a square whose side is the source's
 * shorter edge, raised to minSize if smaller, and BitmapLoader.drawRoundedSquare draws it.
 * Otherwise a bitmap of the source size is taken from the reuse pool, or created, and painted with
 * a rounded rectangle. equals, hashCode and updateDiskCacheKey identify the transformation for
 * caching, using Glide's Key charset and Util hashing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

/**
 * 圆角图片转换
 */

public class RoundedCornersTransformation3 extends BaseBitmapTransform {

  public float radius;
  public final String transformId = RoundedCornersTransformation3.class.getName();

  public boolean squareMode = false;
  public int minSize;

  /**
   * 按屏幕密度换算的圆角大小
   *
   * @param radius     圆角大小，如果输入的为0，则取默认值 4
   * @param isSquare   是否将图片裁剪成正方形
   * @param minSize    正方形的最小边长
   */
  public RoundedCornersTransformation3(Context context, int radius, boolean isSquare, int minSize) {
    // Zero selects the default: radius 0 on a density-2.0 screen gives 4 × 2.0 = 8 px. Density
    // comes from the system resources, not from the given context.
    if (radius == 0) {
      radius = 4;
    }
    float scale = Resources.getSystem().getDisplayMetrics().density;
    this.radius = radius * scale;
    squareMode = isSquare;
    this.minSize = minSize;
  }

  @Override
  public Bitmap transform(@NonNull BitmapReusePool pool, Bitmap toTransform, int outWidth, int outHeight) {
    return roundBitmap(this.radius, pool, toTransform);
  }

  @Override
  public boolean equals(Object o) {
    // Equality depends on the radius, square mode and minimum size.
    return o instanceof RoundedCornersTransformation3 && ((RoundedCornersTransformation3) o).radius == radius
        && ((RoundedCornersTransformation3) o).squareMode == squareMode && ((RoundedCornersTransformation3) o).minSize == minSize;
  }

  @Override
  public int hashCode() {
    // Only the class name and the rounded radius feed the hash. Instances that differ only in
    // square mode or minSize share a hash but stay unequal.
    return Util.combineHash(transformId.hashCode(), Util.hashOf(Math.round(radius)));
  }

  public Bitmap roundBitmap(float radius, @NonNull BitmapReusePool pool, Bitmap toTransform) {
    if (toTransform == null)
      return null;

    if (squareMode){
      // A 300×200 source gives targetSize 200; with minSize 250 the size becomes 250.
      int targetSize = toTransform.getHeight() < toTransform.getWidth() ? toTransform.getHeight() : toTransform.getWidth();
      targetSize = targetSize < minSize ? minSize : targetSize;
      return BitmapLoader.drawRoundedSquare(pool.get(targetSize, targetSize, Bitmap.Config.ARGB_8888), toTransform, radius);
    }
    Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
    // The pool may return null, in which case a fresh bitmap of the source size is created.
    if(result == null) {
      result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    // The CLAMP shader maps source pixels to the same coordinates, so the full-size round rect
    // shows the whole image with its corners cut by radius.
    paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    RectF rectF = new RectF(0.0F, 0.0F, (float)toTransform.getWidth(), (float)toTransform.getHeight());


    canvas.drawRoundRect(rectF, radius, radius, paint);

    return result;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(this.transformId.getBytes(Key.CHARSET));
    // The key is the class name followed by the rounded radius as 4 big-endian bytes, consistent
    // with hashCode, then one byte for square mode and the minimum size as 4 big-endian bytes.
    messageDigest.update(ByteBuffer.allocate(9).putInt(Math.round(radius))
        .put((byte) (squareMode ? 1 : 0)).putInt(minSize).array());
  }
}
