package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

/**
 * Upstream is the input element type and Downstream the output element type.
 */
public interface StreamTransformer<Upstream, Downstream> {
    /**
     * Applies a function on the upstream stream and returns
     * a source whose element type may differ.
     *
     * @param upstream the upstream stream
     * @return the transformed source
     */
    @NonNull
    Observable<Downstream> apply(@NonNull Observable<Upstream> upstream);
}
