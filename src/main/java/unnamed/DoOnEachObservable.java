/*
 * Wraps an upstream observable so that each subscriber gets a DoOnEachObserver. That observer runs
 * a side-effect callback for onNext, onError or onComplete before forwarding the signal, then runs
 * the after-terminate action once downstream has seen the terminal event. The observer passes
 * itself downstream as the Disposable, so dispose and isDisposed go straight to the upstream. A
 * done flag makes termination one-shot: later onNext and onComplete calls are dropped, and a late
 * onError goes to RxJavaPlugins. A failing callback becomes an error signal instead of being
 * thrown to the caller.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

/**
 * Perform a specific action for each element of the sequence.
 *
 * @param <T> the source's and output value type
 */
public final class DoOnEachObservable<T> extends AbstractObservableWithUpstream<T, T> {

    public final Consumer<? super T> onNextAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;
    public final Action onAfterTerminateAction;

    public DoOnEachObservable(SubscribeSource<T> source, Consumer<? super T> onNextAction,
                       Consumer<? super Throwable> onErrorAction, Action onCompleteAction,
                       Action onAfterTerminateAction) {
        super(source);
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // A new observer is built per subscription, so done and upstream are never shared between
        // subscribers.
        source.subscribe(new DoOnEachObserver<>(observer, onNextAction, onErrorAction, onCompleteAction, onAfterTerminateAction));
    }

    public static final class DoOnEachObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;
        public final Consumer<? super T> onNextAction;
        public final Consumer<? super Throwable> onErrorAction;
        public final Action onCompleteAction;
        public final Action onAfterTerminateAction;

        /**
         * Set once in onSubscribe; the onNext failure path and dispose/isDisposed read it, so they
         * assume onSubscribe came first.
         */
        public Disposable upstream;

        public boolean done;

        public DoOnEachObserver(Observer<? super T> actual, Consumer<? super T> onNextAction,
                         Consumer<? super Throwable> onErrorAction, Action onCompleteAction,
                         Action onAfterTerminateAction) {
            this.downstream = actual;
            this.onNextAction = onNextAction;
            this.onErrorAction = onErrorAction;
            this.onCompleteAction = onCompleteAction;
            this.onAfterTerminateAction = onAfterTerminateAction;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate returns false when upstream is already set or d is null, so
            // downstream.onSubscribe runs only for the first valid Disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            try {
                onNextAction.accept(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other failure cancels upstream so no more items
                // arrive, the item t is not forwarded, and the error goes through onError instead.
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;

            try {
                onErrorAction.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);

                // If the error callback itself fails, both throwables are wrapped in a
                // CompositeException, so downstream still sees the original error alongside the
                // callback failure.
                t = new CompositeException(t, ex);
            }

            downstream.onError(t);

            try {
                // Downstream has already terminated, so a failure here cannot be signalled to it
                // and is handed to the global RxJavaPlugins handler.
                onAfterTerminateAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                onError(ex);
                return;
            }

            // done is set only after onCompleteAction succeeds; if the action throws, onError
            // still sees done false and delivers that error in place of completion.
            done = true;
            downstream.onComplete();

            try {
                onAfterTerminateAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
