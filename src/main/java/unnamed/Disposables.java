package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Utility methods to work with Disposables.
 */
public final class Disposables {
    /**
     * Returns a {@link Disposable} instance that does nothing.
     *
     * @return a {@link Disposable} instance that does nothing
     */
    public static @NonNull
    Disposable empty() {
        // One shared instance is returned on every call.
        return EmptyDisposable.INSTANCE;
    }

    /**
     * Constructs a Disposable instance by wrapping the given callback.
     *
     * @param run the callback to wrap
     * @return Disposable instance
     */
    public static @NonNull
    Disposable fromRunnable(@NonNull Runnable run) {
        // Fails fast with "run is null" instead of failing later when disposed.
        Objects.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

}
