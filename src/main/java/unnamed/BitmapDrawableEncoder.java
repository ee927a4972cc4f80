/*
 * Writes a BitmapDrawable resource to a file by taking its Bitmap and passing it to a delegate
 * Bitmap encoder. The Bitmap is wrapped in a Glide BitmapResource first. The encode strategy and
 * the written bytes both come from that delegate, so this class adds no format of its own.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.ResourceEncoder;

import java.io.File;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * An {@link ResourceEncoder} that writes {@link BitmapDrawable} objects to disk
 * by writing out the underlying {@link Bitmap}s.
 */
public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
  /**
   * Bitmap pool handed to each temporary BitmapResource that encode builds.
   */
  public final BitmapPool key;
  public final ResourceEncoder<Bitmap> bitmapEncoder;

  public BitmapDrawableEncoder(BitmapPool key, ResourceEncoder<Bitmap> bitmapEncoder) {
    this.key = key;
    this.bitmapEncoder = bitmapEncoder;
  }

  @NonNull
  @Override
  public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
    return bitmapEncoder.getEncodeStrategy(options);
  }

  @Override
  public boolean encode(@NonNull Resource<BitmapDrawable> data, @NonNull File file, @NonNull Options options) {
    // The result is whatever the delegate reports. The drawable's Bitmap is rewrapped on every
    // call rather than cached.
    return bitmapEncoder.encode(new BitmapResource(data.get().getBitmap(), key), file, options);
  }
}
