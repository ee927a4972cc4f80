package unnamed;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/**
 * Shared singleton. Subscribers get a no-op disposable and nothing more.
 */
public final class NeverObservable extends Observable2<Object>
{
    public static final Observable2<Object> INSTANCE = new NeverObservable();

    @Override
    public void subscribeActual(Observer<? super Object> s)
    {
        // Never emits, completes or fails.
        s.onSubscribe(EmptyDisposable.NEVER);
    }
}
