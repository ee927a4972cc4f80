/*
 * Builds a horizontal row of icon-and-label tabs from a list of TabItem and keeps at most one of
 * them selected. setUpData recreates the child views in list order. Tab clicks go through
 * setTabSelected, which consults an optional TabInterceptor, updates the selected state and
 * notifies the TabClickListener. The tab flagged with hasRedDot can later have its icon swapped by
 * updateRedDotView.
 */
package com.wellatra.livestreamingsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.wellatra.livestreamingsdk.R;

import java.util.List;

/**
 * 控制切换tab的布局
 */
public class TabSwitchLayout extends LinearLayout implements View.OnClickListener {

    /**
     * -1 means no tab is selected, which is the state after setUpData.
     */
    public int currentIndex = -1;
    public View selectedView;
    public TabClickListener tabClickListener;
    public TabInterceptor intercepter;
    public TabView mRedDotTabView;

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

    public void setUpData(List<TabView.TabItem> dataList, TabClickListener tabClickListener) {
        this.removeAllViews();
        // Selection is reset, so after a rebuild no tab is selected until setTabSelected runs, and
        // selecting the old index fires the listener again.
        currentIndex = -1;
        selectedView = null;
        this.tabClickListener = tabClickListener;
        int tabSize = dataList.size();
        for (int i = 0; i < tabSize; i++) {
            TabView itemView = new TabView(getContext());
            itemView.setTag(dataList.get(i));
            // Each child carries its TabItem as its tag, which onClick and the listener both rely
            // on.
            itemView.setUpData(dataList.get(i));
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Weight 1 shares any spare width equally among the tabs; bottom gravity lines up tabs
            // of different heights along the bottom.
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.BOTTOM;
            itemView.setOnClickListener(this);
            addView(itemView, layoutParams);


            // If several items set hasRedDot, the last one wins.
            if (dataList.get(i).hasRedDot){
                mRedDotTabView = itemView;
            }
        }
    }

    public void updateRedDotView(int  num){
        if (mRedDotTabView != null){
            // The value goes to setImageResource, so it must be a drawable resource id.
            mRedDotTabView.setUpData(num);
        }

    }

    @Override
    public void onClick(View v) {
        TabView.TabItem tabItem = (TabView.TabItem) v.getTag();
        // TabItem.index must equal the item's position in the list given to setUpData, because
        // setTabSelected uses it as a child index.
        setTabSelected(tabItem.index);
    }

    public void setIntercepter(TabInterceptor intercepter) {
        this.intercepter = intercepter;
    }

    public boolean setTabSelected(int index) {
        // The interceptor is consulted before the same-index check. It receives the current index
        // (-1 if none) and the requested one, and returning true blocks the change.
        if (intercepter != null) {
            if (intercepter.shouldIntercept(currentIndex, index)) {
                return false;
            }
        }

        // Re-selecting the current tab returns false without calling the listener.
        if (currentIndex == index) {
            return false;
        }

        if (selectedView != null) {
            selectedView.setSelected(false);
        }

        // index must be within 0 to getChildCount() - 1; otherwise getChildAt returns null and
        // setSelected throws.
        selectedView = getChildAt(index);
        selectedView.setSelected(true);

        currentIndex = index;
        if (tabClickListener != null) {
            tabClickListener.onTabSelected((TabView.TabItem) selectedView.getTag());
        }
        return true;
    }

    public interface TabClickListener {

        void onTabSelected(TabView.TabItem tab);

    }

    public interface TabInterceptor {
        boolean shouldIntercept(int oldTab, int newTap);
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

        /**
         * Inflates widget_tab_switch directly into this vertical, bottom-centred view and keeps
         * references to its icon and label views.
         */
        private void setUpView() {
            setOrientation(VERTICAL);
            setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            LayoutInflater.from(getContext()).inflate(R.layout.widget_tab_switch, this, true);
            iv_tabImg = (ImageView) findViewById(R.id.iv_tabImg);
            tv_tabLabel = (TextView) findViewById(R.id.tv_tabLabel);

        }

        public void setUpData(TabItem data) {
            tv_tabLabel.setText(data.label);
            iv_tabImg.setImageResource(data.iconRes);
            if (data.iconPadding != 0) {
                LayoutParams layoutParams = (LayoutParams) iv_tabImg.getLayoutParams();
            }
        }

        /**
         * 更新图片资源
         * @param iconRes
         */
        public void setUpData(int iconRes){
            iv_tabImg.setImageResource(iconRes);
        }

        /**
         * label and iconRes are resource ids, passed to setText and setImageResource respectively.
         */
        public static class TabItem {
            public int index;
            @StringRes
            public int label;
            @DrawableRes
            public int iconRes;
            public int iconPadding;
            public boolean hasRedDot;
        }
    }
}
