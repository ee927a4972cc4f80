/*
 * Push-style source that hands values of T to a ValueObserver when subscribed.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface ValueSource2<T> {

    void subscribe(@NonNull ValueObserver<? super T> observer);

}
