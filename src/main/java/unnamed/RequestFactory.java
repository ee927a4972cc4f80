/*
 * Builds a LoadRequest by passing every argument to its constructor unchanged and in order,
 * creating a new request on each call.
 */
package unnamed;

import java.util.Map;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;

public class RequestFactory {

    public LoadRequest build(Object model, Key key, int width, int height, Map<Class<?>, TranscodeFactory<?>> factoryMap, Class<?> resourceClass, Class<?> transcodeClass, Options options) {
        return new LoadRequest(model, key, width, height, factoryMap, resourceClass, transcodeClass, options);
    }
}
