/*
 * Glide bitmap transformation that rounds an image's corners with a radius given in dp. The
 * constructor turns dp into pixels once. transform hands that radius to roundBitmap, which either
 * makes a square bitmap through RoundedBitmaps or draws the source through a shader into a
 * same-sized pooled bitmap. equals, hashCode and updateDiskCacheKey all key on the radius and crop
 * mode, so Glide can match results for equal settings.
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

public class RoundedCornersTransformation extends BitmapTransformation {

	/**
	 * Corner radius in pixels, set once in the constructor.
	 */
	public float density;
	public boolean squareCrop;
	public Context context;

	public final String cacheKey = RoundedCornersTransformation.class.getName();

	/**
	 *
	 * @param context
	 *            context
	 * @param squareCrop
	 *            Whether to crop the image into a square
	 */
	public RoundedCornersTransformation(Context context, boolean squareCrop) {
		// Uses a default radius of 4 dp.
		this(context, 4, squareCrop);
	}

	@Override
	public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
		// The target width and height are ignored; the output size comes from the source alone.
		return roundBitmap(density, pool, bitmap);
	}

	public RoundedCornersTransformation(Context context, int dp, boolean squareCrop) {
		Resources r = Resources.getSystem();
		// Uses the system display density, so 4 dp at a density of 2.0 gives a radius of 8 px.
		float px = dp * r.getDisplayMetrics().density;
		this.density = px;
		this.squareCrop = squareCrop;
		this.context = context;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).density == density
				&& ((RoundedCornersTransformation) o).squareCrop == squareCrop;
	}

	@Override
	public int hashCode() {
		// The radius is rounded to an int here and in the disk cache key, so radii of 7.6 and 8.4
		// px both map to 8; the crop mode takes part in both.
		return Util.combineHash(Util.combineHash(cacheKey.hashCode(), Util.hash(Math.round(density))), squareCrop ? 1 : 0);
	}

	/**
	 *
	 * @param pool
	 *            bitmapPool
	 * @param source
	 *            原始图片
	 * @return Bitmap 目标图片
	 */
	public Bitmap roundBitmap(float density, BitmapPool pool, Bitmap source) {
		if (null == source) {
			return null;
		}

		// Square mode uses the shorter side, so a 300 by 200 source gives a 200 by 200 bitmap.
		if (squareCrop) {
			int size = source.getHeight();
			if (source.getWidth() < size) {
				size = source.getWidth();
			}
			Bitmap bitmap = pool.obtain(size, size, Bitmap.Config.ARGB_8888);
			bitmap = RoundedBitmaps.roundCorners(bitmap, source, density);
			return RoundedBitmaps.finish(bitmap, false);
		}

		Bitmap bitmap = pool.obtain(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		if (bitmap == null) {
			bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		// CLAMP draws the source at its own size from the top-left corner, so the rounded
		// rectangle of the same size covers it exactly.
		BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

		// 设置shader
		paint.setShader(shader);
		paint.setAntiAlias(true);
		// 画圆角矩形
		RectF rectf = new RectF(0, 0, source.getWidth(), source.getHeight());
		canvas.drawRoundRect(rectf, density, density, paint);
		return RoundedBitmaps.finish(bitmap, false);
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		// The key writes the class name, then the radius rounded to an int as four bytes, then one
		// byte for the crop mode.
		messageDigest.update(cacheKey.getBytes(Key.CHARSET));
		messageDigest.update(ByteBuffer.allocate(4).putInt(Math.round(density)).array());
		messageDigest.update((byte) (squareCrop ? 1 : 0));
	}
}
