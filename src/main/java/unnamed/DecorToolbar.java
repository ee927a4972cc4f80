/*
 * Declares the toolbar operations a window decor relies on: window callback and title, overflow
 * menu show, hide and state queries, attaching a menu with a presenter callback, dismissing popups
 * and setting up window features.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.annotation.RestrictTo;
import android.support.v7.view.menu.MenuPresenter;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface DecorToolbar {
    void setWindowCallback(Window.Callback cb);

    void setWindowTitle(CharSequence title);

    boolean canShowOverflowMenu();

    boolean isOverflowMenuShowing();

    boolean isOverflowMenuShowPending();

    boolean showOverflowMenu();

    boolean hideOverflowMenu();

    void setMenuPrepared();

    void setMenu(Menu menu, MenuPresenter.Callback cb);

    void dismissPopups();

    void initFeature(int windowFeature);
}
