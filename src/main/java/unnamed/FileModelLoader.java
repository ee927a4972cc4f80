/*
 * Glide model loader that turns a File into an open data object, either a read-only
 * ParcelFileDescriptor or a FileInputStream, depending on which factory builds it. A factory holds
 * a FileOpener and hands it to each loader it builds. Each loader pairs a UriModelKey for the file
 * with a FileDataFetcher. The fetcher opens the file in loadData, passes the result to Glide's
 * callback and closes it in cleanup through that same opener.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.data.DataFetcher;

public class FileModelLoader<Data> implements ModelLoader<File, Data> {

    /**
     * Stateless open/close strategy; every fetcher this loader builds receives this same instance.
     */
    public final FileOpener<Data> opener;

    public static class FileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
        public FileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }
                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    // Opens the file read-only; a missing file raises FileNotFoundException, which
                    // loadData reports as a load failure.
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }
                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }
            });
        }
    }

    public FileModelLoader(FileOpener<Data> opener) {
        this.opener = opener;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull File model, int width, int height,
                                        @NonNull Options options) {
        // Width, height and options are not used; both the key and the fetcher are built from the
        // file alone.
        return new LoadData<>(new UriModelKey(model), new FileDataFetcher<>(model, opener));
    }

    @Override
    public boolean handles(@NonNull File file) {
        // Accepts every File, including one that does not exist; the failure appears later, when
        // the fetcher tries to open it.
        return true;
    }

    public static final class FileDataFetcher<Data> implements DataFetcher<Data> {
        public final File file;
        public final FileOpener<Data> opener;
        /**
         * Set only after a successful open, so cleanup can tell whether there is anything to
         * close; stays null if opening failed.
         */
        public Data data;

        public FileDataFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            try {
                data = opener.open(file);
                callback.onDataReady(data);
            } catch (FileNotFoundException e) {
                if (Log.isLoggable("FileLoader", Log.DEBUG)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                // Only FileNotFoundException is caught, and the exception itself is passed on so
                // Glide can report it.
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // An IOException on close is ignored, so cleanup never throws.
            if (data != null) {
                try {
                    opener.close(data);
                } catch (IOException e) {
                    // Ignored
                }
            }
        }

        /**
         * The file is opened inside loadData itself, so there is no pending work here to stop.
         */
        @Override
        public void cancel() {
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return opener.getDataClass();
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            // Reported as local data, which Glide takes into account when deciding how to cache
            // the result.
            return DataSource.LOCAL;
        }
    }

    /**
     * open produces the data from a File, close releases it, and getDataClass tells Glide which
     * type the fetcher yields.
     */
    public interface FileOpener<Data> {
        void close(Data data) throws IOException;
        Data open(File file) throws FileNotFoundException;
        Class<Data> getDataClass();
    }

    public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
        public final FileOpener<Data> opener;

        public FileLoaderFactory(FileOpener<Data> opener) {
            this.opener = opener;
        }

        @NonNull
        @Override
        public final ModelLoader<File, Data> build(@NonNull GlideContext2 context) {
            // The context argument is not used; only the stored opener is passed on.
            return new FileModelLoader<>(opener);
        }
    }

    public static class FileStreamFactory extends FileLoaderFactory<InputStream> {
        public FileStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    // Throws FileNotFoundException for a missing or unreadable file, which
                    // loadData turns into onLoadFailed.
                    return new FileInputStream(file);
                }
                @Override
                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }
            });
        }
    }
}
