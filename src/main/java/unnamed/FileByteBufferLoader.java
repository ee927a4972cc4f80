/*
 * Glide model loader that turns a File into a ByteBuffer. buildLoadData pairs a cache key made
 * from the file with a fetcher. The fetcher reads the whole file in one blocking call when Glide
 * asks for data. The Factory builds a fresh loader, needs no other loaders and has nothing to tear
 * down.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ByteBufferUtil;

public class FileByteBufferLoader implements ModelLoader<File, ByteBuffer> {
    @Override
    public LoadData<ByteBuffer> buildLoadData(@NonNull File model, int width, int height, @NonNull Options options) {
        // The key is built from the file alone; width, height and options play no part in it.
        return new LoadData<>(new UriModelKey(model), new ByteBufferFetcher(model));
    }

    @Override
    public boolean handles(@NonNull File model) {
        // Every file is accepted here. Whether it can actually be read is only found out in
        // loadData.
        return true;
    }

    public static final class ByteBufferFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public ByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super ByteBuffer> callback) {
            final ByteBuffer result;
            try {
                // Loads the file's contents into a buffer. An IOException, for example for a
                // missing file, ends in onLoadFailed instead of onDataReady.
                result = ByteBufferUtil.fromFile(file);
            } catch (IOException e) {
                // The failure is logged only when this tag is enabled at DEBUG level.
                if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                callback.onLoadFailed(e);
                // Returning here makes sure the callback gets exactly one of failure or data,
                // never both.
                return;
            }

            callback.onDataReady(result);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        /**
         * cancel has nothing to stop, because loadData completes synchronously before it returns.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide that the data came from the device, not from a remote source.
            return DataSource.LOCAL;
        }
    }

    public static class Factory implements ModelLoaderFactory<File, ByteBuffer> {
        @NonNull
        @Override
        public ModelLoader<File, ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new FileByteBufferLoader();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
