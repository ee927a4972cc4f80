/*
 * Mirrors the source, but fails or switches to a fallback source when the wait for the first item,
 * or between two items, exceeds the timeout. subscribeActual picks one of two observers, hands it
 * downstream as the disposable, arms the first timer and only then subscribes upstream. Both
 * observers use one scheme: an item counter whose value is stamped on each TimeoutTask, so a timer
 * acts only if nothing arrived since it was armed, and Long.MAX_VALUE marks a finished stream. All
 * timers run on one worker per subscription, disposed when the stream ends.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.ObservableSource;
import io.reactivex.internal.util.ExceptionHelper;

public final class TimeoutObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final Scheduler scheduler;
    public final long timeout;
    public final ObservableSource<? extends T> other;
    public final TimeUnit unit;

    public TimeoutObservable(Observable<T> source, long timeout, TimeUnit unit, Scheduler scheduler, ObservableSource<? extends T> other) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Without a fallback source, a timeout ends the stream with a TimeoutException.
        if (this.other == null) {
            TimeoutObserver<T> timeoutObserver = new TimeoutObserver<>(observer, this.timeout, this.unit, this.scheduler.createWorker());
            observer.onSubscribe(timeoutObserver);
            // The timer is armed before subscribing, so the wait for the first item is bounded
            // even if the source never emits.
            timeoutObserver.startTimeout(0);
            this.source.subscribe(timeoutObserver);
            return;
        }
        TimeoutFallbackObserver<T> timeoutFallbackObserver = new TimeoutFallbackObserver<>(observer, this.timeout, this.unit, this.scheduler.createWorker(), this.other);
        observer.onSubscribe(timeoutFallbackObserver);
        timeoutFallbackObserver.startTimeout(0);
        this.source.subscribe(timeoutFallbackObserver);
    }

    /**
     * The observer itself is the AtomicLong counter: 0 before any item, plus one per item, and
     * Long.MAX_VALUE once ended by error, completion or timeout.
     */
    public static final class TimeoutObserver<T> extends AtomicLong implements Observer<T>, Disposable, TimeoutSelector {
        public final Observer<? super T> actual;
        public final long timeout;
        public final SequentialDisposable task = new SequentialDisposable();
        public final AtomicReference<Disposable> upstream = new AtomicReference<>();
        public final TimeUnit unit;
        public final Scheduler.Worker worker;

        public TimeoutObserver(Observer<? super T> actual, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.actual = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable s) {
            DisposableHelper.setOnce(this.upstream, s);
        }

        @Override
        public void onNext(T t) {
            // Example: at index 2 an item moves it to 3, cancels the timer stamped 2, emits, and
            // arms one stamped 3; a timer stamped 2 that fires now fails its compareAndSet.
            long idx = get();
            // Items arriving after termination are dropped.
            if (idx != Long.MAX_VALUE) {
                long nextIdx = (long) 1 + idx;
                if (compareAndSet(idx, nextIdx)) {
                    this.task.get().dispose();
                    this.actual.onNext(t);
                    startTimeout(nextIdx);
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            // getAndSet lets the first terminal event win: a later error goes to RxJavaPlugins and
            // a later completion is dropped.
            if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                this.task.dispose();
                this.actual.onError(error);
                this.worker.dispose();
                return;
            }
            RxJavaPlugins.onError(error);
        }

        @Override
        public void onComplete() {
            if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                this.task.dispose();
                this.actual.onComplete();
                this.worker.dispose();
            }
        }

        public void startTimeout(long nextIdx) {
            // replace swaps in the new timer without disposing the old one, which onNext has
            // already disposed.
            this.task.replace(this.worker.schedule(new TimeoutTask(nextIdx, this), this.timeout, this.unit));
        }

        @Override
        public void onTimeout(long idx) {
            // This succeeds only if the index still equals the stamp, meaning no item or terminal
            // event came after this timer was armed.
            if (compareAndSet(idx, Long.MAX_VALUE)) {
                DisposableHelper.dispose(this.upstream);
                this.actual.onError(new TimeoutException(ExceptionHelper.timeoutMessage(this.timeout, this.unit)));
                this.worker.dispose();
            }
        }

        @Override
        public void dispose() {
            // Disposing the worker also cancels any pending timer task.
            DisposableHelper.dispose(this.upstream);
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.upstream.get());
        }
    }

    public interface TimeoutSelector {
        void onTimeout(long idx);
    }

    public static final class TimeoutTask implements Runnable {
        public final long idx;
        public final TimeoutSelector parent;

        public TimeoutTask(long idx, TimeoutSelector parent) {
            this.idx = idx;
            this.parent = parent;
        }

        @Override
        public void run() {
            this.parent.onTimeout(this.idx);
        }
    }

    /**
     * The observer itself, as an AtomicReference, holds the fallback's subscription, so dispose
     * reaches the fallback after a switch; index plays the counter role of TimeoutObserver.
     */
    public static final class TimeoutFallbackObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable, TimeoutSelector {
        public final Observer<? super T> actual;
        public final AtomicLong index;
        public ObservableSource<? extends T> other;
        public final SequentialDisposable task = new SequentialDisposable();
        public final AtomicReference<Disposable> upstream = new AtomicReference<>();
        public final long timeout;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;

        public TimeoutFallbackObserver(Observer<? super T> actual, long timeout, TimeUnit unit, Scheduler.Worker worker, ObservableSource<? extends T> other) {
            this.actual = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
            this.other = other;
            this.index = new AtomicLong();
        }

        @Override
        public void onSubscribe(Disposable s) {
            DisposableHelper.setOnce(this.upstream, s);
        }

        @Override
        public void onNext(T t) {
            long idx = this.index.get();
            if (idx != Long.MAX_VALUE) {
                long nextIdx = (long) 1 + idx;
                if (this.index.compareAndSet(idx, nextIdx)) {
                    this.task.get().dispose();
                    this.actual.onNext(t);
                    startTimeout(nextIdx);
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                this.task.dispose();
                this.actual.onError(error);
                this.worker.dispose();
                return;
            }
            RxJavaPlugins.onError(error);
        }

        @Override
        public void onComplete() {
            if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                this.task.dispose();
                this.actual.onComplete();
                this.worker.dispose();
            }
        }

        public void startTimeout(long nextIdx) {
            this.task.replace(this.worker.schedule(new TimeoutTask(nextIdx, this), this.timeout, this.unit));
        }

        @Override
        public void onTimeout(long idx) {
            if (this.index.compareAndSet(idx, Long.MAX_VALUE)) {
                DisposableHelper.dispose(this.upstream);
                ObservableSource<? extends T> o = this.other;
                // Clearing the field drops the reference once the fallback is used, and the
                // compareAndSet above lets this run at most once.
                this.other = null;
                // Downstream already holds this observer as its disposable, so the fallback
                // reports through it and no second onSubscribe reaches downstream.
                o.subscribe(new FallbackObserver<>(this.actual, this));
                this.worker.dispose();
            }
        }

        /**
         * Both the upstream and the fallback slot are disposed, so cancelling works before and
         * after a timeout.
         */
        @Override
        public void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this);
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // This reads the fallback slot, which dispose sets, so it turns true after dispose
            // whether or not a timeout happened.
            return DisposableHelper.isDisposed(get());
        }
    }

    /**
     * Forwards the fallback source's signals unchanged; its one extra task is storing the fallback
     * subscription in the parent's slot.
     */
    public static final class FallbackObserver<T> implements Observer<T> {
        public final Observer<? super T> actual;
        public final AtomicReference<Disposable> arbiter;

        public FallbackObserver(Observer<? super T> actual, AtomicReference<Disposable> arbiter) {
            this.actual = actual;
            this.arbiter = arbiter;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // If the parent was already disposed, replace disposes the fallback subscription at
            // once.
            DisposableHelper.replace(this.arbiter, s);
        }

        @Override
        public void onNext(T t) {
            this.actual.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            this.actual.onError(t);
        }

        @Override
        public void onComplete() {
            this.actual.onComplete();
        }
    }
}
