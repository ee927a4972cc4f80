/*
 * A Glide `BitmapTransformation` that clips bitmaps to rounded corners. The radius is given in dp
 * and converted to pixels. In circular mode the output is a square the size of the shorter side,
 * raised to at least `minSize`, and is drawn by `RoundedBitmaps.drawRounded`. `equals`, `hashCode`
 * and `updateDiskCacheKey` all use the same settings, so Glide caches transformations with
 * different settings separately.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

public class RoundedCornersTransform extends BitmapTransformation {

    public float radius = 0f;
    public boolean circular = false;
    public int minSize = 0;
    public final String cacheKey = RoundedCornersTransform.class.getName();

    public RoundedCornersTransform(Context context, int borderRadius, boolean isCircular, int inputMinSize) {
        super();
        // A radius of 0 becomes 4 dp. At density 3.0 that gives 12 px. The density comes from
        // system display metrics, not from the context passed in.
        if (borderRadius == 0) {
            borderRadius = 4;
        }
        radius = borderRadius * Resources.getSystem().getDisplayMetrics().density;
        circular = isCircular;
        minSize = inputMinSize;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The target size `outWidth` and `outHeight` is ignored. Only the source bitmap's size
        // matters.
        return roundCorners(radius, pool, toTransform);
    }

    @Override
    public boolean equals(Object o) {
        // `equals` compares the exact float radius while `hashCode` rounds it. Equal objects still
        // get equal hashes.
        return (o instanceof RoundedCornersTransform
                && ((RoundedCornersTransform) o).radius == radius
                && ((RoundedCornersTransform) o).circular == circular
                && ((RoundedCornersTransform) o).minSize == minSize);
    }

    @Override
    public int hashCode() {
        // The cache identity comes from the class name, the radius rounded to an int, circular
        // and minSize.
        return Util.hashCode(cacheKey.hashCode(), Util.hashCode(circular, Util.hashCode(minSize, Util.hashCode(Math.round(radius)))));
    }

    public Bitmap roundCorners(float radius, BitmapPool pool, Bitmap bitmap) {
        if(bitmap == null) {
            return null;
        }
        if(circular) {
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            // Side length is min(width, height), raised to `minSize`. A 200x120 source with
            // `minSize` 150 gives a 150x150 target.
            if (width < height) {
                height = width;
            }

            if (height < minSize) {
                height = minSize;
            }

            Bitmap dstBitmap = pool.get(height, height, Bitmap.Config.ARGB_8888);
            return RoundedBitmaps.drawRounded(dstBitmap, bitmap, radius);
        } else {
            Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // Falls back to a new bitmap if the pool returns none.
            if (result == null) {
                result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // A CLAMP shader paints the source at its own coordinates, so the round rect covers
            // the full source size with the corners cut.
            paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);

            return result;
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key is the class name, then the rounded radius as 4 bytes, then 5 bytes: a 1 or
        // 0 circular flag followed by `minSize`. For example, a 12 px non-circular transform with
        // `minSize` 0 adds the int 12, then 0, 0,0,0,0.
        messageDigest.update(cacheKey.getBytes(Key.CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putInt(Math.round(radius)).array());
        messageDigest.update(ByteBuffer.allocate(5).put((byte) (circular ? 1 : 0)).putInt(minSize).array());
    }
}
