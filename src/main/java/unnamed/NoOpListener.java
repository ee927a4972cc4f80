package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

/**
 * Shared do-nothing Glide target: one static instance is handed out for every build call, cast to
 * the caller's type, and onLoadFailed returns false without acting.
 */
public class NoOpListener<R> implements Target<R> {
    public static final NoOpListener<?> instance = new NoOpListener<>();
    public static final ResourceFactory<?> factory = new NoOpListener.Factory<>();

    @SuppressWarnings("unchecked")
    public static <R> ResourceFactory<R> getFactory() {
        // One factory object serves every type parameter. The unchecked cast works because the
        // factory keeps no per-type state.
        return (ResourceFactory<R>) factory;
    }

    @Override
    public boolean onLoadFailed(Object model, Listener target) {
        // Do nothing.
        return false;
    }

    public static class Factory<R> implements ResourceFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Target<R> build(DataSource dataSource, boolean isFirstResource) {
            return (Target<R>) instance;
        }
    }
}
