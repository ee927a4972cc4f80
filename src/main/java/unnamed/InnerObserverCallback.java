/*
 * Callbacks through which InnerQueuedObserver instances report items, errors and completion to
 * their owner, plus a request to drain.
 */
package unnamed;

import io.reactivex.internal.observers.InnerQueuedObserver;

public interface InnerObserverCallback<T> {
    void drain();

    void onInnerComplete(InnerQueuedObserver<T> innerQueuedObserver);

    void onInnerNext(InnerQueuedObserver<T> innerQueuedObserver, T t);

    void onInnerError(InnerQueuedObserver<T> innerQueuedObserver, Throwable th);
}
