/*
 * Wraps an InputStream so native crypto code can read from it through a BIO handle. The
 * constructor creates the handle and release frees it, and release has to be called on its own,
 * apart from close. Its read overloads keep reading until the requested length is filled or the
 * stream ends.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.conscrypt.NativeCrypto;

public class BioInputStream extends FilterInputStream {
    public long bioHandle;

    public BioInputStream(InputStream in, boolean isBio) {
        super(in);
        long createBioInputStream = NativeCrypto.create_BIO_InputStream(this, isBio);
        this.bioHandle = createBioInputStream;
    }

    public long getBioHandle() {
        return this.bioHandle;
    }

    public void release() {
        NativeCrypto.BIO_free_all(this.bioHandle);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException("Invalid bounds");
        }
        if (length == 0) {
            return 0;
        }
        int count = 0;
        // Keep reading until the requested length is filled or the stream ends
        while (true) {
            // For example, with length 10, a wrapped stream giving 4 bytes then 6 returns 10.
            // Giving 4 then end of stream returns 4, and ending at once returns -1.
            int n = super.read(buffer, offset + count, length - count);
            if (n != -1) {
                count += n;
                if (count < length) {
                    continue;
                }
            }
            return count != 0 ? count : -1;
        }
    }
}
