/*
 * Keeps the latest onNext value; onError drops it, records the error, calls countDown.
 */
package unnamed;

public final class LastValueSubscriber<T> extends BlockingValueObserver<T> {

    @Override
    public void onError(Throwable e) {
        value = null;
        error = e;
        countDown();
    }

    @Override
    public void onNext(T t) {
        value = t;
    }
}
