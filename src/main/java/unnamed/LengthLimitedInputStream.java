/*
 * Wraps a stream and counts the bytes read through it, so that reaching end of stream before
 * expectedLength bytes raises an IOException instead of returning a quiet short read. Reading past
 * expectedLength is not an error.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    @NonNull
    public static InputStream wrap(@NonNull InputStream other, long expectedLength) {
        return new LengthLimitedInputStream(other, expectedLength);
    }

    public LengthLimitedInputStream(@NonNull InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    public synchronized int available() throws IOException {
        long bytesLeft = this.expectedLength - this.bytesRead;
        // Reports the larger of the bytes still expected and what the wrapped stream says is
        // available.
        return (int) Math.max(bytesLeft, this.in.available());
    }

    public synchronized int read() throws IOException {
        int read = super.read();
        countBytes(read >= 0 ? 1 : -1);
        return read;
    }

    public final int countBytes(int read) throws IOException {
        if (read >= 0) {
            this.bytesRead += read;
        } else {
            // For example, with 10 bytes expected and 6 read before end of stream, 4 are left and
            // the IOException is thrown; with 0 or fewer left, -1 is returned as usual.
            long bytesLeft = this.expectedLength - this.bytesRead;
            if (bytesLeft > 0) {
                throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
            }
        }
        return read;
    }

    public int read(byte[] buffer) throws IOException {
        // Goes through the three-argument read, so the bytes are counted exactly once.
        return read(buffer, 0, buffer.length);
    }

    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        return countBytes(super.read(buffer, byteOffset, byteCount));
    }
}
