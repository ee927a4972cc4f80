/*
 * Horizontal bar of equal-weight tabs built from a list of items. Each tab view holds its item as
 * a tag, and its child position serves as the selection index. A tap reads the item's index and
 * selects that tab; an optional interceptor can veto the change, and the listener is notified
 * otherwise. One tab flagged for a red dot can later have its icon swapped.
 */
package com.wellatra.livecore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.livecore.R;

import java.util.List;

public class TabSwitchLayout extends LinearLayout implements View.OnClickListener {
    /**
     * -1 means no tab is selected, so a first selection of index 0 is not treated as a
     * reselection.
     */
    public int currentIndex = -1;
    public View selectedView;
    public TabInterceptor intercepter;
    public TabClickListener tabClickListener;
    public TabView mRedDotTabView;

    public interface TabInterceptor {
        boolean shouldIntercept(int oldPosition, int newPosition);
    }

    public interface TabClickListener {
        void onTabClicked(TabView.TabItem item);
    }

    public void setIntercepter(TabInterceptor intercepter) {
        this.intercepter = intercepter;
    }

    public TabSwitchLayout(Context context) {
        this(context, null);
    }

    public TabSwitchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TabSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        int index = ((TabView.TabItem) v.getTag()).index;
        setTabSelected(index);
    }

    public boolean setTabSelected(int index) {
        // The interceptor runs before the same-index check and sees -1 as the old position until
        // something has been selected.
        if (intercepter != null && intercepter.shouldIntercept(currentIndex, index)) {
            return false;
        }
        // Reselecting the current tab returns false and does not notify the listener.
        if (currentIndex == index)
            return false;

        if (null != selectedView) {
            selectedView.setSelected(false);
        }
        // The index is used as a child position, so each item's index must match its place in the
        // list given to setUpData.
        selectedView = getChildAt(index);
        selectedView.setSelected(true);
        currentIndex = index;
        if (tabClickListener != null) {
            tabClickListener.onTabClicked((TabView.TabItem)selectedView.getTag());
        }
        return true;
    }

    public void setUpData(List<TabView.TabItem> data, TabClickListener tabClickListener) {
        removeAllViews();
        // The selection is reset so that, after a rebuild, tapping the previously selected index
        // is not treated as a reselection.
        currentIndex = -1;
        selectedView = null;
        this.tabClickListener = tabClickListener;
        for (int i = 0; i < data.size(); i++) {
            TabView v = new TabView(getContext());
            v.setTag(data.get(i));
            v.setUpData(data.get(i));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Weight 1 with wrap width shares spare width evenly, and every tab sits on the bottom
            // edge.
            lp.weight = 1;
            lp.gravity = Gravity.BOTTOM;
            v.setOnClickListener(this);
            addView(v, lp);
            // If several items ask for a red dot, the last one in the list is kept.
            if (data.get(i).showRedDot) {
                mRedDotTabView = v;
            }
        }
    }

    public void updateRedDotView(int icon) {
        if (mRedDotTabView != null) {
            // Replaces only the icon; the label stays unchanged.
            mRedDotTabView.setUpData(icon);
        }
    }

    public static class TabView extends LinearLayout {
        public TextView tv_tabLabel;
        public ImageView iv_tabImg;

        public TabView(Context context) {
            this(context, null);
        }

        public TabView(Context context, AttributeSet attrs) {
            this(context, attrs, -1);
        }

        public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setUpView();
        }

        private void setUpView() {
            setOrientation(VERTICAL);
            setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // Inflated straight into this view, so both children can be found right afterwards.
            LayoutInflater.from(getContext()).inflate(R.layout.lc_widget_tab_switch, this, true);
            iv_tabImg = (ImageView) findViewById(R.id.iv_tabImg);
            tv_tabLabel = (TextView) findViewById(R.id.tv_tabLabel);
        }

        public void setUpData(TabItem tabItem) {
            tv_tabLabel.setText(tabItem.label);
            iv_tabImg.setImageResource(tabItem.iconRes);
            if (tabItem.iconOffset != 0) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv_tabImg.getLayoutParams();
            }
        }

        public void setUpData(int icon) {
            iv_tabImg.setImageResource(icon);
        }

        public static class TabItem {
            /**
             * The tab's position, which must equal its place in the data list.
             */
            public int index;
            /**
             * A string resource id passed to setText, just as iconRes is an image resource id.
             */
            public int label;
            public int iconRes;
            public int iconOffset;
            public boolean showRedDot;
        }
    }

}
