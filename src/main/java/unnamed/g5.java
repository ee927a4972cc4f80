/*
 * Action mode driven by an ActionBarContextView: title, subtitle, custom view and the
 * title-optional setting are written to and read from that view, and menu events go to the
 * callback. The constructor builds its own MenuBuilder on the view's context and registers itself
 * as that menu's callback, so item selections return through a(MenuBuilder, MenuItem) and are
 * passed to callback.a. Finishing happens once: the first a() sends an accessibility event and
 * notifies the callback, and later calls return at once.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.RestrictTo;
import android.support.v7.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.ActionMode;
import android.support.v7.view.SupportMenuInflater;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class g5
        extends ActionMode
        implements MenuBuilder.a {

    public ActionMode.a callback;

    public Context context;

    public ActionBarContextView contextView;

    public WeakReference<View> customViewRef;

    public boolean finished;
    public MenuBuilder menu;

    public g5(
            Context context, ActionBarContextView contextView,
            ActionMode.a callback, boolean flag) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        MenuBuilder defaultMenuBuilder = new MenuBuilder(contextView.getContext());
        defaultMenuBuilder.c(1);
        this.menu = defaultMenuBuilder;
        this.menu.a(this);
    }

    @Override
    public void a(CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public void b(CharSequence title) {
        this.contextView.setTitle(title);
    }

    @Override
    public Menu c() {
        return this.menu;
    }

    @Override
    public MenuInflater d() {
        // A new inflater per call, built on the context view's context rather than the stored one.
        return new SupportMenuInflater(this.contextView.getContext());
    }

    @Override
    public CharSequence e() {
        return this.contextView.getSubtitle();
    }

    @Override
    public CharSequence g() {
        return this.contextView.getTitle();
    }

    @Override
    public void i() {
        // Hands this mode and its menu to callback.b; a(MenuBuilder) calls this before opening the
        // overflow menu.
        this.callback.b(this, this.menu);
    }

    @Override
    public boolean j() {
        return this.contextView.isTitleOptional();
    }

    @Override
    public void a(int resId) {
        // Resource variants resolve through the stored context and delegate to the CharSequence
        // setters.
        a(this.context.getString(resId));
    }

    @Override
    public void b(int resId) {
        b(this.context.getString(resId));
    }

    @Override
    public void a(boolean titleOptional) {
        super.a(titleOptional);
        this.contextView.setTitleOptional(titleOptional);
    }

    /**
     * Null when no custom view was set or it has been garbage collected, since only a weak
     * reference is kept.
     */
    @Override
    public View b() {
        WeakReference<View> ref = this.customViewRef;
        return ref != null ? ref.get() : null;
    }

    @Override
    public void a(View view) {
        this.contextView.setCustomView(view);
        WeakReference<View> ref;
        // Passing null clears the reference, so b() then returns null.
        if (view != null) {
            ref = new WeakReference(view);
        } else {
            ref = null;
        }
        this.customViewRef = ref;
    }

    @Override
    public void a() {
        if (this.finished) {
            return;
        }
        // Set before the callback runs, so a re-entrant a() from the callback returns immediately.
        this.finished = true;
        this.contextView.sendAccessibilityEvent(32);
        this.callback.a(this);
    }

    @Override
    public boolean a(MenuBuilder menu, MenuItem item) {
        return this.callback.a(this, item);
    }

    @Override
    public void a(MenuBuilder menu) {
        // Runs i() so the callback sees the menu before the overflow opens.
        i();
        this.contextView.showOverflowMenu();
    }
}
