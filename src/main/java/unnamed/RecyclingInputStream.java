/*
 * Pooled InputStream wrapper: obtain takes an instance from a shared queue or creates one, and
 * release clears it and returns it. Reads and skips never throw; an IOException is kept for
 * getException and shows up as -1 or 0. available, close, mark and reset still throw.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;
import com.bumptech.glide.util.Util;

/**
 * A wrapper for an {@link java.io.InputStream} that delegates reads to a wrapped
 * {@link java.io.InputStream} and protects against reads and skips that fail by
 * storing the {@link java.io.IOException} instead of throwing it.
 *
 * <p>This class can be reused using {@link #release()}.
 */
public class RecyclingInputStream extends InputStream {
    /**
     * Shared by all threads and guarded by synchronizing on the queue itself. release adds to it
     * without any size limit.
     */
    public static final Queue<RecyclingInputStream> POOL = Util.createQueue(0);
    public InputStream stream;
    public IOException exception;

    @NonNull
    public static RecyclingInputStream obtain(@NonNull InputStream other) {
        RecyclingInputStream result;
        synchronized (POOL) {
            result = POOL.poll();
        }
        if (result == null) {
            result = new RecyclingInputStream();
        }
        // A pooled instance arrives with its exception already cleared by release.
        result.setStream(other);
        return result;
    }

    public void setStream(@NonNull InputStream inputStream) {
        this.stream = inputStream;
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override
    public void mark(int readlimit) {
        stream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read(byte[] buffer) {
        int result = -1;
        try {
            result = stream.read(buffer);
        } catch (IOException e) {
            // The failure looks like end of stream to the caller, so getException must be checked
            // to tell the two apart.
            exception = e;
        }
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
    }

    @Override
    public long skip(long byteCount) {
        long result = 0;
        try {
            result = stream.skip(byteCount);
        } catch (IOException e) {
            // A failed skip reports 0 bytes skipped.
            exception = e;
        }
        return result;
    }

    @Nullable
    public IOException getException() {
        return exception;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        int result = -1;
        try {
            result = stream.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
        }
        return result;
    }

    @Override
    public int read() {
        int result = -1;
        try {
            result = stream.read();
        } catch (IOException e) {
            exception = e;
        }
        return result;
    }

    /**
     * The wrapped stream is not closed. After release every delegating call fails on the null
     * stream, so the caller must be finished with it.
     */
    public void release() {
        exception = null;
        stream = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }
}
