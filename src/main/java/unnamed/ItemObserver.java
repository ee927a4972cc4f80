/*
 * Callback taking non-null items through onNext and a completion signal through onComplete.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface ItemObserver<T> {
    void onNext(@NonNull T context);

    void onComplete();
}
