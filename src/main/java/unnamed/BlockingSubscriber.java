/*
 * Lets a caller block until one success, error or completion signal arrives, using a latch of
 * count one that each terminal callback releases. blockingGet then throws the stored error
 * wrapped, or returns the value, which stays null after a plain completion. cancel may run before
 * onSubscribe, and the volatile flag makes onSubscribe dispose the late upstream.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class BlockingSubscriber<T> extends CountDownLatch implements Observer<T>, SubscriptionObserver, ResultObserver2<T> {

    public T value;
    public Throwable error;

    public Disposable upstream;

    public volatile boolean cancelled;

    public BlockingSubscriber() {
        super(1);
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        if (cancelled) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(T t) {
        value = t;
        countDown();
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        countDown();
    }

    @Override
    public void onComplete() {
        countDown();
    }

    public T blockingGet() {
        // Once the latch is released, waiting is skipped, so repeated calls return at once.
        if (getCount() != 0) {
            try {
                BlockingGuard.verifyNotBlocking();
                await();
            } catch (InterruptedException ex) {
                cancel();
                throw ErrorWrapper.wrap(ex);
            }
        }

        Throwable e = error;
        if (e != null) {
            throw ErrorWrapper.wrap(e);
        }

        return value;
    }

    public void cancel() {
        cancelled = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }
}
