/*
 * Callback contract for an asynchronous result: success value, error, subscription handle and
 * completion.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public interface ResultObserver2<T> {

    void onSuccess(@NonNull T t);

    void onError(@NonNull Throwable error);

    void onSubscribe(@NonNull Disposable disposable);

    void onComplete();

}
