/*
 * Wraps a CompletableSource as a Completable; each subscription passes the observer straight to
 * source with no added behavior.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class CompletableDelegate extends Completable {
    public final CompletableSource source;

    public CompletableDelegate(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
