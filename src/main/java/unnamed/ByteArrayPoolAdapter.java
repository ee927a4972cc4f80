/*
 * Describes byte arrays to a pool: an array's size is its length, new arrays are allocated at the
 * requested length, the max pool size is 1 and the tag is "ByteArrayPool".
 */
package unnamed;

/**
 * A {@link PoolAdapter} for byte arrays.
 */
public final class ByteArrayPoolAdapter implements PoolAdapter<byte[]> {

    @Override
    public int getSizeInBytes(byte[] data) {
        return data.length;
    }

    @Override
    public byte[] newArray(int size) {
        return new byte[size];
    }

    @Override
    public int getMaxPoolSize() {
        return 1;
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
