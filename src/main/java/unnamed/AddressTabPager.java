/*
 * Builds, in code, a row of tab titles above a page frame inside the given container, and switches
 * which fragment is visible in that frame. Titles and fragments are matched by index, and a click
 * on a title calls selectTab with its index. selectTab works only once the frame is attached to a
 * window, so the constructor posts the first selection to run after attachment.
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

/**
 * The region picker's tabs: one title per level above one page, the selected level's fragment.
 * Tab 0 is shown once the pager is on screen; selectTab moves to a level.
 */
public class AddressTabPager {
    private final Activity activity;
    private final Fragment[] fragments;
    private final TextView[] tabs;
    private final FrameLayout page;
    private int selected = -1;

    private AddressTabPager(Activity activity, ViewGroup container, Fragment[] fragments, String[] titles) {
        this.activity = activity;
        this.fragments = fragments;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabRow = new LinearLayout(activity);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        tabs = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(activity);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 24, 24, 24);
            tab.setOnClickListener(v -> selectTab(index));
            tabRow.addView(tab);
            tabs[i] = tab;
        }
        page = new FrameLayout(activity);
        // The frame needs an id because fragment transactions add fragments to a container by its
        // view id.
        page.setId(View.generateViewId());
        root.addView(tabRow);
        root.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.post(() -> {
            // Skips the default selection when a selectTab call already succeeded before this
            // posted task ran.
            if (selected < 0) {
                selectTab(0);
            }
        });
    }

    public static AddressTabPager create(Activity activity, ViewGroup container, Fragment[] fragments, String[] titles) {
        return new AddressTabPager(activity, container, fragments, titles);
    }

    /** Shows the fragment of the given level (it is added on its first showing). */
    public void selectTab(int index) {
        // An out-of-range index, an empty slot or an unattached frame leaves the current selection
        // unchanged, so a title with no matching fragment does nothing on click.
        if (index < 0 || index >= fragments.length || fragments[index] == null || page.getWindowToken() == null) {
            return;
        }
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (fragment == null) {
                continue;
            }
            if (i == index) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(page.getId(), fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        // Runs the transaction at once, so fragment.isAdded() is true on the next call and the
        // fragment is shown rather than added a second time.
        activity.getFragmentManager().executePendingTransactions();
        selected = index;
        for (int i = 0; i < tabs.length; i++) {
            // The selected title gets the first colour and every other title the second.
            tabs[i].setTextColor(i == index ? Color.parseColor("#FA2C19") : Color.parseColor("#333333"));
        }
    }
}
