/*
 * Lets a caller block until an Observer-based source completes, then returns the stored value or
 * rethrows the stored error. onNext and onError are left to subclasses, and blockingGet reads
 * whatever value and error hold.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;

@SuppressWarnings({"ConstantConditions", "WeakerAccess"})
public abstract class BlockingSubscriber2<T>  extends CountDownLatch
        implements Observer<T>, Disposable {

    public T value;
    public Throwable error;
    public Disposable upstream;
    public volatile boolean disposed;

    // With a count of 1, the first countDown releases every waiter.
    public BlockingSubscriber2() {
        super(1);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream = d;
        // A dispose that came before the subscription is applied to the new Disposable at once.
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    public final T blockingGet() {
        // Waiting is skipped when the latch is already open, and verifyNonBlocking may refuse to
        // block on the current thread. An interrupt disposes the upstream before the exception is
        // rethrown.
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable ex = error;
        if (ex != null) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }

        return value;
    }
}
