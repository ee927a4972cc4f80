/*
 * An Observable that, on subscribe, only hands the subscriber a disposable and never emits an
 * item, completes or fails.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;

public final class NeverObservable extends Observable<Object>
{
    /**
     * One shared instance is enough because it holds no state.
     */
    public static final Observable<Object> INSTANCE = new NeverObservable();

    @Override
    public void subscribeActual(Observer<? super Object> s)
    {
        // Never emits, completes or fails.
        s.onSubscribe(EmptyDisposable.NEVER);
    }
}
