/*
 * RxJava operator that passes every upstream signal through unchanged but runs the upstream
 * disposal on the given scheduler. Subscribing wraps the downstream observer in
 * UnsubscribeOnObserver, which hands itself downstream as the Disposable. When downstream
 * disposes, the flag is set at once and the upstream's dispose is posted to the scheduler as a
 * DisposeTask.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

public final class ObservableUnsubscribeOn<T> extends AbstractObservableWithUpstream<T, T> {
    public final Scheduler scheduler;

    public ObservableUnsubscribeOn(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        a_4.subscribe(new UnsubscribeOnObserver<T>(observer, scheduler));
    }

    /**
     * The boolean value is the disposed flag. Once set, onNext and onComplete are dropped and
     * errors go to RxJavaPlugins.onError instead of downstream.
     */
    public static final class UnsubscribeOnObserver<T> extends AtomicBoolean implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public final Scheduler scheduler;

        public Disposable upstream;

        public UnsubscribeOnObserver(Observer<? super T> actual, Scheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable, so upstream is assigned once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // Downstream receives this wrapper rather than upstream, so its dispose calls go
                // through the scheduler.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!get()) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (get()) {
                RxJavaPlugins.onError(e);
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        // Disposes the upstream on the scheduler, only once
        @Override
        public void dispose() {
            // The flag flips before the task is scheduled, so signals arriving before
            // upstream.dispose actually runs are already dropped.
            if (compareAndSet(false, true)) {
                scheduler.a(new DisposeTask());
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

        public final class DisposeTask implements Runnable {
            @Override
            public void run() {
                // Runs on the scheduler; upstream is always set here, because downstream can only
                // call dispose after onSubscribe has assigned it.
                upstream.dispose();
            }
        }
    }
}
