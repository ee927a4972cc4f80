/*
 * Glide bitmap transformation that rounds an image's corners, either at the source's own size or
 * at a square size. The radius is converted once from dp using the system display density. equals,
 * hashCode and updateDiskCacheKey all depend on the radius, the square flag and minSize, which
 * keeps differently configured results apart in Glide's memory and disk caches.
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
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

public class RoundedBitmapTransformation extends BitmapTransformation {
    public float radius;
    public boolean square;
    public int minSize;
    public final String transformId;

    public RoundedBitmapTransformation(Context mContext, int radiusDp, boolean isSquare, int minimumSize) {
        this.transformId = RoundedBitmapTransformation.class.getName();
        // fall back to a 4dp corner radius
        if (radiusDp == 0) {
            radiusDp = 4;
        }
        // For example, radiusDp 8 at density 2.0 gives a radius of 16 pixels.
        radius = radiusDp * Resources.getSystem().getDisplayMetrics().density;
        square = isSquare;
        minSize = minimumSize;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The requested outWidth and outHeight are ignored; the output size comes from the source
        // bitmap.
        return roundedCrop(radius, pool, toTransform);
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof RoundedBitmapTransformation) && ((RoundedBitmapTransformation) o).radius == radius
                && ((RoundedBitmapTransformation) o).square == square && ((RoundedBitmapTransformation) o).minSize == minSize;
    }

    @Override
    public int hashCode() {
        int i = this.transformId.hashCode();
        // The radius is rounded here, so radii that round to the same value share a hash while
        // equals still compares the exact floats.
        return Util.hashCode(i, Util.hashCode(square, Util.hashCode(minSize, Util.hashCode(Math.round(radius)))));
    }

    public Bitmap roundedCrop(float cornerRadius, BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        if (square) {
            // Square mode takes the shorter side and raises it to minSize: a 300x200 source with
            // minSize 250 gives a 250x250 pooled bitmap, which is passed with the source to
            // RoundedBitmaps.roundCorners.
            int size = source.getHeight();
            if (source.getWidth() < size) {
                size = source.getWidth();
            }
            if (size < minSize) {
                size = minSize;
            }
            Bitmap rectangled = pool.get(size, size, Bitmap.Config.ARGB_8888);
            return RoundedBitmaps.roundCorners(rectangled, source, cornerRadius);
        }
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // A null from the pool falls back to a new bitmap of the source's size.
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The rectangle matches the source exactly, so only the source's own pixels fall inside
        // the rounded shape and CLAMP never has to repeat edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(this.transformId.getBytes(Key.CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putInt(Math.round(radius)).array());
        // Five bytes: one for the square flag, then the four-byte minSize. Together with the class
        // name and rounded radius, this mirrors what equals and hashCode compare.
        messageDigest.update(ByteBuffer.allocate(5).put((byte) (square ? 1 : 0)).putInt(minSize).array());
    }
}
