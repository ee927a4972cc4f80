/*
 * Builds and refreshes the view of a menu. It inflates one container view from a layout, then
 * fills it with one child view for each visible item that is included, reusing existing children
 * by position. initForMenu must supply the menu model before getMenuView or updateMenuView can
 * fill anything. getMenuView creates the container once and runs a full update straight away.
 * Subclasses decide which items appear (shouldIncludeItem) and how each item view shows its item
 * (bindItemView), while submenu and close events are forwarded to the optional callback.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.RestrictTo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import android.support.v7.view.menu.MenuPresenter;
import android.support.v7.view.menu.MenuView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class BaseMenuPresenter implements MenuPresenter {
    /**
     * Receives submenu-open and menu-close events; it may be null, and then those events are
     * dropped or answered with false.
     */
    public MenuPresenter.Callback mCallback;
    public Context mContext;
    public MenuModel mMenu;
    public Context mMenuContext;
    public LayoutInflater mInflater;
    /**
     * Returned by getId; it stays zero until setId is called.
     */
    public int mId;

    /**
     * Layouts for each item view and for the container; their inflated roots must implement
     * MenuView.ItemView and MenuView, or the casts below fail.
     */
    public int mItemLayoutRes;
    public int mMenuLayoutRes;

    /**
     * Created lazily by getMenuView; updateMenuView does nothing while this is null.
     */
    public MenuView mMenuView;

    public BaseMenuPresenter(Context context, int menuLayoutRes, int itemLayoutRes) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mMenuLayoutRes = menuLayoutRes;
        mItemLayoutRes = itemLayoutRes;
    }

    @Override
    public void initForMenu(Context context, MenuModel menu) {
        mMenuContext = context;
        LayoutInflater.from(mMenuContext);
        mMenu = menu;
    }

    /**
     * Inflating with attachToRoot false means root only supplies layout parameters, and the caller
     * adds the returned view; later calls return the same instance without refreshing it.
     */
    public MenuView getMenuView(ViewGroup root) {
        if (mMenuView == null) {
            mMenuView = (MenuView) mInflater.inflate(mMenuLayoutRes, root, false);
            mMenuView.initialize(mMenu);
            updateMenuView(true);
        }
        return mMenuView;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        // The container must also be a ViewGroup so its children can be walked and replaced by
        // index.
        final ViewGroup parent = (ViewGroup) mMenuView;
        if (parent == null) return;

        // Counts only the included items, so it is both the slot to fill next and, after the loop,
        // the first child beyond the menu's content.
        int childIndex = 0;
        if (mMenu != null) {
            mMenu.prepareItems();
            ArrayList<MenuItemModel> visibleItems = mMenu.getVisibleItems();
            final int itemCount = visibleItems.size();
            for (int i = 0; i < itemCount; i++) {
                MenuItemModel item = visibleItems.get(i);
                // With visible items A, B and C where B is excluded, A fills child 0 and C fills
                // child 1, reusing whatever view already sits at index 1.
                if (shouldIncludeItem(childIndex, item)) {
                    // getChildAt returns null past the last child, which makes getItemView inflate
                    // a fresh view.
                    final View convertView = parent.getChildAt(childIndex);
                    MenuItemModel oldItem = null;
                    if (convertView instanceof MenuView.ItemView) {
                        oldItem = ((MenuView.ItemView) convertView).getItemData();
                    }
                    View itemView = getItemView(item, convertView, parent);
                    if (item != oldItem) {
                        // Don't let old states linger with new data.
                        itemView.setPressed(false);
                        itemView.jumpDrawablesToCurrentState();
                    }
                    // A reused child is already in place, so only newly created views are inserted
                    // at this index.
                    if (itemView != convertView) {
                        addItemView(itemView, childIndex);
                    }
                    childIndex++;
                }
            }
        }
        // Remove leftover views.
        while (childIndex < parent.getChildCount()) {
            if (!removeItemViewAt(parent, childIndex)) {
                childIndex++;
            }
        }
    }

    public MenuPresenter.Callback getCallback() {
        return mCallback;
    }


    public void addItemView(View itemView, int childIndex) {
        // Detaching from any current parent first is required because ViewGroup.addView throws for
        // a view that already has a parent.
        final ViewGroup currentParent = (ViewGroup) itemView.getParent();
        if (currentParent != null) {
            currentParent.removeView(itemView);
        }
        ((ViewGroup) mMenuView).addView(itemView, childIndex);
    }

    /**
     * The base version always removes the child and returns true; an override that returns false
     * keeps the child, and updateMenuView then skips past it.
     */
    public boolean removeItemViewAt(ViewGroup parent, int childIndex) {
        parent.removeViewAt(childIndex);
        return true;
    }

    @Override
    public void setCallback(MenuPresenter.Callback cb) {
        mCallback = cb;
    }


    public MenuView.ItemView createItemView(ViewGroup parent) {
        return (MenuView.ItemView) mInflater.inflate(mItemLayoutRes, parent, false);
    }

    /**
     * Recycles convertView only when it is an ItemView and otherwise inflates a new one; either
     * way the view is rebound to item before it is returned.
     */
    public View getItemView(MenuItemModel item, View convertView, ViewGroup parent) {
        MenuView.ItemView itemView;
        if (convertView instanceof MenuView.ItemView) {
            itemView = (MenuView.ItemView) convertView;
        } else {
            itemView = createItemView(parent);
        }
        bindItemView(item, itemView);
        return (View) itemView;
    }

    /**
     * Bind the menu item to the item view.
     *
     * @param item     the item to bind to the item view
     * @param itemView the item view to be bound to the item
     */
    public abstract void bindItemView(MenuItemModel item, MenuView.ItemView itemView);

    /**
     * Filter the item to be added to the menu view.
     *
     * @param childIndex child index of the added item view
     * @param item       the item to be added to the menu view
     * @return {@code true} if this item should be added to the menu,
     * {@code false} otherwise
     */
    public abstract boolean shouldIncludeItem(int childIndex, MenuItemModel item);

    @Override
    public boolean onSubMenuSelected(SubMenuModel subMenu) {
        if (mCallback != null) {
            return mCallback.onOpenSubMenu(subMenu);
        }
        return false;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (mCallback != null) {
            mCallback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean expandItemActionView(MenuModel menu, MenuItemModel item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuModel menu, MenuItemModel item) {
        return false;
    }

    public void setId(int mId) {
        this.mId = mId;
    }
}
