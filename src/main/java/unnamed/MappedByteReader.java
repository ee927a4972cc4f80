/*
 * Reads primitives and byte arrays from a file through read-only memory maps of chunkSize bytes
 * each. The defaults are 1073741824-byte chunks with 1024 bytes of padding. Each map reaches
 * padding bytes into the next chunk, so a value that starts near a chunk end still comes from one
 * buffer. position is an absolute file offset. bufferIndex and bufferOffset split it into a chunk
 * and an offset, each read uses an absolute get there, and then position advances by the value's
 * size.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.view.SupportMenuInflater;

public class MappedByteReader implements BinaryReader {
    public final int chunkSize;
    public final int padding;
    public final ByteBuffer[] buffers;
    public final long fileLength;
    public long position;

    public MappedByteReader(File file) throws IOException {
        this(file, 1073741824, 1024);
    }

    public MappedByteReader(File file, int i, int i2) throws IOException {
        this.chunkSize = i;
        this.padding = i2;
        this.fileLength = file.length();
        // Map count is fileLength / chunkSize + 1. A 2.5-chunk file gets 3 maps. A file that is an
        // exact multiple, such as 2 chunks, also gets 3, and the last map has zero length.
        this.buffers = new ByteBuffer[((int) (this.fileLength / this.chunkSize)) + 1];
        FileInputStream fileInputStream = new FileInputStream(file);
        long j = 0;
        try {
            int i3 = 0;
            while (true) {
                ByteBuffer[] byteBufferArr = this.buffers;
                if (i3 < byteBufferArr.length) {
                    // each mapped chunk overlaps the next one by the padding
                    long min = Math.min(this.fileLength - j, this.chunkSize + this.padding);
                    // With chunk 100, padding 10 and a 250-byte file, the maps cover bytes 0 to
                    // 110, 100 to 210, and 200 to 250.
                    this.buffers[i3] = fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, j, min);
                    this.buffers[i3].order(BYTE_ORDER);
                    j += this.chunkSize;
                    i3++;
                } else {
                    this.position = 0L;
                    return;
                }
            }
        } finally {
            // The stream can be closed here because a mapping created by FileChannel.map stays
            // valid after its channel is closed.
            fileInputStream.close();
        }
    }

    @Override
    public long getPosition() {
        return this.position;
    }

    @Override
    public void seek(long j) {
        this.position = j;
    }

    @Override
    public long length() {
        // Returns the bytes left after position, not the file size.
        return this.fileLength - this.position;
    }

    @Override
    public boolean hasRemaining() {
        return this.position < this.fileLength;
    }

    @Override
    public char readChar() {
        // A char at offset chunkSize - 1 takes its second byte from the padding overlap.
        char c = this.buffers[bufferIndex()].getChar(bufferOffset());
        this.position += 2;
        return c;
    }

    @Override
    public double readDouble() {
        double d = this.buffers[bufferIndex()].getDouble(bufferOffset());
        this.position += 8;
        return d;
    }

    @Override
    public float readFloat() {
        float f = this.buffers[bufferIndex()].getFloat(bufferOffset());
        this.position += 4;
        return f;
    }

    public final int bufferIndex() {
        // With chunk 100, position 250 gives index 2 and offset 50.
        return (int) (this.position / this.chunkSize);
    }

    public final int bufferOffset() {
        return (int) (this.position % this.chunkSize);
    }

    @Override
    public void read(byte[] bArr) {
        int index = bufferIndex();
        ((Buffer) this.buffers[index]).position(bufferOffset());
        // remaining includes the padding, so a read that fits there takes one get. Otherwise the
        // copy runs to the chunk end and the rest comes from the start of the next buffer, so only
        // two buffers are used. With chunk 100, padding 10, position 95 and a 30-byte array: 15 is
        // less than 30, so 5 bytes come from buffer 0 and 25 from buffer 1.
        if (bArr.length <= this.buffers[index].remaining()) {
            this.buffers[index].get(bArr, 0, bArr.length);
        } else {
            int remaining = this.chunkSize - this.buffers[index].position();
            this.buffers[index].get(bArr, 0, remaining);
            index++;
            ((Buffer) this.buffers[index]).position(0);
            this.buffers[index].get(bArr, remaining, bArr.length - remaining);
        }
        this.position += bArr.length;
    }

    @Override
    public int readInt() {
        int i = this.buffers[bufferIndex()].getInt(bufferOffset());
        this.position += 4;
        return i;
    }

    // skips i bytes, then reads at most i2 bytes into the array
    @Override
    public void skipAndRead(byte[] bArr, int i, int i2) {
        // The skip is applied before the chunk is chosen, so reading starts at the new position.
        this.position += i;
        int index = bufferIndex();
        ((Buffer) this.buffers[index]).position(bufferOffset());
        if (bArr.length <= this.buffers[index].remaining()) {
            this.buffers[index].get(bArr, 0, bArr.length);
        } else {
            int remaining = this.chunkSize - this.buffers[index].position();
            this.buffers[index].get(bArr, 0, remaining);
            // In the split case, bytes still owed are capped by both i2 and the array length.
            // FragmentPagerAdapter is their ceiling division by chunkSize. With chunk 100, padding
            // 10, position 90 and a 250-byte array with i2 = 250: 10 bytes come first, then the
            // remaining 240 arrive as 100, 100 and 40 from the next three buffers.
            int min = Math.min(i2 - remaining, bArr.length - remaining);
            int i3 = this.chunkSize;
            int FragmentPagerAdapter = ((min + i3) - 1) / i3;
            for (int SupportMenuInflater = 0; SupportMenuInflater < FragmentPagerAdapter; SupportMenuInflater++) {
                int min2 = Math.min(min, this.chunkSize);
                ((Buffer) this.buffers[index + 1 + SupportMenuInflater]).position(0);
                this.buffers[index + 1 + SupportMenuInflater].get(bArr, remaining, min2);
                remaining += min2;
                min -= min2;
            }
        }
        // Position then advances by the smaller of the array length and i2.
        this.position += Math.min(bArr.length, i2);
    }

    @Override
    public long readLong() {
        long j = this.buffers[bufferIndex()].getLong(bufferOffset());
        this.position += 8;
        return j;
    }

    @Override
    public byte readByte() {
        byte b = this.buffers[bufferIndex()].get(bufferOffset());
        this.position++;
        return b;
    }

    @Override
    public short readShort() {
        short s = this.buffers[bufferIndex()].getShort(bufferOffset());
        this.position += 2;
        return s;
    }
}
