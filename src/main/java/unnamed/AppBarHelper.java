/*
 * Ties a refresh layout to the scroll state of an app bar. When the view is a CoordinatorLayout,
 * it turns off the refresh layout's nested scrolling and adds an offset listener to each
 * AppBarLayout child, which passes two booleans to the callback on every offset change. Any other
 * view is left alone, and any Throwable is caught and printed.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import com.scwang.smart.refresh.layout.api.RefreshKernel;

public class AppBarHelper {
    public static void bindOffsetListener(View view, final RefreshKernel refreshKernel, final BooleanResultCallback callback) {
        try {
            if (view instanceof CoordinatorLayout) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                refreshKernel.getRefreshLayout().setEnableNestedScroll(false);
                for (int childIndex = coordinatorLayout.getChildCount() - 1; childIndex >= 0; childIndex--) {
                    View childAt = coordinatorLayout.getChildAt(childIndex);
                    // With a total scroll range of 200, offset 0 gives (true, false), -200 gives
                    // (false, true) and -100 gives (false, false).
                    if (childAt instanceof AppBarLayout) {
                        ((AppBarLayout) childAt).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                // reports whether the bar is fully expanded and whether it is fully collapsed
                                callback.onResult(verticalOffset >= 0, appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
