/*
 * A Glide bitmap transformation that redraws a bitmap with rounded corners. The radius is given in
 * dp and converted to pixels with the system display density. With circleCrop,
 * BitmapUtil.roundCrop draws the source into a pooled square bitmap sized to its shorter side.
 * Otherwise, the whole bitmap is painted as a rounded rectangle through a clamped BitmapShader
 * into a pooled or new bitmap of the same size. The disk cache key, equals and hashCode all depend
 * on the radius and the circle flag, so equal settings can share cached results.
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

public class RoundedCornersTransformation2 extends BaseBitmapTransformation {
    public float radius = 0.0f;
    public boolean circleCrop = false;
    public final String className = RoundedCornersTransformation2.class.getName();
    public Context context;

    @Override
    public Bitmap transform(ReusableBitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        return roundedCrop(radius, bitmapPool, bitmap);
    }

    public RoundedCornersTransformation2(Context context, boolean circle) {
        // The default radius is 4 dp.
        this(context, 4, circle);
    }

    public RoundedCornersTransformation2(Context context, int i, boolean circle) {
        super();
        // The density comes from the system resources, not from the given context. For example, 4
        // dp at density 2.0 becomes 8.0 px.
        radius = i * Resources.getSystem().getDisplayMetrics().density;
        circleCrop = circle;
        this.context = context;
    }

    public Bitmap roundedCrop(float f, ReusableBitmapPool bitmapPool, Bitmap source) {
        if (source == null) {
            return null;
        }

        if (circleCrop) {
            // Square of the shorter side, with rounded corners
            int minLength = source.getHeight() < source.getWidth() ? source.getHeight() : source.getWidth();
            Bitmap del = BitmapUtil.roundCrop(bitmapPool.get(minLength,
                minLength, Bitmap.Config.ARGB_8888), source, f);
            return BitmapUtil.finalizeBitmap(del, false);
        }
        Bitmap createBitmap = bitmapPool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // When the pool has no matching bitmap, a new ARGB_8888 bitmap of the source's size is
        // created instead.
        if (createBitmap == null) {
            createBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The rectangle covers the whole source, so the shader maps each source pixel to the same
        // position, and only the corners outside the radius are left unpainted.
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) source.getWidth(), (float) source.getHeight()), f, f, paint);
        return BitmapUtil.finalizeBitmap(createBitmap, false);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(this.className.getBytes(Key.CHARSET));
        // The pixel radius is rounded to an int and written as 4 big-endian bytes, the ByteBuffer
        // default: 8.4 px and 7.6 px both write 8.
        messageDigest.update(ByteBuffer.allocate(4).putInt(Math.round(radius)).array());
        // The circle flag is a single byte, 1 or 0, so round and rectangular crops get different
        // keys.
        messageDigest.update((byte) (circleCrop ? 1 : 0));
    }

    @Override
    public boolean equals(Object obj) {
        // The exact float radius is compared, while the cache key and hash use the rounded value.
        // The context plays no part in equality.
        return (obj instanceof RoundedCornersTransformation2) && ((RoundedCornersTransformation2) obj).radius == radius
            && ((RoundedCornersTransformation2) obj).circleCrop == circleCrop;
    }

    @Override
    public int hashCode() {
        // Uses the same rounded radius and circle crop as the disk cache key.
        return HashUtil.combine(this.className.hashCode(),
            HashUtil.combine(HashUtil.hash(Math.round(radius)), circleCrop ? 1 : 0));
    }
}
