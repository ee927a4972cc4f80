package unnamed;

import java.nio.ByteOrder;

/**
 * reader to read data in bin stream.
 *
 */
public interface BinaryReader {

    /**
     * byte order for binary reader.
     */
    public static final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    /**
     * read data into a byte array.
     *
     * @param bytes byte array
     */
    void read(byte[] bytes);

    /**
     * read bytes in range with offset and length.
     *
     * @param bytes bytes array
     * @param offset offset
     * @param length length
     */
    void readBytes(byte[] bytes, int offset, int length);

    /**
     * seek reader's cursor to position.
     *
     * @param position
     */
    void seek(long position);

    /**
     * check the reader's cursor position.
     *
     * @return cursor position
     */
    long getPosition();

    /**
     * get length of stream size.
     *
     * @return current stream length
     */
    long length();

    /**
     * to fetch one byte from current stream.
     *
     * @return byte
     */
    byte readByte();

    /**
     * to fetch data into short
     *
     * @return short
     */
    short readShort();

    /**
     * to fetch data into int
     *
     * @return int
     */
    int readInt();

    /**
     * to fetch data into char
     *
     * @return char
     */
    char readChar();

    /**
     * to fetch data into long
     *
     * @return long
     */
    long readLong();

    /**
     * to fetch data in boolean
     *
     * @return boolean
     */
    boolean readBoolean();

    /**
     * to fetch data into double
     *
     * @return double
     */
    double readDouble();

    /**
     * to fetch data into float
     *
     * @return float
     */
    float readFloat();

}
