/*
 * Wraps another okio Sink and passes writes, flushes, timeout and close straight to it, so a
 * subclass overrides only the calls it wants to intercept.
 */
package unnamed;

import java.io.IOException;
import okio.Timeout;
import okio.Buffer;
import okio.Sink;

public abstract class ForwardingSink2 implements Sink {
    public final Sink delegate;

    public ForwardingSink2(Sink delegate) {
        // A null delegate fails here, at construction, rather than at the first write.
        if (delegate == null) throw new IllegalArgumentException("delegate == null");
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
