/*
 * Wraps a stream in a MarkableInputStream that is marked when the rewinder is built, so rewind can
 * return to the start. The Factory creates one rewinder per stream and gives each the same
 * ArrayPool.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * 输入流重绕器
 */
public final class InputStreamRewinder implements DataRewinder<InputStream> {

    public final MarkableInputStream stream;

    public InputStreamRewinder(InputStream is, ArrayPool byteArrayPool) {
        this.stream = new MarkableInputStream(is, byteArrayPool);
        // 5242880 is 5 × 1024 × 1024, the byte count that may be read after the mark while reset
        // can still return to it.
        this.stream.mark(5242880);
    }

    @Override
    public void cleanup() {
        this.stream.release();
    }

    public void stopBuffering() {
        this.stream.fixMarkLimit();
    }

    @Override
    @NonNull
    public InputStream rewind() throws IOException {
        // Returns this same wrapper, not a new stream, now positioned back at the mark.
        this.stream.reset();
        return this.stream;
    }

    public static final class Factory implements DataRewinder.RewinderFactory<InputStream> {
        public final ArrayPool byteArrayPool;

        public Factory(ArrayPool byteArrayPool) {
            this.byteArrayPool = byteArrayPool;
        }

        @Override
        @NonNull
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        @NonNull
        public DataRewinder<InputStream> build(InputStream data) {
            // Each call wraps the given stream in a new rewinder, which marks it straight away.
            return new InputStreamRewinder(data, this.byteArrayPool);
        }
    }
}
