/*
 * Horizontal bar of equal-width text tabs built from a list of TabItems. setUpData replaces all
 * tabs and the listener. A click, real or through setTabSelected, selects only that tab and
 * reports its TabItem. The fragment class in each TabItem is only carried for the listener to use.
 */
package com.wellatra.common.widget;

import android.app.Fragment;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每个 Tab 对应一个 Fragment，点击时通知 OnTabClickListener
 */
public class TabLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Kept in the same order as the children added in setUpData, so an index here is a tab
     * position.
     */
    public List<TabView> tabViews = new ArrayList<>();
    public OnTabClickListener listener;

    public TabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setUpData(List<TabView.TabItem> tabItems, OnTabClickListener listener) {
        this.listener = listener;
        // Clearing both the views and the list keeps them in step when data is set again.
        removeAllViews();
        tabViews.clear();
        for (TabView.TabItem item : tabItems) {
            TabView tabView = new TabView(getContext(), item);
            tabView.setOnClickListener(this);
            // Width 0 with weight 1 splits the bar's width evenly among the tabs.
            addView(tabView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabViews.add(tabView);
        }
    }

    public void setTabSelected(int index) {
        // An out-of-range index is ignored, including any index on an empty bar.
        if (index < 0 || index >= tabViews.size()) {
            return;
        }
        // Goes through onClick, so the listener fires just as for a tap.
        onClick(tabViews.get(index));
    }

    /**
     * 最后一个 Tab（客服/消息）的图标，是否带红点
     */
    public void updateRedDotView(int drawableRes) {
        if (tabViews.isEmpty()) {
            return;
        }
        // Only the top drawable is set; the left, right and bottom drawables are cleared.
        tabViews.get(tabViews.size() - 1).setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
    }

    @Override
    public void onClick(View v) {
        for (TabView tabView : tabViews) {
            // A reference comparison, so exactly the clicked tab ends up selected.
            tabView.setSelected(tabView == v);
        }
        if (listener != null) {
            // setUpData registers this listener only on TabViews, so the cast holds for clicks
            // from the bar.
            listener.onTabClick(((TabView) v).tabItem);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(TabView.TabItem tabItem);
    }

    public static class TabView extends TextView {

        public TabItem tabItem;

        public TabView(Context context, TabItem tabItem) {
            super(context);
            this.tabItem = tabItem;
            setGravity(Gravity.CENTER);
            setText(tabItem.title);
            // An iconRes of 0 means no icon; the tab then shows text only.
            if (tabItem.iconRes != 0) {
                setCompoundDrawablesWithIntrinsicBounds(0, tabItem.iconRes, 0, 0);
            }
        }

        public static class TabItem {
            public String title;
            public int iconRes;
            /**
             * Not read by this view itself.
             */
            public Class<? extends Fragment> fragmentClass;

            public TabItem(String title, int iconRes, Class<? extends Fragment> fragmentClass) {
                this.title = title;
                this.iconRes = iconRes;
                this.fragmentClass = fragmentClass;
            }
        }
    }
}
