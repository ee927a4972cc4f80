/*
 * Callbacks for a pointer entering or leaving a menu item, each given the MenuBuilder that holds
 * the item. RestrictTo limits use to the library group.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.view.MenuItem;
import android.support.v7.view.menu.MenuBuilder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface MenuItemHoverListener {
    void onItemHoverExit(@NonNull MenuBuilder menu, @NonNull MenuItem menuItem);

    void onItemHoverEnter(@NonNull MenuBuilder menu, @NonNull MenuItem menuItem);
}
