/*
 * Builds a Glide Target from a data source and a flag saying whether the resource is the first
 * one.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public interface ResourceFactory<R> {

    Target<R> build(DataSource dataSource, boolean isFirstResource);
}
