/*
 * Builds a tabbed page inside a container. The constructor adds a vertical layout with a row of
 * equal-width titles above a frame, then adds every fragment to that frame hidden, tagged with its
 * title. selectTab hides the current fragment, shows the chosen one and recolours the two titles.
 * No fragment is shown until selectTab is first called.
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
 * A tab bar over a page's content: one title per fragment in a row at the top of the container,
 * the fragments below it; selectTab (or a tap on a title) shows that tab's fragment and marks its
 * title.
 */
public class TabBarHelper {
    private final Activity activity;
    private final Fragment[] fragments;
    private final TextView[] titles;
    private final int pagesId = View.generateViewId();
    /**
     * -1 means no tab is selected yet, so the first selectTab has nothing to hide.
     */
    private int selected = -1;

    private TabBarHelper(Activity activity, ViewGroup container, Fragment[] fragments, String[] titles) {
        this.activity = activity;
        this.fragments = fragments;
        this.titles = new TextView[titles.length];
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView title = new TextView(activity);
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 30, 0, 30);
            title.setOnClickListener(v -> selectTab(index));
            // Width 0 with weight 1 splits the bar evenly: with three titles, each takes a third
            // of the width.
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            this.titles[i] = title;
        }
        FrameLayout pages = new FrameLayout(activity);
        pages.setId(pagesId);
        page.addView(bar);
        page.addView(pages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        container.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        // Fragments and titles are paired by index, so titles must be at least as long as
        // fragments.
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(pagesId, fragments[i], titles[i]).hide(fragments[i]);
        }
        // commitAllowingStateLoss lets the setup run even after the activity's state is saved. The
        // cost is that the change can be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    public static TabBarHelper create(Activity activity, ViewGroup container, Fragment[] fragments, String[] titles) {
        return new TabBarHelper(activity, container, fragments, titles);
    }

    public void selectTab(int index) {
        // Out-of-range indices and the tab already selected are ignored; reselecting tab 1 while
        // it is shown does nothing.
        if (index < 0 || index >= fragments.length || index == selected) {
            return;
        }
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        if (selected >= 0) {
            transaction.hide(fragments[selected]);
            titles[selected].setTextColor(Color.parseColor("#666666"));
        }
        transaction.show(fragments[index]).commitAllowingStateLoss();
        titles[index].setTextColor(Color.parseColor("#1D72FF"));
        selected = index;
    }
}
