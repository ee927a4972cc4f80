/*
 * Adapts a SupportSubMenu to the platform SubMenu interface. Each method casts wrappedObject to
 * SupportSubMenu through getWrappedSubMenu and forwards the call to it. Every setter returns this
 * wrapper instead of the wrapped submenu, so chained calls keep going through the wrapper.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.RequiresApi;
import android.support.annotation.RestrictTo;
import android.support.v4.internal.view.SupportSubMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

@RequiresApi
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SubMenuWrapper extends MenuWrapper implements SubMenu {
    public SubMenuWrapper(Context context, SupportSubMenu subMenu) {
        super(context, subMenu);
    }

    public SupportSubMenu getWrappedSubMenu() {
        return (SupportSubMenu)this.wrappedObject;
    }

    @Override
    public void clearHeader() {
        this.getWrappedSubMenu().clearHeader();
    }

    @Override
    public MenuItem getItem() {
        // The submenu's item is passed through wrapMenuItem instead of being returned directly, so
        // callers get the wrapper's form of it.
        return this.wrapMenuItem(this.getWrappedSubMenu().getItem());
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        this.getWrappedSubMenu().setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        this.getWrappedSubMenu().setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        this.getWrappedSubMenu().setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        this.getWrappedSubMenu().setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        this.getWrappedSubMenu().setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        this.getWrappedSubMenu().setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        this.getWrappedSubMenu().setIcon(icon);
        return this;
    }
}
