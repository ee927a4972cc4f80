/*
 * Turns a single-result source into a blocking call. The latch starts at one, and onSuccess,
 * onError and onComplete each count it down, the first two after storing a value or error.
 * blockingGet waits, rethrows a stored error wrapped, and otherwise returns the value, which stays
 * null after a bare onComplete.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Waits for a single success value, an error or completion; {@link #blockingGet()} returns
 * the value or rethrows the error.
 */
public final class BlockingFirstObserver<T> extends CountDownLatch
implements SuccessErrorObserver<T>, Emitter2, MaybeResultObserver<T> {

    public T value;
    public Throwable error;

    public Disposable upstream;
    public volatile boolean disposed;

    public BlockingFirstObserver() {
        super(1);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.upstream = d;
        // dispose may run before onSubscribe supplies the upstream; the volatile flag lets a late
        // upstream be disposed at once.
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public void onError(Throwable t) {
        error = t;
        countDown();
    }

    @Override
    public void onComplete() {
        countDown();
    }

    @Override
    public void onSuccess(T value) {
        this.value = value;
        countDown();
    }

    public T blockingGet() {
        if (getCount() != 0) {
            try {
                BlockingGuard.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                dispose();
                throw ErrorWrapper.wrap(ex);
            }
        }

        Throwable e = error;
        if (e != null) {
            throw ErrorWrapper.wrap(e);
        }
        return value;
    }

    public void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }
}
