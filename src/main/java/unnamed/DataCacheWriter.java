package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Binds an encoder to its data and options so that DiskCache.b can write them into any file it is
 * given.
 */
public class DataCacheWriter<DataType> implements DiskCache.b {
   public final Encoder<DataType> encoder;
   public final DataType data;
   public final Options options;

   public DataCacheWriter(Encoder<DataType> encoder,
                   DataType data,
                   Options options) {
      this.encoder = encoder;
      this.data = data;
      this.options = options;
   }

   @Override
   public boolean a(@NonNull File file) {
      return encoder.a(data, file, options);
   }
}
