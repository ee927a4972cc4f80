/*
 * Output target fed from okio Buffers: write receives a source Buffer with a byte count, flush and
 * close come from Flushable and Closeable, and timeout returns an okio Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import okio.Timeout;
import okio.Buffer;

/**
 * 扩展 Closeable 和 Flushable 接口，定义写入缓冲区数据的输出流接口
 */
public interface Sink2 extends Closeable, Flushable {
    /**
     * 把缓冲区数据写入到输出流
     */
    void write(Buffer source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    /**
     * 返回输出流的超时时间
     */
    Timeout timeout();

    @Override
    void close() throws IOException;
}
