/*
 * An Observer that holds its upstream Disposable, so it can be cancelled from outside. onSubscribe
 * stores the first Disposable atomically and only then calls onStart. dispose swaps in the
 * DISPOSED marker, and isDisposed checks for that marker.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;

public abstract class DisposableObserverBase<T> implements Observer<T>, Disposable {
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public DisposableObserverBase() {
    }

    public final void onSubscribe(@NonNull Disposable d) {
        // setOnce fails when upstream is already set, so onStart runs at most once.
        if (EndConsumerHelper.setOnce(this.upstream, d, this.getClass())) {
            this.onStart();
        }

    }

    public void onStart() {
    }

    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    public final boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }
}
