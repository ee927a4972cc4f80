/*
 * Wraps a byte array, rejected if null, as a Glide resource. get returns that same array every
 * time, getSize reports its length, and recycle does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A simple resource that wraps a {@code byte[]}.
 */
public class ByteArrayResource implements Resource<byte[]> {
  public final byte[] data;

  public ByteArrayResource(byte[] data) {
    this.data = Preconditions.checkNotNull(data);
  }

  @Override
  @NonNull
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  @NonNull
  public byte[] get() {
    return data;
  }

  @Override
  public int getSize() {
    return data.length;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
