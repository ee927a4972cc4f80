/*
 * Decodes one fixed-width table entry from a binary source into the inherited entry fields.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetRecord extends TableEntry {

    public OffsetRecord(BinaryReader src, ChunkIndex chunk, long index) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.order(chunk.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The entry starts at size plus width times index, so size 64, width 56 and index 2 give
        // 176.
        final long offset = chunk.size + (chunk.width * index);
        type = src.readInt(buf, offset);
        this.offset = src.readLong(buf, offset + 8);
        address = src.readLong(buf, offset + 16);
        memorySize = src.readLong(buf, offset + 40);
    }

}
