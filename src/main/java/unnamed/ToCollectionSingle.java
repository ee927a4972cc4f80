/*
 * Collects every item an ObservableSource emits into a collection and emits that collection as a
 * Single once the source completes. Each subscription asks the supplier for a new collection and
 * subscribes upstream with a ToCollectionObserver holding it. That observer also forwards
 * downstream disposal to the upstream Disposable. fuseToObservable offers the same collection step
 * as an Observable built from the same source and supplier. For example, items 1, 2 and 3 followed
 * by completion yield [1, 2, 3], and an empty source yields an empty collection.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Collection;
import java.util.concurrent.Callable;
import io.reactivex.SingleObserver;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.ObservableSource;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableToList;
import io.reactivex.Single;

public final class ToCollectionSingle<T, U extends Collection<? super T>> extends Single<U> implements FuseToObservable<U> {
    public final ObservableSource<T> upstream;
    public final Callable<U> collectionSupplier;
    /**
     * Constructs a ToCollectionSingle instance that collects into a new list for every observer.
     *
     * @param source      the source to collect
     * @param defaultSize the initial capacity of each list
     */
    public ToCollectionSingle(ObservableSource<T> source, int defaultSize) {
        this.upstream = source;
        // createArrayList yields a Callable of ArrayList, so the raw cast assumes U is a list type
        // that ArrayList satisfies.
        this.collectionSupplier = (Callable) Functions.createArrayList(defaultSize);
    }

    public ToCollectionSingle(ObservableSource<T> source,
                              Callable<U> collectionSupplier) {
        this.upstream = source;
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    public Observable<U> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableToList<T, U>(upstream, collectionSupplier));
    }

    @Override
    public void subscribeActual(SingleObserver<? super U> t) {
        U collection;

        try {
            // A null collection becomes a NullPointerException with this message and is handled by
            // the catch below like any other supplier failure.
            collection = ObjectHelper.requireNonNull(collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Fatal errors were rethrown above. Other errors reach the observer through an empty
            // disposable followed by onError, and upstream is never subscribed.
            EmptyDisposable.error(ex, t);
            return;
        }

        upstream.subscribe(new ToCollectionObserver<T, U>(t, collection));
    }

    public static final class ToCollectionObserver<T, U extends Collection<? super T>> implements Observer<T>, Disposable {
        public final SingleObserver<? super U> downstreamObserver;
        public U collection;

        public Disposable upstreamDisposable;

        public ToCollectionObserver(SingleObserver<? super U> downstreamObserver,
                             U collection) {
            this.downstreamObserver = downstreamObserver;
            this.collection = collection;
        }

        @Override
        public void dispose() {
            upstreamDisposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstreamDisposable.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe by disposing the new Disposable, so only the
            // first one is kept and passed downstream.
            if (DisposableHelper.validate(this.upstreamDisposable, d)) {
                this.upstreamDisposable = d;

                // Called after the field is set, so dispose and isDisposed from downstream reach a
                // real upstream Disposable.
                downstreamObserver.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            collection.add(value);
        }

        @Override
        public void onError(Throwable e) {
            // Dropping the reference releases the collected items on failure.
            collection = null;
            downstreamObserver.onError(e);
        }

        @Override
        public void onComplete() {
            U c = collection;
            // The field is cleared before onSuccess so this observer holds no reference to the
            // emitted collection.
            collection = null;
            downstreamObserver.onSuccess(c);
        }
    }
}
