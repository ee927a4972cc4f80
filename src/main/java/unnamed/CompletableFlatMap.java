/*
 * Turns an Observable into a Completable. Each upstream item is mapped to a CompletableSource, and
 * only the latest one stays subscribed. The result completes once upstream has ended and the
 * current inner source has finished. Errors are routed through an AtomicThrowable: with
 * delayErrors they wait for that same point, and without it they end everything at once.
 * FlatMapObserver holds the shared state, and InnerObserver reports back to it only while it is
 * still the current inner.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.mixed.ScalarXMapZHelper;

/**
 * Maps each upstream element to a completable source; a new element disposes the previous inner source.
 *
 * @param <T> the upstream element type
 */
public final class CompletableFlatMap<T> extends Completable {

    public final Observable<T> source;

    public final Function<? super T, ? extends CompletableSource> mapper;

    public final boolean delayErrors;

    public CompletableFlatMap(Observable<T> source, Function<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    /**
     * Subscribes a FlatMapObserver to source only when ScalarXMapZHelper.a returns false.
     */
    @Override
    public void c(CompletableObserver observer) {
        if (!ScalarXMapZHelper.a(source, mapper, observer)) {
            source.subscribe(new FlatMapObserver<T>(observer, mapper, delayErrors));
        }
    }

    public static final class FlatMapObserver<T> implements Observer<T>, Disposable {

        public final CompletableObserver downstream;

        public final Function<? super T, ? extends CompletableSource> mapper;

        public final boolean delayErrors;

        /**
         * Collects errors; tryTerminateConsumer sends onError if one was collected, otherwise
         * onComplete, and terminates only once.
         */
        public final AtomicThrowable errors;

        /**
         * Holds the active inner, or null when none is running, or DISPOSED_INNER once disposed;
         * after the sentinel is set no new inner is subscribed.
         */
        public final AtomicReference<InnerObserver> inners;

        public Disposable upstream;

        public volatile boolean done;

        public static final InnerObserver DISPOSED_INNER = new InnerObserver(null);

        public FlatMapObserver(CompletableObserver observer, Function<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
            this.downstream = observer;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.inners = new AtomicReference<InnerObserver>();
        }

        /**
         * Swapping in the sentinel, not null, makes any later onNext drop its element.
         */
        public void disposeInners() {
            InnerObserver inner = inners.getAndSet(DISPOSED_INNER);
            if (inner != null && inner != DISPOSED_INNER) {
                inner.dispose2();
            }
        }

        /**
         * The compareAndSet succeeds only if this inner is still current, so a replaced inner's
         * completion is ignored. For example, if upstream completes while A's inner runs,
         * onComplete sees a non-null inner and waits; when A finishes, this clears it, sees done,
         * and terminates.
         */
        public void innerComplete(InnerObserver inner) {
            if (inners.compareAndSet(inner, null)) {
                if (done) {
                    errors.tryTerminateConsumer(downstream);
                }
            }
        }

        /**
         * With delayErrors, the error is held until upstream is done. Without it, everything is
         * disposed and the error is sent at once. An error from a replaced inner goes to
         * RxJavaPlugins.s instead.
         */
        public void innerError(InnerObserver inner, Throwable e) {
            if (inners.compareAndSet(inner, null)) {
                if (errors.tryAddThrowableOrReport(e)) {
                    if (delayErrors) {
                        if (done) {
                            errors.tryTerminateConsumer(downstream);
                        }
                    } else {
                        // Upstream is disposed first so no new element arrives while the inners
                        // are cleared.
                        upstream.dispose();
                        disposeInners();
                        errors.tryTerminateConsumer(downstream);
                    }
                }
                return;
            }
            RxJavaPlugins.s(e);
        }

        @Override
        public void dispose() {
            upstream.dispose();
            disposeInners();
            // Any collected error goes to the global error handler rather than downstream.
            errors.tryTerminateAndReport();
        }

        @Override
        public boolean isDisposed() {
            // True only after disposeInners, which also runs on a non-delayed error.
            return inners.get() == DISPOSED_INNER;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first Disposable is accepted.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            CompletableSource cs;

            try {
                cs = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            InnerObserver inner = new InnerObserver(this);
            // Retries when another thread changed inners in between. The previous inner is
            // disposed only after the swap, so its late events fail the compareAndSet in
            // innerComplete or innerError.
            for (; ; ) {
                InnerObserver current = inners.get();
                if (current == DISPOSED_INNER) {
                    break;
                }
                if (inners.compareAndSet(current, inner)) {
                    if (current != null) {
                        current.dispose2();
                    }
                    cs.b(inner);
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (errors.tryAddThrowableOrReport(e)) {
                // With delayErrors the error is treated like completion and is delivered when no
                // inner is active.
                if (delayErrors) {
                    onComplete();
                } else {
                    disposeInners();
                    errors.tryTerminateConsumer(downstream);
                }
            }
        }

        @Override
        public void onComplete() {
            // done is written before inners is read, while innerComplete clears inners before
            // reading done; with done volatile, at least one side sees the other's update, so
            // termination is not lost.
            done = true;
            if (inners.get() == null) {
                errors.tryTerminateConsumer(downstream);
            }
        }

        /**
         * Stores its own subscription as the AtomicReference value; dispose2 works even if it runs
         * before onSubscribe.
         */
        public static final class InnerObserver extends AtomicReference<Disposable> implements CompletableObserver {


            public final FlatMapObserver<?> parent;

            public InnerObserver(FlatMapObserver<?> parent) {
                this.parent = parent;
            }

            public void dispose2() {
                DisposableHelper.dispose(this);
            }

            @Override
            public void onComplete() {
                parent.innerComplete(this);
            }

            @Override
            public void onError(Throwable e) {
                parent.innerError(this, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }
        }
    }
}
