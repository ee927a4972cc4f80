package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import android.support.v7.view.menu.MenuBuilder;

/**
 * Callbacks get the MenuBuilder menu along with the chosen item; neither may be null.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface MenuItemListener {
    void onItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item);
    void onItemReselected(@NonNull MenuBuilder menu, @NonNull MenuItem item);
}
