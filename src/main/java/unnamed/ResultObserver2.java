package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Callbacks for an asynchronous result. None of the arguments are expected to be null.
 */
public interface ResultObserver2<T> {

    void onSuccess(@NonNull T t);

    void onError(@NonNull Throwable error);

    void onSubscribe(@NonNull Disposable2 disposable);

    void onComplete();

}
