package unnamed;

import java.util.Map;

public class RequestFactory {

    /**
     * Builds a new LoadRequest on each call, passing every argument through unchanged.
     */
    public LoadRequest build(Object model, CacheKey key, int width, int height, Map<Class<?>, TranscodeFactory<?>> factoryMap, Class<?> resourceClass, Class<?> transcodeClass, LoadOptions options) {
        return new LoadRequest(model, key, width, height, factoryMap, resourceClass, transcodeClass, options);
    }
}
