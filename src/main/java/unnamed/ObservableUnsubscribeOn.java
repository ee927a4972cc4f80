package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Passes events through unchanged, but runs the upstream's disposal on the given scheduler instead
 * of the disposing thread.
 */
public final class ObservableUnsubscribeOn<T> extends fz1<T, T> {
    public final tv1 scheduler;

    public ObservableUnsubscribeOn(qv1<T> source, tv1 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(sv1<? super T> observer) {
        a_4.subscribe(new UnsubscribeOnObserver<T>(observer, scheduler));
    }

    /**
     * The boolean value is the disposed flag. Once set, onNext and onComplete are dropped and
     * errors go to d62.b instead of downstream.
     */
    public static final class UnsubscribeOnObserver<T> extends AtomicBoolean implements sv1<T>, bw1 {

        public final sv1<? super T> downstream;

        public final tv1 scheduler;

        public bw1 upstream;

        public UnsubscribeOnObserver(sv1<? super T> actual, tv1 scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(bw1 d) {
            // Only the first upstream is accepted, and downstream gets this wrapper only after
            // upstream is set.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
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
                d62.b(e);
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
                // Runs on the scheduler. upstream is already set because dispose is reachable only
                // after onSubscribe.
                upstream.dispose();
            }
        }
    }
}
