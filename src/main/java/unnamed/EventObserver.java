/*
 * Observer callbacks that receive a Disposable subscription token, non-null items, an error or
 * completion.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public interface EventObserver<T> {
    void onComplete();

    void onError(@NonNull Throwable th);

    void onNext(@NonNull T t);

    void onSubscribe(@NonNull Disposable subscriptionToken);
}
