/*
 * Debounce operator: each upstream item is held for the timeout and passed downstream only if no
 * newer item arrives first. Every onNext raises a shared counter, cancels the pending timer, and
 * schedules on one worker a new emitter carrying the item and its counter value. When the timer
 * fires, the item is emitted only if that value is still current. Completion flushes the pending
 * item before signalling downstream, while an error drops it.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Scheduler;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

public final class ObservableDebounceTimed<T> extends AbstractObservableWithUpstream<T, T> {
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public ObservableDebounceTimed(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // The downstream is serialized because items are emitted from the worker thread while
        // terminal events arrive on the upstream thread.
        this.source.subscribe(new ObservableDebounceTimed.DebounceObserver<T>(new SerializedObserver<T>(observer), this.timeout, this.unit, this.scheduler.createWorker()));
    }


    public static final class DebounceObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final long timeout;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        public Disposable upstream;
        public Disposable debounceEmitter;
        /**
         * Sequence number of the latest item; an emitter whose own number differs has been
         * superseded and stays silent.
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
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
            }

        }


        @Override
        public void onNext(T t) {
            if (!done) {
                // Raising the index before disposing the old timer also silences a timer that is
                // already running, since its index no longer matches.
                long idx = index + 1L;
                index = idx;

                Disposable dsk = this.debounceEmitter;
                if (dsk != null) {
                    dsk.dispose();
                }

                ObservableDebounceTimed.DebounceEmitter<T> emitter = new DebounceEmitter<T>(t, idx, this);
                debounceEmitter = emitter;
                // Storing the scheduled task inside the emitter lets a later dispose cancel the
                // timer.
                emitter.setResource(worker.schedule(emitter, timeout, unit));
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
            } else {
                Disposable dsk = this.debounceEmitter;
                if (dsk != null) {
                    dsk.dispose();
                }
                // The pending item is discarded, and the error goes downstream without flushing
                // it.
                done = true;
                downstream.onError(t);
                worker.dispose();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                Disposable dsk = this.debounceEmitter;
                if (dsk != null) {
                    dsk.dispose();
                }
                // Disposing only cancelled the timer; the emitted flag is still false, so running
                // the emitter here delivers the last item at once if its index is current. For
                // example, items 1 and 2 followed by completion emit 2 before onComplete.
                DebounceEmitter<T> de = (DebounceEmitter<T>) dsk;
                if (de != null) {
                    de.run();
                }
                downstream.onComplete();
                worker.dispose();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Disposal is judged by the worker, which dispose, onError and onComplete all dispose.
            return worker.isDisposed();
        }

        public void emit(long idx, T t, DebounceEmitter<T> emitter) {
            if (idx == this.index) {
                downstream.onNext(t);
                emitter.dispose();
            }
        }
    }


    /**
     * One scheduled delivery. As an AtomicReference it holds the timer's Disposable, and the
     * emitted flag lets the item go out at most once, whether it is run by the timer or by
     * onComplete.
     */
    public static final class DebounceEmitter<T> extends AtomicReference<Disposable> implements Runnable, Disposable {
        public final T value;
        public final long index;
        public final ObservableDebounceTimed.DebounceObserver<T> parent;
        public final AtomicBoolean emitted = new AtomicBoolean();

        public DebounceEmitter(T value, long index,
                        ObservableDebounceTimed.DebounceObserver<T> parent) {
            this.value = value;
            this.index = index;
            this.parent = parent;
        }

        @Override
        public void run() {
            if (emitted.compareAndSet(false, true)) {
                parent.emit(index, value, this);
            }
        }

        @Override
        public void dispose() {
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
