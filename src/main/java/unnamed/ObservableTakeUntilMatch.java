/*
 * Forwards each source item downstream and then tests it, ending the stream with completion and
 * disposing the source at the first item that passes the predicate. subscribeActual wraps the
 * observer in TakeUntilObserver, which observes the source and is also the Disposable handed
 * downstream. Its done flag is set on every terminal path, so items and completions arriving later
 * are dropped.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Relays the items of the source and completes right after an emitted item satisfies the predicate.
 */
public final class ObservableTakeUntilMatch<T> extends AbstractObservable<T, T> {
    //条件断言，满足之则终止。
    public final Predicate<? super T> predicate;

    public ObservableTakeUntilMatch(ValueSource2<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each subscription gets a fresh TakeUntilObserver, so done and upstream are kept per
        // subscriber.
        source.subscribe(new TakeUntilObserver<T>(observer, predicate));
    }

    public static final class TakeUntilObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final Predicate<? super T> predicate;
        public Disposable upstream;
        public boolean done;

        public TakeUntilObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable disp) {
            // validate refuses a second Disposable when one is already stored, so only the first
            // is kept and announced downstream.
            if (DisposableHelper.validate(this.upstream, disp)) {
                this.upstream = disp;

                // Downstream receives this wrapper, so its dispose calls reach the source through
                // dispose below.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;

            // The item is emitted before the test, so the matching item is itself delivered:
            // source 1, 2, 3 with predicate x == 2 gives downstream 1, 2 and then completion.
            downstream.onNext(t);

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // The source is disposed first so no further items arrive; onError then sets done
                // and forwards the failure.
                upstream.dispose();
                onError(e);
                return;
            }

            if (b) {
                // done is set before disposing and completing, so a later onNext, onComplete or
                // onError from the source is not forwarded as a second terminal event.
                done = true;
                upstream.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // After termination, errors go to RxJavaPlugins.onError instead of downstream,
                // which keeps a single terminal event.
                RxJavaPlugins.onError(e);
            } else {
                done = true;
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;

                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // Both dispose and isDisposed delegate to the Disposable stored in onSubscribe.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
