package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * A transition that does nothing. A single shared instance serves every resource type, since it
 * uses no value of type R.
 */
public class NoTransition<R> implements Decoder<R> {
    @SuppressWarnings("rawtypes")
    public static final NoTransition<?> noTransition = new NoTransition();
    public static final ResourceLoader<?> factory = new NoTransitionFactory();

    /**
     * A factory that always returns the same non-transition.
     *
     * @param <R> The type of resource that will be transformed.
     */
    public static class NoTransitionFactory<R> implements ResourceLoader<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Decoder<R> load(DataSource dataSource, boolean isFromMemoryCache) {
            // The same instance is returned whatever the data source or cache state.
            return (NoTransition<R>) noTransition;
        }
    }

    /**
     * Returns the shared factory.
     */
    @SuppressWarnings("unchecked")
    public static <R> ResourceLoader<R> getFactory() {
        return (ResourceLoader<R>) factory;
    }

    @Override
    public boolean transition(Object adapter, Decoder.Options view) {
        // Always false, so nothing is animated.
        return false;
    }
}
