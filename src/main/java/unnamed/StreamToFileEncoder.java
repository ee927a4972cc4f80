package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.Encoder;

/**
 * Writes the data from the given {@link InputStream} to a file.
 */
public class StreamToFileEncoder implements Encoder<InputStream> {
    private static final String TAG = "StreamEncoder";
    private static final int BUFFER_SIZE = 64 * 1024;
    public final ArrayPool byteArrayPool;

    public StreamToFileEncoder(ArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    /**
     * Writes the data returned by the given {@link InputStream} to the given {@link File}
     * and returns True if the write completed successfully and should be committed.
     *
     * @param data The {@link InputStream} containing the data to write.
     * @param file The file to write the data to.
     */
    @Override
    public boolean encode(@NonNull InputStream data, @NonNull File file, @NonNull Options options) {
        OutputStream os = null;
        // The pooled buffer is always returned in finally, whether the write succeeds or fails.
        byte[] buffer = byteArrayPool.get(BUFFER_SIZE, byte[].class);
        try {
            os = new FileOutputStream(file);
            int len = 0;
            // Copies to end of stream. The input stream is not closed here; the caller owns it.
            while ((len = data.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            // Closing inside the try makes a failed final flush report false. The second close in
            // finally then has no effect.
            os.close();
            return true;
        } catch (IOException e) {
            // Failures are logged only when debug logging is enabled for this tag.
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
            return false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // do nothing
                }
            }
            byteArrayPool.put(buffer);
        }
    }
}
