/*
 * A Glide model loader that hands the model straight back as its data, so a model that already is
 * the data needs no conversion. One shared loader and one shared factory are reached through
 * getInstance, and the factory returns that loader whatever its argument. Each load builds a
 * fetcher that reports the model at once and keys the cache by the model's equality.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
    /**
     * One untyped instance serves every model type; getInstance casts it without a check, and the
     * loader keeps no per-type state.
     */
    public static final IdentityModelLoader<?> instance = new IdentityModelLoader<>();

    /**
     * Use {@link #getInstance()} to get an instance.
     */
    @Deprecated
    public IdentityModelLoader() {
    }

    public static <T> IdentityModelLoader<T> getInstance() {
        return (IdentityModelLoader<T>) instance;
    }

    @Override
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        // ObjectKey makes the cache key follow the model's equals and hashCode; width, height and
        // options are ignored.
        return new LoadData<>(new ObjectKey(model), new DirectDataFetcher<>(model));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // Accepts every model without inspecting it.
        return true;
    }

    public static class IdentityModelLoaderFactory<Model> implements ModelTransform<Model, Model> {
        public static final IdentityModelLoaderFactory<?> instance = new IdentityModelLoaderFactory<>();

        /**
         * Use {@link #getInstance()} to get an instance.
         */
        @Deprecated
        public IdentityModelLoaderFactory() {
        }

        public static <T> IdentityModelLoaderFactory<T> getInstance() {
            return (IdentityModelLoaderFactory<T>) instance;
        }

        @NonNull
        @Override
        public ModelLoader<Model, Model> transform(MultiModelLoaderFactory options) {
            // The factory argument is unused, and every call returns the same shared loader.
            return IdentityModelLoader.getInstance();
        }
    }

    public static class DirectDataFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public DirectDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Model> callback) {
            // Calls back synchronously with the model itself; nothing is queued, so priority has
            // no effect.
            callback.onDataReady(model);
        }

        /**
         * Nothing is opened or queued, so cleanup and cancel have nothing to release or stop.
         */
        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @NonNull
        @Override
        public Class<Model> getDataClass() {
            // Uses the model's runtime class, e.g. a String model reports String.class, with an
            // unchecked cast.
            return (Class<Model>) model.getClass();
        }
    }
}
