/*
 * Glide model loader that turns a File into data of a chosen type through a pluggable FileOpener.
 * buildLoadData keys each load by the file and gives a FileFetcher the opener; the fetcher opens
 * the file in loadData, passes the result to the callback, and closes it in cleanup. Two
 * ready-made factories supply openers for read-only ParcelFileDescriptors and for
 * FileInputStreams. FileLoaderFactory builds a FileLoader around its opener each time transform is
 * called.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

public class FileLoader<Data> implements ModelLoader<File, Data> {
    public final FileOpener<Data> opener;

    public FileLoader(FileOpener<Data> opener) {
        this.opener = opener;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull File model, int width, int height,
                                       @NonNull Options options) {
        // The cache key comes from the File alone, so width, height and options do not change it.
        return new LoadData<>(new ObjectKey(model), new FileFetcher<>(model, opener));
    }

    @Override
    public boolean handles(@NonNull File model) {
        // Accepts every File; a file that cannot be opened is reported later through onLoadFailed.
        return true;
    }

    /**
     * Opens the given {@link java.io.File} and produces data from it.
     *
     * @param <Data> the type of data that will be produced
     */
    public interface FileOpener<Data> {
        Data open(File file) throws FileNotFoundException;

        void close(Data data) throws IOException;

        Class<Data> getDataClass();
    }

    public static final class FileFetcher<Data> implements DataFetcher<Data> {
        public final File file;
        public final FileOpener<Data> opener;
        /**
         * Holds the opened resource from loadData until cleanup; it stays null when opening fails,
         * so cleanup then skips close.
         */
        public Data data;

        public FileFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                             @NonNull DataCallback<? super Data> callback) {
            try {
                data = opener.open(file);
            } catch (FileNotFoundException e) {
                // Logs only when the "FileLoader" tag is enabled at DEBUG; the failure is reported
                // either way, and the return keeps onDataReady from also being called.
                if (Log.isLoggable("FileLoader", Log.DEBUG)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                callback.onLoadFailed(e);
                return;
            }
            // Reached only after open succeeded, so the callback gets the opened data, not null
            // from a failed open.
            callback.onDataReady(data);
        }

        @Override
        public void cleanup() {
            if (data != null) {
                try {
                    // Close errors are swallowed so cleanup never throws.
                    opener.close(data);
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }

        /**
         * Has no effect; the whole open happens synchronously inside loadData.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return opener.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Marks the data as coming from local storage.
            return DataSource.LOCAL;
        }
    }

    /**
     * Factory for producing {@link ParcelFileDescriptor}s from {@link java.io.File}s.
     */
    public static class FileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
        public FileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    // Opens in MODE_READ_ONLY; a missing or unopenable file surfaces as
                    // FileNotFoundException, which FileFetcher reports as a load failure.
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }

                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }

                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }
            });
        }
    }

    /**
     * Factory for producing {@link InputStream}s from {@link java.io.File}s.
     */
    public static class FileStreamFactory extends FileLoaderFactory<InputStream> {
        public FileStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    // FileInputStream's constructor throws FileNotFoundException, matching the
                    // opener's declared exception.
                    return new FileInputStream(file);
                }

                @Override
                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }
    }

    public static class FileLoaderFactory<Data> implements ModelTransform<File, Data> {
        public final FileOpener<Data> opener;

        public FileLoaderFactory(FileOpener<Data> opener) {
            this.opener = opener;
        }

        @NonNull
        @Override
        public final ModelLoader<File, Data> transform(@NonNull MultiModelLoaderFactory options) {
            // Each call returns a new FileLoader that shares this factory's opener.
            return new FileLoader<>(opener);
        }
    }
}
