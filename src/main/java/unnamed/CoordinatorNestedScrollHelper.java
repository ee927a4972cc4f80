/*
 * When the root view is a CoordinatorLayout, turns off nested scrolling on the holder's layout and
 * reports the offset changes of each AppBarLayout child to one callback as two flags.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * app bar offset change listener
 */
public class CoordinatorNestedScrollHelper {

    public static void applyCoordinatorScroll(View rootView, CoordinatorHolder holder, final OffsetCallback offsetCallback) {
        // Any Throwable, including one from a null holder, is swallowed, so a failure leaves the
        // callback unregistered without notice.
        try {
            if (rootView instanceof CoordinatorLayout) {
                holder.getCoordinatorLayout().setEnableNestedScroll(false);

                registerOffsetListeners((ViewGroup) rootView, offsetCallback);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Only direct children are scanned. Each call adds a new listener and none is removed, so
     * calling this twice reports each change twice.
     */
    public static void registerOffsetListeners(ViewGroup coordinatorChildParent,
                                                final OffsetCallback offsetCallback) {
        for (int i = coordinatorChildParent.getChildCount() - 1; i >= 0; i--) {
            View child = coordinatorChildParent.getChildAt(i);
            if (child instanceof AppBarLayout) {
                AppBarLayout appBarLayout = (AppBarLayout) child;
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                        // Example with a total scroll range of 300: an offset of 0 gives (true,
                        // false), -150 gives (false, false) and -300 gives (false, true).
                        boolean infoExpanded = verticalOffset >= 0;
                        boolean adCollapsing = layout.getTotalScrollRange() + verticalOffset <= 0;
                        offsetCallback.onScrollStateChanged(infoExpanded, adCollapsing);
                    }
                });
            }
        }
    }
}
