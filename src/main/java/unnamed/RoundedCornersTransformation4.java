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
    public final String              transformId = RoundedCornersTransformation4.class.getName();
    /**
     * Both fields are static, so each new instance overwrites the radius and crop mode used by
     * every instance.
     */
    public static float              radiusPx;
    public static boolean            cropToSquare;
    public        Context            appContext;

    public RoundedCornersTransformation4(Context context, boolean cropToSquare) {
        this(context, 4, cropToSquare);
    }

    public RoundedCornersTransformation4(Context context, int radiusDp, boolean cropToSquare) {
        // Converts dp to px using system density, e.g. 4dp at density 2.0 gives 8px.
        this.radiusPx = radiusDp * Resources.getSystem().getDisplayMetrics().density;
        this.cropToSquare = cropToSquare;
        appContext = context;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int width, int height) {
        return roundedBitmap(radiusPx, pool, toTransform);
    }

    public static Bitmap roundedBitmap(float radiusPx,BitmapPool pool, Bitmap bitmap) {

        if(bitmap==null){
            return null;
        }
        if (cropToSquare) {
            // The square side is the shorter edge, e.g. 300x200 gives 200x200.
            int maltWide = (bitmap.getHeight() < bitmap.getWidth()) ? bitmap.getHeight() : bitmap.getWidth();
            return RoundedBitmaps.postProcess(RoundedBitmaps.drawRounded(pool.get(maltWide, maltWide, Bitmap.Config.ARGB_8888), bitmap, radiusPx), false);
        } else {
            Bitmap clipped = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // Falls back to a fresh bitmap when the pool returns none.
            if (clipped ==null) {
                clipped =Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas  canvas = new Canvas(clipped);
            Paint   paint  = new Paint();
            // The CLAMP shader paints the source, so drawing a round rect with it clips the
            // corners.
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(0f, 0f, (float) bitmap.getWidth(), (float) bitmap.getHeight()), radiusPx, radiusPx, paint);

            return RoundedBitmaps.postProcess(clipped, false);
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(transformId.getBytes(Key.CHARSET));
        // The key holds only the class name and the rounded radius, e.g. 8.4px and 8.0px both
        // write 8.
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(Math.round(radiusPx)).array());
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares the exact radius while hashCode rounds it. This stays consistent
        // because equal radii round alike.
        return o instanceof RoundedCornersTransformation4
                && this.radiusPx == ((RoundedCornersTransformation4) o).radiusPx;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(transformId.hashCode(), Util.hashCode(Math.round(radiusPx)));
    }
}
