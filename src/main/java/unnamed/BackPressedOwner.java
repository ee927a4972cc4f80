/*
 * Contract for a lifecycle host that also exposes a dispatcher for back-press callbacks.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;

public interface BackPressedOwner extends LifecycleHost {

    @NonNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
