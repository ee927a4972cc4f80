/*
 * Wraps an InputStream so that read and skip failures are stored instead of thrown, and recycles
 * wrapper instances through a shared pool. Callers take an instance from obtain, read through it,
 * and check getException to tell a real end of stream from a failure. They then call release to
 * return it. close only closes the wrapped stream and does not pool the wrapper.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;
import com.bumptech.glide.util.Util;

public class ExceptionCatchingInputStream extends InputStream {
    /**
     * Shared across threads, so every poll and offer is done while holding the queue's own lock.
     */
    public static final Queue<ExceptionCatchingInputStream> POOL = Util.createQueue(0);
    public InputStream wrapped;
    public IOException exception;

    @NonNull
    public static ExceptionCatchingInputStream obtain(@NonNull InputStream toWrap) {
        ExceptionCatchingInputStream result;
        synchronized (POOL) {
            result = POOL.poll();
        }
        if (result == null) {
            result = new ExceptionCatchingInputStream();
        }
        result.setInputStream(toWrap);
        return result;
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Nullable
    public IOException getException() {
        return exception;
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    /**
     * Clears both fields before pooling so a reused wrapper starts with no stale stream or error;
     * the instance must not be used after this call.
     */
    public void release() {
        exception = null;
        wrapped = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    public void setInputStream(@NonNull InputStream toWrap) {
        this.wrapped = toWrap;
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read(byte[] buffer) {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
            // A failure looks like end of stream (-1) to the caller; the stored exception is the
            // only way to tell them apart.
            return -1;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) {
        try {
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            return 0;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        try {
            return wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read() {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }
}
