/*
 * Holds one non-null value in an atomic reference and hands it to the subclass on disposal. The
 * reference doubles as the disposed flag: null means disposed, so dispose and isDisposed share no
 * other state.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

public abstract class AtomicValueDisposable<T>
        extends AtomicReference<T>
        implements Disposable {

    public AtomicValueDisposable(T value) {
        super(value);
        ObjectHelper.requireNonNull(value, "value is null");
    }

    /**
     * Called once with the held value when this is first disposed.
     *
     * @param value the value to consume
     */
    public abstract void consumeValue(@NonNull T value);

    @Override
    public final void dispose() {
        // The plain read skips the swap once disposed; getAndSet then lets only one of several
        // racing callers receive the value, so consumeValue runs at most once.
        if (get() != null) {
            T old = getAndSet(null);
            if (old != null) {
                consumeValue(old);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
