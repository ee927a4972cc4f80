/*
 * Blurs images as a Glide bitmap transformation. transform passes the stored radius to applyBlur,
 * which copies the source into an ARGB_8888 bitmap from the pool (or a new one) and blurs that
 * copy through BitmapUtil.blur with the radius rounded to an int. equals, hashCode and the disk
 * cache key depend only on the class name and that radius.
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

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class BlurTransformation extends BitmapTransformation {

    public Context context;
    public final String transformId= BlurTransformation.class.getName();
    public float radius;

    public BlurTransformation(Context context,boolean init) {
        this(context, 4,init);
    }

    public BlurTransformation(Context context, int radius,boolean init) {
        // The radius argument is scaled by the system display density, so 4 at density 2.0 becomes
        // 8.0 pixels; the two-argument constructor uses 4.
        this.radius= radius * (Resources.getSystem().getDisplayMetrics().density);
        this.context = context;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(transformId.getBytes(CharsetKt.CHARSET));
        // The rounded radius is written as a four-byte big-endian int after the class name, so
        // radii that round to the same value share cache entries.
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(Math.round(radius)).array());

    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the result keeps the source size.
        Bitmap bitmap = applyBlur(radius, pool, toTransform);
        return bitmap;
    }

    public static Bitmap applyBlur(float radius, BitmapPool pool, Bitmap toTransform) {
        if (toTransform == null) {
            return null;
        }

        // Uses a pooled bitmap of the source's exact size when one is available; the source is
        // drawn into it at the origin, so the blur works on the copy.
        Bitmap finalBlurCanvasBitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (finalBlurCanvasBitmap == null) {
            finalBlurCanvasBitmap = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas targetCanvas = new Canvas(finalBlurCanvasBitmap);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        targetCanvas.drawBitmap(toTransform, 0, 0, paint);

        Bitmap blurBitmap= BitmapUtil.blur(finalBlurCanvasBitmap, Math.round(radius), false);
        return blurBitmap;
    }

    @Override
    public boolean equals(Object o) {
        // Exact float radii are compared here, while hashCode uses the rounded radius, so equal
        // objects still get equal hashes.
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return CollectionUtils.combineHash(transformId.hashCode(), CollectionUtils.hash(Math.round(radius)));
    }
}
