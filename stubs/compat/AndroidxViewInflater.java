// Build glue (not the app's code): one resource table serves the support library and androidx
// (README, "Resources and aapt"), and its appcompat layouts name the support library's classes.
// Activities on androidx AppCompat (theme attribute viewInflaterClass) inflate those framework
// views as their androidx classes. Support AppCompat cannot cast this class to its own inflater
// and keeps its default one.
package compat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatViewInflater;

import java.util.HashMap;
import java.util.Map;

public class AndroidxViewInflater extends AppCompatViewInflater {

    static final Map<String, String> ANDROIDX = new HashMap<>();

    static {
        for (String name : new String[]{"ActionBarContainer", "ActionBarContextView", "ActionBarOverlayLayout",
                "ActionMenuView", "AlertDialogLayout", "ButtonBarLayout", "ContentFrameLayout", "DialogTitle",
                "FitWindowsFrameLayout", "FitWindowsLinearLayout", "Toolbar", "ViewStubCompat"}) {
            ANDROIDX.put("android.support.v7.widget." + name, "androidx.appcompat.widget." + name);
        }
        for (String name : new String[]{"ActionMenuItemView", "ExpandedMenuView", "ListMenuItemView"}) {
            ANDROIDX.put("android.support.v7.view.menu." + name, "androidx.appcompat.view.menu." + name);
        }
        ANDROIDX.put("android.support.v4.widget.NestedScrollView", "androidx.core.widget.NestedScrollView");
        ANDROIDX.put("android.support.v7.app.AlertController$RecycleListView", "androidx.appcompat.app.AlertController$RecycleListView");
    }

    @Override
    protected View createView(Context context, String name, AttributeSet attrs) {
        String androidx = ANDROIDX.get(name);
        if (androidx == null) {
            return null;
        }
        try {
            return (View) Class.forName(androidx).getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + androidx, e);
        }
    }
}
