/*
 * Puts one decoding interface over two sources, a ParcelFileDescriptor and an InputStream. Each
 * implementation reads its source through a rewinder, so one reader can answer orientation, type
 * and bitmap queries on the same data. Header inspection goes to ParserUtils with the supplied
 * Glide header parsers and byte-array pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageReader {
    @Nullable
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    int getOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    /**
     * Releases per-reader resources; only the stream reader does any work here.
     */
    void close();

    @RequiresApi
    final class FileDescriptorImageReader implements ImageReader {
        public final ArrayPool arrayPool;
        public final List<ImageHeaderParser> parsers;
        public final ParcelFileDescriptorRewinder parcelRewinder;

        public FileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor,
                                  List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
            // Glide's Preconditions.checkNotNull throws NullPointerException for a null pool or
            // parser list, so bad arguments fail at construction.
            this.arrayPool = (ArrayPool) Preconditions.checkNotNull(arrayPool);
            this.parsers = (List<ImageHeaderParser>) Preconditions.checkNotNull(parsers);
            parcelRewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public int getOrientation() throws IOException {
            return ParserUtils.getOrientationFromDescriptor(parsers, parcelRewinder, arrayPool);
        }

        @Nullable
        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // The descriptor is rewound to the start before decoding, so earlier header reads do
            // not leave it partway through the file.
            return BitmapFactory.decodeFileDescriptor(
                    parcelRewinder.rewind().getFileDescriptor(),
                    /* outPadding= */ null,
                    options);
        }

        @Override
        public void close() {
            // Nothing to do.
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ParserUtils.getTypeFromDescriptor(parsers, parcelRewinder, arrayPool);
        }
    }

    final class StreamImageReader implements ImageReader {
        /**
         * Wraps the stream together with the array pool so that each query can rewind it.
         */
        public final InputStreamRewinder dataRewinder;
        public final ArrayPool arrayPool;
        public final List<ImageHeaderParser> parsers;

        public StreamImageReader(InputStream inputStream, List<ImageHeaderParser> parsers,
                          ArrayPool arrayPool) {
            this.arrayPool = (ArrayPool) Preconditions.checkNotNull(arrayPool);
            this.parsers = (List<ImageHeaderParser>) Preconditions.checkNotNull(parsers);
            this.dataRewinder = new InputStreamRewinder(inputStream, arrayPool);
        }

        @Override
        public int getOrientation() throws IOException {
            return ParserUtils.getOrientationFromStream(parsers, dataRewinder.rewind(),
                    arrayPool);
        }

        @Nullable
        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // Decoding starts from a rewound stream, even after header parsing has already
            // consumed bytes.
            return BitmapFactory.decodeStream(dataRewinder.rewind(), null, options);
        }

        @Override
        public void close() {
            // Ends buffering in the rewinder; this method does not close the stream itself.
            dataRewinder.stopBuffering();
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ParserUtils.getTypeFromStream(parsers, dataRewinder.rewind(), arrayPool);
        }
    }
}
