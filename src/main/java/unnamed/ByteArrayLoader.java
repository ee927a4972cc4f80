/*
 * Feeds an in-memory byte array to Glide. buildLoadData keys the request by the array and returns
 * a fetcher that applies a ByteArrayConverter to it. The two factories supply converters that
 * expose the same bytes as an InputStream or as a ByteBuffer. The fetcher delivers its result at
 * once on the calling thread and reports it as local data.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/**
 * ArrayLoader
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

  public final ByteArrayConverter<Data> decoder;

  public ByteArrayLoader(ByteArrayConverter<Data> decoder) {
    this.decoder = decoder;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull byte[] bytes, int width, int height,
      @NonNull Options options) {

    // ObjectKey relies on the array's equals, which for arrays is identity. Two arrays with equal
    // contents therefore get different keys.
    return new LoadData<>(new ObjectKey(bytes),
        new ByteArrayFetcher<>(bytes, decoder));
  }

  @Override
  public boolean handles(@NonNull byte[] bytes) {
    // Every array is accepted, empty ones included.
    return true;
  }

  public static class ByteArrayInputStreamFactory
      implements ModelLoaderFactory<byte[], InputStream> {

    @NonNull
    @Override
    public ModelLoader<byte[], InputStream> build(@NonNull MultiModelLoaderFactory options) {
      return new ByteArrayLoader<>(new ByteArrayConverter<InputStream>() {
        @Override
        public InputStream convert(byte[] model) {
          // ByteArrayInputStream reads the given array directly rather than a copy.
          return new ByteArrayInputStream(model);
        }

        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }
      });
    }

    @Override
    public void teardown() {
    }
  }


  public static class ByteArrayBufferFactory
      implements ModelLoaderFactory<byte[], ByteBuffer> {

    @NonNull
    @Override
    public ModelLoader<byte[], ByteBuffer> build(@NonNull MultiModelLoaderFactory options) {
      return new ByteArrayLoader<>(new ByteArrayConverter<ByteBuffer>() {
        @Override
        public ByteBuffer convert(byte[] model) {
          // wrap shares the array, and the buffer starts at position 0 with the limit at the array
          // length.
          return ByteBuffer.wrap(model);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
          return ByteBuffer.class;
        }
      });
    }

    @Override
    public void teardown() {
    }
  }


  public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {

    public final byte[] bytes;
    public final ByteArrayConverter<Data> converter;

    public ByteArrayFetcher(byte[] bytes, ByteArrayConverter<Data> converter) {
      this.bytes = bytes;
      this.converter = converter;
    }

    @Override
    public void loadData(@NonNull Priority priority,
        @NonNull DataCallback<? super Data> callback) {
      // Conversion and callback happen synchronously inside loadData. No error path is reached
      // here, so cancel and cleanup have nothing to stop or free.
      callback.onDataReady(converter.convert(bytes));
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      // The class comes from the converter, so it matches the type that convert returns.
      return converter.getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }


  public interface ByteArrayConverter<Data> {

    Data convert(byte[] model);

    Class<Data> getDataClass();
  }
}
