/*
 * Menu that builds its own sub menus: adding one creates a plain item, wraps it in a
 * SubMenuBuilder whose parent is this menu, and links the two.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.RestrictTo;
import android.view.SubMenu;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.view.menu.SubMenuBuilder;

/**
 * Menu whose sub menus are backed by {@link SubMenuBuilder}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MenuWithSubMenus extends MenuBuilder {

    public MenuWithSubMenus(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        // The cast relies on addInternal returning a MenuItemImpl; after setSubMenu the item and
        // sub menu reference each other.
        final MenuItemImpl item = (MenuItemImpl) addInternal(group, id, categoryOrder, title);
        final SubMenuBuilder subMenu = new SubMenuBuilder(getContext(), this, item);
        item.setSubMenu(subMenu);
        return subMenu;
    }
}
