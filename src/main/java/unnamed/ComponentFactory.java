/*
 * Contract for building a ToggleCallback holder from a context and callback.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ComponentFactory {

    @NonNull
    ToggleCallback createHolder(@NonNull Context context, @NonNull ToggleCallback.Callback2 callback);
}
