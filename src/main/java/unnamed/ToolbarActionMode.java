/*
 * Implements an action mode whose title, subtitle and custom view live on an ActionBarContextView,
 * while a MenuBuilder holds its items. Menu events are forwarded to the ActionModeCallback: item
 * selection goes to onItemClicked, invalidation to onRefresh, and the first finish to onDestroy.
 * The menu reaches this object because it is registered as the menu's callback at construction.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;
import android.support.v7.view.ActionMode;

/**
 * 基于ActionBarContextView的ActionMode，标题、副标题和自定义视图都直接交给ActionBarContextView显示
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ToolbarActionMode extends ActionMode implements MenuBuilder.MenuCallback{

    /**
     * Used only to resolve string resource ids; the menu and the inflater use the context view's
     * own context.
     */
    public Context context;
    public ActionBarContextView actionBarView;
    public ActionModeCallback callback;
    public MenuBuilder menu;
    public boolean finished;
    /**
     * Held weakly so the mode does not keep a detached view alive; getCustomView can then return
     * null.
     */
    public WeakReference<View> customViewRef;

    public ToolbarActionMode(Context context, ActionBarContextView actionBarView, ActionModeCallback callback, boolean isFloating) {
        this.context = context;
        this.actionBarView = actionBarView;
        this.callback = callback;
        // Items default to showing on the bar when there is room.
        this.menu = new MenuBuilder(actionBarView.getContext()).setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        this.menu.setCallback(this);
    }

    @Override public void setTitle(CharSequence title) {
        actionBarView.setTitle(title);
    }

    @Override public void setSubtitle(CharSequence subtitle) {
        actionBarView.setSubtitle(subtitle);
    }

    @Override
    public boolean isTitleOptional() {
        return actionBarView.isTitleOptional();
    }

    @Override public void setTitleOptional(boolean titleOptional) {
        super.setTitleOptional(titleOptional);
        actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override public void onMenuModeChange(@NonNull MenuBuilder menu) {
        // Refreshes items through the callback before opening the overflow, so the overflow shows
        // the updated menu.
        invalidate();
        actionBarView.showOverflowMenu();
    }

    @Override public void finish() {
        // A second finish is a no-op, so onDestroy and the accessibility event are sent once.
        if (finished) return;
        finished = true;
        actionBarView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        callback.onDestroy(this);
    }

    @Override
    public CharSequence getSubtitle() {
        return actionBarView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return actionBarView.getTitle();
    }

    @Override public MenuInflater getMenuInflater() {
        // A new inflater is created on each call.
        return new ActionMenuInflater(actionBarView.getContext());
    }

    @Override public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
        // The callback's return value decides whether the selection counts as handled.
        return callback.onItemClicked(this, item);
    }

    @Override public void setSubtitle(int resId) {
        setSubtitle(context.getString(resId));
    }

    @Override public void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public void setCustomView(View view) {
        actionBarView.setCustomView(view);
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public View getCustomView() {
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public void invalidate() {
        callback.onRefresh(this, menu);
    }
}
