package unnamed;

import io.reactivex.annotations.NonNull;

public interface ResultCallback {

    /**
     * result is annotated non-null, so implementations skip null checks.
     */
    void onResult(@NonNull CallResult result);
}
