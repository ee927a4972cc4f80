/*
 * Glide bitmap transformation that draws an image with rounded corners, optionally cropped to a
 * square whose side is the shorter edge. The radius is given in dp and converted to pixels with
 * the system display density. Each instance keeps its own radius and crop flag for transform,
 * equality and the disk cache key, while static copies serve the static roundedBitmap overload.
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

public class RoundedCornersTransformation4 extends BitmapTransformation {
    /**
     * The class name tags both the cache key and the hash.
     */
    public final String              transformId = RoundedCornersTransformation4.class.getName();
    /**
     * Both fields are static, so each new instance overwrites the radius and crop mode used by
     * the static roundedBitmap(float, BitmapPool, Bitmap).
     */
    public static float              radiusPx;
    public static boolean            cropToSquare;
    public        Context            appContext;
    /**
     * Per-instance values read by transform, equals, hashCode and the cache key.
     */
    private final float              instanceRadiusPx;
    private final boolean            instanceCropToSquare;

    public RoundedCornersTransformation4(Context context, boolean cropToSquare) {
        // Defaults to a 4 dp radius.
        this(context, 4, cropToSquare);
    }

    public RoundedCornersTransformation4(Context context, int radiusDp, boolean cropToSquare) {
        // The system density is used rather than the context's; for example, 8 dp at density 2
        // gives 16 px.
        this.radiusPx = radiusDp * Resources.getSystem().getDisplayMetrics().density;
        this.cropToSquare = cropToSquare;
        this.instanceRadiusPx = radiusDp * Resources.getSystem().getDisplayMetrics().density;
        this.instanceCropToSquare = cropToSquare;
        appContext = context;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int width, int height) {
        return roundedBitmap(instanceRadiusPx, instanceCropToSquare, pool, toTransform);
    }

    public static Bitmap roundedBitmap(float radiusPx,BitmapPool pool, Bitmap bitmap) {
        return roundedBitmap(radiusPx, cropToSquare, pool, bitmap);
    }

    private static Bitmap roundedBitmap(float radiusPx, boolean cropToSquare, BitmapPool pool, Bitmap bitmap) {

        // A null source returns null instead of throwing.
        if(bitmap==null){
            return null;
        }
        if (cropToSquare) {
            // The square's side is the shorter edge, so a 300x200 source gets a 200x200 target.
            int maltWide = (bitmap.getHeight() < bitmap.getWidth()) ? bitmap.getHeight() : bitmap.getWidth();
            return RoundedBitmaps.postProcess(RoundedBitmaps.drawRounded(pool.get(maltWide, maltWide, Bitmap.Config.ARGB_8888), bitmap, radiusPx), false);
        } else {
            // The non-square path reuses a pooled bitmap of the source's size and creates a new
            // one if the pool returns null.
            Bitmap clipped = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if (clipped ==null) {
                clipped =Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas  canvas = new Canvas(clipped);
            Paint   paint  = new Paint();
            // The clamped shader copies the source only inside the rounded rectangle; the corner
            // areas are not drawn.
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(0f, 0f, (float) bitmap.getWidth(), (float) bitmap.getHeight()), radiusPx, radiusPx, paint);

            return RoundedBitmaps.postProcess(clipped, false);
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(transformId.getBytes(Key.CHARSET));
        // The key holds the class name, the rounded radius and the crop mode, e.g. 8.4px and
        // 8.0px both write 8.
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(Math.round(instanceRadiusPx)).array());
        // The crop mode adds one byte: 1 for square, 0 otherwise.
        messageDigest.update((byte) (instanceCropToSquare ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares the exact float radius, while hashCode uses the rounded radius, so
        // equal objects always hash alike.
        return o instanceof RoundedCornersTransformation4
                && this.instanceRadiusPx == ((RoundedCornersTransformation4) o).instanceRadiusPx
                && this.instanceCropToSquare == ((RoundedCornersTransformation4) o).instanceCropToSquare;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(transformId.hashCode(), Util.hashCode(instanceCropToSquare ? 1 : 0, Util.hashCode(Math.round(instanceRadiusPx))));
    }
}
