/*
 * Adapts plain byte arrays to ArrayAdapterInterface. It reads an array's length, creates new
 * zero-filled arrays and reports the tag ByteArrayPool and a size of 1.
 */
package unnamed;

public final class ByteArrayAdapter implements ArrayAdapterInterface<byte[]> {
    @Override
    public String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public int getArrayLength(byte[] array) {
        return array.length;
    }

    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }

    @Override
    public int size() {
        return 1;
    }
}
