package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Callbacks get the j0 menu along with the chosen item; neither may be null.
 */
@RestrictTo
public interface MenuItemListener {
    void onItemSelected(@NonNull j0 menu, @NonNull MenuItem item);
    void onItemReselected(@NonNull j0 menu, @NonNull MenuItem item);
}
