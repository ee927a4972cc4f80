/*
 * Callback receiving items through onNext, ending with onError or onComplete.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;

public interface ResultObserver<T> {

    void onNext(@NonNull T item);

    void onError(@NonNull Throwable t);

    void onComplete();
}
