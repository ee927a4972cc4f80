package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Key;

/**
 * Loads data and reports the result to a {@link RequestListener}.
 */
public interface Request4 {

    /**
     * Reports whether a load is still in progress.
     */
    boolean isRunning();

    /**
     * Requests that an in-progress load stop.
     */
    void cancel();



    /**
     * Receives the results of a data load.
     */
    interface RequestListener {

        /**
         * Asks the listener to run the load again instead of delivering a result now.
         */
        void onReschedule();

        /**
         * Called when data has been loaded.
         *
         * @param sourceKey  The key of the loaded data.
         * @param data       The loaded data.
         * @param fetcher    The fetcher that loaded the data.
         * @param dataSource The source the data came from.
         */
        void onDataFetcherReady(Key sourceKey, @Nullable Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        /**
         * Called when loading the data failed.
         */
        void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
