package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Binds an encoder to its data and options so that es.b can write them into any file it is given.
 */
public class DataCacheWriter<DataType> implements es.b {
   public final op<DataType> encoder;
   public final DataType data;
   public final tp options;

   public DataCacheWriter(op<DataType> encoder,
                   DataType data,
                   tp options) {
      this.encoder = encoder;
      this.data = data;
      this.options = options;
   }

   @Override
   public boolean a(@NonNull File file) {
      return encoder.a(data, file, options);
   }
}
