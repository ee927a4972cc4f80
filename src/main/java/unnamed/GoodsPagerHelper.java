/*
 * Builds a tab row over a content area inside the given container, adds every fragment to that
 * area hidden in one transaction, then shows the first page. Pages change only through
 * setCurrentItem, which hides the current fragment, shows the new one, recolors both tabs,
 * reapplies the underline and notifies the page listener. While batchMode is on, no page change
 * goes through. The enable, title and badge methods act only on the tab views. Commits allow state
 * loss, so they still go through after the activity has saved its state.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.R;

/**
 * 标签页：在 container 里放一行标签和一块内容区，每个标签对应一个 Fragment，
 * 点标签（或 setCurrentItem）显示它的 Fragment，其余隐藏。初始选中第 0 个。
 */
public class GoodsPagerHelper {
    public final Activity activity;
    public final Fragment[] fragments;
    public final TextView[] tabs;
    public final FrameLayout pageLayout;
    /**
     * -1 means no page is shown yet. The constructor's setCurrentItem(0) passes the index ==
     * currentIndex check and sets this to 0 whenever there is at least one fragment.
     */
    public int currentIndex = -1;
    /** While on (a batch operation on the current page), the page can't be changed. */
    public boolean batchMode;

    public GoodsPagerHelper(Activity activity, ViewGroup container, Fragment[] fragments, String[] titles) {
        this.activity = activity;
        this.fragments = fragments;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabBar = new LinearLayout(activity);
        // the tab strip, which PackageDeliveryActivity looks up (its more button's height, the room left for it)
        tabBar.setId(R.id.tab_scrollview);
        tabBar.setBackgroundColor(Color.WHITE);
        // The tab row is 44dp high. The content area below has height 0 and weight 1, so it takes
        // the rest of the height.
        root.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(activity, 44)));
        tabs = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            tabs[i] = new TextView(activity);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setText(titles[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 splits the row evenly, so three titles get a third of the
            // width each.
            tabBar.addView(tabs[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        pageLayout = new FrameLayout(activity);
        // Fragment transactions add into a container by its id, so the content area needs one.
        // generateViewId gives an id that does not clash with resource ids.
        pageLayout.setId(View.generateViewId());
        root.addView(pageLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Every fragment is added and hidden up front. Switching pages later only shows and
            // hides fragments and never adds them again.
            transaction.add(pageLayout.getId(), fragment);
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
        // With an empty fragments array, the range check makes this call do nothing and
        // currentIndex stays -1.
        setCurrentItem(0);
    }

    // The package pages' calls: the current tab's underline and a badge on some tabs.

    public boolean indicatorVisible;

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        for (int i = 0; i < tabs.length; i++) {
            // Only the current tab gets the underline flag, and only while visible is true. Every
            // other tab, and every tab when visible is false, has that flag cleared while its
            // other paint flags are kept.
            tabs[i].setPaintFlags(visible && i == currentIndex ? tabs[i].getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG
                    : tabs[i].getPaintFlags() & ~android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /** A single package needs no tab row. */
    public void hideTabBar() {
        // The row is reached as the first tab's parent. With no tabs there is no row to hide.
        if (tabs.length > 0) {
            ((View) tabs[0].getParent()).setVisibility(View.GONE);
        }
    }

    /** The badge after the titles of the tabs at the given indexes; the other tabs lose theirs. */
    public void setTabBadges(java.util.List<Integer> indexes, android.graphics.drawable.Drawable badge) {
        for (int i = 0; i < tabs.length; i++) {
            // A null list of indexes clears every badge.
            boolean marked = indexes != null && indexes.contains(i);
            if (marked) {
                // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws a drawable
                // at the bounds it already has, so the bounds are set here. The same drawable
                // instance goes on every marked tab.
                badge.setBounds(0, 0, badge.getIntrinsicWidth(), badge.getIntrinsicHeight());
            }
            tabs[i].setCompoundDrawables(null, null, marked ? badge : null, null);
        }
    }

    public static GoodsPagerHelper create(Activity activity, ViewGroup container, Fragment[] fragments, String[] titles) {
        return new GoodsPagerHelper(activity, container, fragments, titles);
    }

    public void setCurrentItem(int index) {
        // Nothing happens in batch mode, for an index out of range, or for the page already shown.
        // A tab tap during batch mode therefore leaves both the page and the tab colors as they
        // were.
        if (batchMode || index < 0 || index >= fragments.length || index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        // This is skipped on the first call, when there is no current page to hide or recolor.
        if (currentIndex >= 0) {
            transaction.hide(fragments[currentIndex]);
            tabs[currentIndex].setTextColor(Color.parseColor("#333333"));
        }
        transaction.show(fragments[index]);
        transaction.commitAllowingStateLoss();
        tabs[index].setTextColor(Color.parseColor("#2589FF"));
        currentIndex = index;
        // Runs again so the underline moves to the new current tab.
        setIndicatorVisible(indicatorVisible);
        if (pageChangeListener != null) {
            // The listener hears only changes that passed the checks above, whether they came from
            // a tab tap or a direct call.
            pageChangeListener.onPageSelected(index);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * A page must have been shown first, because currentIndex is -1 until then.
     */
    public Fragment getCurrentItem() {
        return fragments[currentIndex];
    }

    // The level picker's calls (one page per level of a custom field).

    public interface OnPageChangeListener {
        /**
         * Called from setCurrentItem, after the new page is shown, with its index.
         */
        void onPageSelected(int position);

        void onLevelChanged(int level);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    public OnPageChangeListener pageChangeListener;

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /** Whether the pages may be changed by their tabs. */
    public void configure(boolean smoothScroll, boolean tabsEnabled) {
        // Disabled tabs do not fire their click listeners, so with tabsEnabled false the page
        // changes only through direct setCurrentItem calls.
        setTabEnabled(tabsEnabled);
    }

    /** Only the current page is shown. */
    public void lock() {
        // Only tab taps are stopped; direct setCurrentItem calls still switch pages unless
        // batchMode is on.
        setTabEnabled(false);
    }

    public void setLevelText(int index, String title) {
        setTabTitle(index, title);
    }

    public void setPageMargin(int margin) {
        // Pads the content area by margin pixels on the left and right and by 0 at the top and
        // bottom.
        pageLayout.setPadding(margin, 0, margin, 0);
    }

    public void setTabTitle(int index, String title) {
        // index must lie within the tabs array, which has one entry per title.
        tabs[index].setText(title);
    }

    public void setBatchMode(boolean batchMode) {
        // This only gates setCurrentItem; it neither disables the tabs nor changes how they look.
        this.batchMode = batchMode;
    }

    public void setTabEnabled(boolean enabled) {
        for (TextView tab : tabs) {
            tab.setEnabled(enabled);
        }
    }
}
