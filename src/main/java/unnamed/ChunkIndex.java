/*
 * Abstract holder of public size, capacity, closed and width/height/depth fields; subclasses open
 * entries, pages and blocks, each possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class ChunkIndex {

    public long size;
    public long capacity;
    public boolean closed;

    public abstract ChunkEntry openEntry(long index, int ordinal) throws IOException;

    public abstract ChunkPage openPage(long index) throws IOException;

    public abstract ChunkBlock openBlock(int length) throws IOException;
    public int width;
    public int height;
    public int depth;
}
