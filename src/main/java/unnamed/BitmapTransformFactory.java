package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * A factory that returns a {@link BooleanCallbackHost} for a {@link Context} and a
 * {@link BooleanCallbackHost.BooleanCallback}.
 */
public interface BitmapTransformFactory {

    /**
     * Returns a {@link BooleanCallbackHost} for the given {@link Context} and
     * {@link BooleanCallbackHost.BooleanCallback}.
     * @param context The Context
     * @param booleanCallback The BooleanCallback
     */
    @NonNull
    BooleanCallbackHost createTransformation(@NonNull Context context, @NonNull BooleanCallbackHost.BooleanCallback booleanCallback);
}
