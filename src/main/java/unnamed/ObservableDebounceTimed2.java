/*
 * Debounce operator: an upstream item reaches downstream only if no newer item arrives within the
 * timeout. Each item takes the next index number and gets an emitter scheduled on a worker, and
 * any older pending emitter is cancelled. When an emitter fires, it delivers only if its index is
 * still the latest. On completion the pending item is flushed at once, before onComplete.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.operators.observable.AbstractObservableWithUpstream;
import io.reactivex.rxjava3.observers.SerializedObserver;

public final class ObservableDebounceTimed2<T> extends AbstractObservableWithUpstream<T, T> {

    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public ObservableDebounceTimed2(ObservableSource<T> source,
            long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        // Each subscription gets its own worker. SerializedObserver is needed because onNext
        // arrives from the worker thread while onError and onComplete arrive from the upstream
        // thread.
        source.subscribe(new DebounceObserver<>(new SerializedObserver<>(t), timeout, unit, scheduler.createWorker()));
    }

    public static final class DebounceObserver<T>
    implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final long timeout;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;

        public Disposable disposable;
        public Disposable debouncer;
        /**
         * Volatile because emit reads it on the worker thread while onNext writes it on the
         * upstream thread.
         */
        public volatile long index;
        public boolean done;

        public DebounceObserver(Observer<? super T> actual, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.disposable, d)) {
                this.disposable = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // Example with a 300 ms timeout: A arrives and gets index 1, and B arrives 100 ms
            // later with index 2. A's emitter is cancelled, and at B + 300 ms emit(2) matches
            // index 2, so only B is delivered.
            long idx = index + 1;
            index = idx;

            Disposable previousDebouncer = debouncer;
            if (previousDebouncer != null) {
                // Cancelling may come too late if A's task has already started. The index check in
                // emit still drops A in that case.
                previousDebouncer.dispose();
            }

            DebounceEmitter<T> de = new DebounceEmitter<>(t, idx, this);
            debouncer = de;

            // The scheduled task is stored in the emitter, so disposing the emitter also cancels
            // the timer.
            de.setResource(worker.schedule(de, timeout, unit));
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }

            Disposable d = debouncer;
            if (d != null) {
                d.dispose();
            }

            // Set before notifying downstream so that any later onNext is ignored.
            done = true;
            downstream.onError(t);
            worker.dispose();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            Disposable d = debouncer;
            if (d != null) {
                d.dispose();
            }

            // Disposing only cancelled the timer and did not set the fired flag. run() can
            // therefore still deliver the pending value synchronously, and if the worker already
            // ran it, the fired flag makes this call do nothing, so nothing is sent twice.
            DebounceEmitter<T> de = (DebounceEmitter<T>)d;
            if (de != null) {
                de.run();
            }

            downstream.onComplete();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Tied to the worker, which dispose, onError and onComplete all dispose.
            return worker.isDisposed();
        }

        @Override
        public void dispose() {
            disposable.dispose();
            worker.dispose();
        }

        public void emit(long idx, T value, DebounceEmitter<T> emitter) {
            // An emitter whose index has been overtaken by a newer item is silently dropped.
            if (idx == index) {
                downstream.onNext(value);
                emitter.dispose();
            }
        }
    }

    public static final class DebounceEmitter<T> extends AtomicReference<Disposable>
    implements Runnable, Disposable {

        public final T value;
        public final long idx;
        public final DebounceObserver<T> parent;

        public final AtomicBoolean fired = new AtomicBoolean();

        public DebounceEmitter(T value, long idx, DebounceObserver<T> parent) {
            this.value = value;
            this.idx = idx;
            this.parent = parent;
        }

        @Override
        public void run() {
            // compareAndSet makes each emitter deliver at most once, whether the worker runs it or
            // onComplete does.
            if (fired.compareAndSet(false, true)) {
                parent.emit(idx, value, this);
            }
        }

        @Override
        public void dispose() {
            // The AtomicReference this class extends holds the scheduled task, so disposing it
            // cancels that task.
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        public void setResource(Disposable d) {
            DisposableHelper.replace(this, d);
        }
    }
}
