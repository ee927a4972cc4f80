/*
 * Maps each upstream item to a SingleSource, subscribes to the results concurrently while not
 * cancelled, and emits successes downstream in the order they finish. The main observer is both
 * the upstream Observer and the Disposable handed downstream. Its own AtomicInteger value is the
 * drain work counter, active counts the upstream plus inners still running, set holds inner
 * subscriptions and errors collects failures. A success is emitted directly when no other thread
 * is emitting, otherwise it is queued for whichever thread holds the counter. With delayErrors
 * false the first error cancels everything; otherwise errors wait until all sources finish.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;

public final class FlatMapSingle<T, R> extends AbstractObservableWithUpstream<T, R> {

    public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

    public final boolean delayErrors;

    public FlatMapSingle(
            ObservableSource<T> source,
            Function<? super T, ? extends SingleSource<? extends R>> mapper,
            boolean delayErrors
    ) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        source.subscribe(new FlatMapSingleMainObserver<T, R>(observer, mapper, delayErrors));
    }

    public static final class FlatMapSingleMainObserver<T, R>
            extends AtomicInteger
            implements Observer<T>, Disposable {

        public final Observer<? super R> downstream;

        public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

        public final boolean delayErrors;

        public final CompositeDisposable set;

        public final AtomicThrowable errors;

        /**
         * Starts at 1 for the upstream itself; each onNext adds one, and each inner success or
         * error and the upstream's termination take one away. Zero with an empty queue means
         * termination. Example: two pending inners give 3, both succeeding gives 1, upstream
         * completing gives 0.
         */
        public final AtomicInteger active;

        /**
         * Created lazily, only when a success has to wait; several inners can offer into it, so
         * offers are synchronized.
         */
        public final AtomicReference<SpscLinkedArrayQueue<R>> queue;

        public Disposable upstream;

        public volatile boolean disposed;

        public FlatMapSingleMainObserver(Observer<? super R> downstream,
                                  Function<? super T, ? extends SingleSource<? extends R>> mapper,
                                  boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.set = new CompositeDisposable();
            this.errors = new AtomicThrowable();
            this.active = new AtomicInteger(1);
            this.queue = new AtomicReference<SpscLinkedArrayQueue<R>>();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            SingleSource<? extends R> ss;

            try {
                ss = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null SingleSource");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            // Counted before subscribing so a Single that succeeds synchronously inside subscribe
            // cannot bring active to zero early.
            active.getAndIncrement();

            InnerObserver inner = new InnerObserver();
            // add fails once the set is disposed, so no inner starts after cancellation or an
            // eager error.
            if (!disposed && set.add(inner)) {
                ss.subscribe(inner);
            }
        }

        @Override
        public void onError(Throwable ex) {
            active.decrementAndGet();
            // After termination tryAddThrowableOrReport returns false and sends the error to the
            // global handler, and nothing else happens here.
            if (errors.tryAddThrowableOrReport(ex)) {
                if (!delayErrors) {
                    set.dispose();
                }
                drain();
            }
        }

        @Override
        public void onComplete() {
            active.decrementAndGet();
            drain();
        }

        public void clearScalarQueue() {
            SpscLinkedArrayQueue<R> q = queue.get();
            if (q != null) {
                q.clear();
            }
        }

        public void drain() {
            // Only the caller that moves the counter from 0 runs the loop; the others just raise
            // it so the running loop goes round again.
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        public void drainLoop() {
            Observer<? super R> a = downstream;
            AtomicInteger n = active;
            AtomicReference<SpscLinkedArrayQueue<R>> qr = queue;

            // missed is the work this pass consumes; subtracting it and reaching 0 means no new
            // signal arrived meanwhile, so the loop may exit.
            int missed = 1;
            for (; ; ) {
                if (disposed) {
                    clearScalarQueue();
                    return;
                }

                if (!delayErrors) {
                    Throwable ex = errors.get();
                    if (ex != null) {
                        clearScalarQueue();
                        errors.tryTerminateConsumer(downstream);
                        return;
                    }
                }

                // done is read before polling, so a value offered before the last decrement is
                // still found in the queue.
                boolean d = n.get() == 0;

                SpscLinkedArrayQueue<R> q = qr.get();
                R v = q != null ? q.poll() : null;

                boolean empty = v == null;

                // In delay mode held errors go out here; with none, downstream gets onComplete.
                if (d && empty) {
                    errors.tryTerminateConsumer(downstream);
                    return;
                }

                if (empty) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    a.onNext(v);
                }
            }
        }

        public SpscLinkedArrayQueue<R> getOrCreateQueue() {
            SpscLinkedArrayQueue<R> current = queue.get();
            if (current != null) {
                return current;
            }
            // Two threads may race here; the CAS keeps the first queue and the loser returns it,
            // dropping its own.
            current = new SpscLinkedArrayQueue<R>(Observable.bufferSize());
            if (queue.compareAndSet(null, current)) {
                return current;
            }
            return queue.get();
        }

        @Override
        public void dispose() {
            disposed = true;
            upstream.dispose();
            set.dispose();
            // Terminating the error container routes any later error to the global handler instead
            // of downstream.
            errors.tryTerminateAndReport();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        public void innerError(InnerObserver inner, Throwable ex) {
            set.delete(inner);
            if (errors.tryAddThrowableOrReport(ex)) {
                if (!delayErrors) {
                    upstream.dispose();
                    set.dispose();
                }
                active.decrementAndGet();
                drain();
            }
        }

        public void innerSuccess(InnerObserver inner, R value) {
            set.delete(inner);

            // Fast path: claim the counter and emit directly. Afterwards finish if all work is
            // done, else release the claim; a nonzero result means other signals came in, so keep
            // draining.
            if (get() == 0 && compareAndSet(0, 1)) {
                downstream.onNext(value);

                boolean d = active.decrementAndGet() == 0;

                SpscLinkedArrayQueue<R> q = queue.get();
                if (d && (q == null || q.isEmpty())) {
                    errors.tryTerminateConsumer(downstream);
                    return;
                }
                if (decrementAndGet() == 0) {
                    return;
                }
                drainLoop();
                return;
            }

            SpscLinkedArrayQueue<R> q = getOrCreateQueue();
            // The queue is single-producer, but inners may succeed on different threads, hence the
            // lock.
            synchronized (q) {
                q.offer(value);
            }
            // Decremented only after offering, so a drain that sees active reach 0 also sees this
            // value.
            active.decrementAndGet();
            if (getAndIncrement() != 0) {
                return;
            }
            drainLoop();
        }

        public final class InnerObserver
                extends AtomicReference<Disposable>
                implements SuccessErrorObserver<R>, Disposable {

            @Override
            public void onSubscribe(Disposable d) {
                // setOnce keeps the first Disposable, through which set.dispose later reaches the
                // inner Single.
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onSuccess(R value) {
                innerSuccess(this, value);
            }

            @Override
            public void onError(Throwable e) {
                innerError(this, e);
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableHelper.isDisposed(get());
            }
        }
    }
}
