package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Converts a {@link GifDrawable} resource to an array of bytes.
 */
public class ByteBufferBytesDecoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Nullable @Override
  public Resource<byte[]> a(@NonNull Resource<GifDrawable> resource, @NonNull Options options) {
    // The bytes come from the resource's buffer through ByteBufferUtil.b and are wrapped in
    // BytesResource. This path never returns null.
    final ByteBuffer byteBuffer = resource.get().c();
    final byte[] bytes = ByteBufferUtil.b(byteBuffer);
    return new BytesResource(bytes);
  }
}
