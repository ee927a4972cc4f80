/*
 * Callback contract with a subscription handle, a single success value and an error signal, all
 * non-null.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public interface SuccessErrorObserver<T> {

    void onSuccess(@NonNull T value);

    void onError(@NonNull Throwable e);

    void onSubscribe(@NonNull Disposable d);

}
