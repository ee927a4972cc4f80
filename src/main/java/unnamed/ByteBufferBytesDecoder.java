package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * Converts a {@link tl} resource to an array of bytes.
 */
public class ByteBufferBytesDecoder implements fm<tl, byte[]> {

  @Nullable @Override
  public bi<byte[]> a(@NonNull bi<tl> resource, @NonNull lg options) {
    // The bytes come from the resource's buffer through jo.b and are wrapped in jl. This path
    // never returns null.
    final ByteBuffer byteBuffer = resource.get().c();
    final byte[] bytes = jo.b(byteBuffer);
    return new jl(bytes);
  }
}
