package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * Builds a ResourceResult, given the data source and whether this is the first resource delivered.
 */
public interface ResourceFactory<R> {

    ResourceResult<R> build(DataSource dataSource, boolean isFirstResource);
}
