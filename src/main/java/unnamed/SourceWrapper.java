/*
 * Raw-typed Maybe base that keeps one MaybeSource in a final field. Subclasses supply the
 * subscription logic.
 */
package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

public abstract class SourceWrapper extends Maybe {

    public final MaybeSource source;

    public SourceWrapper(MaybeSource source) {
        this.source = source;
    }
}
