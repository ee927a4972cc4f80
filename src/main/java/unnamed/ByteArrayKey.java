/*
 * Wraps a byte array so it works as a hash key compared by content. The hash is computed once in
 * the constructor, so changing the array afterwards breaks lookups.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] data;
    public final int hash;

    public ByteArrayKey(byte[] data) {
        this.data = data;
        this.hash = Arrays.hashCode(data);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ByteArrayKey) && Arrays.equals(this.data, ((ByteArrayKey) obj).data);
    }

    @Override
    public int hashCode() {
        return this.hash;
    }
}
