/*
 * A CompletableSource is adapted to an Observable of any element type: each subscription wraps the
 * observer with al2.a and passes it to the source.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;

public final class SourceObservable<T> extends Observable<T> {
    public final CompletableSource source;

    public SourceObservable(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        source.b(new al2.a<>(s));
    }
}
