/*
 * Wraps a ByteBuffer so that every get resets its position to 0, letting several readers each
 * start from the first byte. The factory builds one rewinder per buffer, and release frees
 * nothing.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements Rewinder<ByteBuffer> {
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @NonNull
  @Override
  public ByteBuffer get() {
    ((Buffer) buffer).position(0);
    // The same buffer instance is handed out on every call, so readers share its limit.
    return buffer;
  }

  @Override
  public void release() {
    // Do nothing.
  }

  public static class ByteBufferRewinderFactory implements Rewinder.RewinderFactory<ByteBuffer> {
    @NonNull
    @Override
    public Rewinder<ByteBuffer> wrap(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
