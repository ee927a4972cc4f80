/*
 * Maps support-library menu items and submenus to wrapper objects. Two lazily created MapLike
 * caches make each source object reuse one wrapper. Other menu types pass through untouched.
 * clearCache empties both caches, while the removal methods prune only the item cache, by group or
 * by id.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import android.support.v4.internal.view.SupportMenuItem;
import android.support.v4.internal.view.SupportSubMenu;

public abstract class MenuWrapperFactory {
    /**
     * Passed to every wrapper this factory creates.
     */
    final Context context;
    private MapLike<SupportMenuItem, MenuItem> menuItemCache;
    private MapLike<SupportSubMenu, SubMenu> subMenuCache;

    public MenuWrapperFactory(Context context) {
        this.context = context;
    }

    /**
     * Items that are not SupportMenuItem are returned unchanged. The cache is created on first use.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            final SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            if (menuItemCache == null) {
                menuItemCache = new MapLike<>();
            }
            // The original item is the cache key; on a miss, null comes back, and a new
            // MenuItemWrapperICS is built and stored.
            menuItem = menuItemCache.get(menuItem);
            if (menuItem == null) {
                menuItem = new MenuItemWrapperICS(context, supportMenuItem);
                menuItemCache.put(supportMenuItem, menuItem);
            }
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        // Submenus that are not SupportSubMenu are returned unchanged.
        if (subMenu instanceof SupportSubMenu) {
            final SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (subMenuCache == null) {
                subMenuCache = new MapLike<>();
            }
            // Same lookup-or-create rule as for items, so repeated calls with one submenu return
            // the same SubMenuWrapper.
            SubMenu wrappedMenu = subMenuCache.get(supportSubMenu);
            if (wrappedMenu == null) {
                wrappedMenu = new SubMenuWrapper(context, supportSubMenu);
                subMenuCache.put(supportSubMenu, wrappedMenu);
            }
            subMenu = wrappedMenu;
        }
        return subMenu;
    }

    public final void clearCache() {
        if (menuItemCache != null) {
            menuItemCache.clear();
        }
        if (subMenuCache != null) {
            subMenuCache.clear();
        }
    }

    public final void removeItemsByGroup(int groupId) {
        if (menuItemCache == null) {
            return;
        }

        // itemSize is read once, so after each removeAt both the index and the bound are
        // decremented to recheck the shifted slot. For example, removing index 1 of 4 moves the
        // old index 2 into slot 1, which is checked next.
        for (int j = 0, itemSize = menuItemCache.size(); j < itemSize; j++) {
            if (menuItemCache.keyAt(j).getGroupId() == groupId) {
                menuItemCache.removeAt(j);
                j--;
                itemSize--;
            }
        }
    }

    public final void removeItemById(int id) {
        if (menuItemCache == null) return;

        // Stops at the first matching key, so only one cached wrapper is removed even if several
        // items share the id.
        for (int j = 0, itemSize = menuItemCache.size(); j < itemSize; j++) {
            if (menuItemCache.keyAt(j).getItemId() == id) {
                menuItemCache.removeAt(j);
                break;
            }
        }
    }
}
