/*
 * Wraps an upstream observable so that its items pass straight through. When it completes, a
 * single source is subscribed and its success value is emitted, followed by completion. Errors
 * from either source go to the downstream onError. One observer object serves both sources and is
 * the disposable the downstream sees.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;
import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;

/**
 * Relays the items of an Observable and, once it completes, subscribes to a Single
 * and emits its success value before completing.
 * @param <T> the common element type
 */
public final class ObservableSwitchToSingle<T> extends AbstractObservableWithUpstream<T, T> {
    public final SingleSource<? extends T> fallback;
    public ObservableSwitchToSingle(BaseObservable<T> source, SingleSource<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SwitchToSingleObserver<T>(observer, fallback));
    }
    
    /**
     * The AtomicReference holds the disposable of whichever source is active, the upstream first
     * and then the single.
     */
    public static final class SwitchToSingleObserver<T> extends AtomicReference<Disposable> 
    implements Observer<T>, SingleObserver<T>, Disposable {

        public final Observer<? super T> downstream;

        public SingleSource<? extends T> fallback;

        public boolean done;
        
        public SwitchToSingleObserver(Observer<? super T> downstream, SingleSource<? extends T> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
        }

        @Override
        public void dispose() {
            // Disposes whichever source is currently held.
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts the single's disposable only because onComplete cleared the
            // reference first; done stops downstream.onSubscribe from being called a second time.
            if (DisposableHelper.setOnce(this, d)) {
                if (!done) {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // the upstream is done: drop its disposable and continue with the Single
            done = true;
            // The disposable is cleared rather than disposed because the upstream has already
            // finished; without this, setOnce would reject the single's disposable.
            DisposableHelper.replace(this, null);
            SingleSource<? extends T> f = fallback;
            // The field is cleared so the single source is not referenced after it is subscribed.
            fallback = null;
            f.subscribe(this);
        }

        @Override
        public void onSuccess(T value) {
            // A single success becomes one onNext followed by onComplete.
            downstream.onNext(value);
            downstream.onComplete();
        }
    }
}
