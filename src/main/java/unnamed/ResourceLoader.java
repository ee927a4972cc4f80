package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * A loader responsible for producing an appropriate {@link Decoder} for a
 * {@link DataSource}.
 *
 * @param <R> The type of resource that will be loaded.
 */
public interface ResourceLoader<R> {
    /**
     * Called for each data source to choose the decoder that reads it.
     */
    Decoder<R> load(DataSource dataSource, boolean isFirstResource);
}
