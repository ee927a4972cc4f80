package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Encoder for resource data that also reports which {@link EncodeStrategy} applies.
 *
 * @param <T> The type of data contained by the resource.
 */
public interface ResourceEncoder2<T> extends Encoder<Resource<T>> {

    /**
     * Returns the {@link EncodeStrategy} for the given options.
     *
     * @param options The set of options applied to the current load.
     */
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
