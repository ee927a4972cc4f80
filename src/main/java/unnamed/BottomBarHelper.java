/*
 * Builds a 44dp horizontal bar in code: a left text preset to "返回", a middle strip of tabs that
 * takes the remaining width, and a right text that starts empty. setItems rebuilds the tabs from
 * BarViewItemVOs. Each tab tap goes through setSelectedIndex, which recolours all tabs, rewrites
 * each VO's isCurrent and then calls the listener. The left and right texts report to the same
 * listener, and the field is read at click time.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.common.vo.BarViewItemVO;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar of tabs (setItems) between a left and a right button; selecting a tab (a click or
 * setSelectedIndex) marks it and tells the listener which one.
 */
public class BottomBarHelper {
    public final LinearLayout view;
    public final TextView leftView, rightView;
    public final LinearLayout itemsLayout;
    public final List<TextView> itemViews = new ArrayList<>();
    /**
     * Holds the caller's list itself, not a copy, so setSelectedIndex writes isCurrent straight
     * into the caller's VOs.
     */
    public List<BarViewItemVO> items = new ArrayList<>();
    public OnBarClickListener listener;

    public interface OnBarClickListener {
        void onItemClick(int index, BarViewItemVO barViewItemVO);

        void onLeftClick();

        void onRightClick();
    }

    public BottomBarHelper(Activity activity) {
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(activity, 44)));
        leftView = new TextView(activity);
        leftView.setText("返回");
        rightView = new TextView(activity);
        itemsLayout = new LinearLayout(activity);
        itemsLayout.setGravity(Gravity.CENTER);
        view.addView(leftView);
        // Width 0 with weight 1 makes the tab strip fill whatever the left and right texts leave
        // over.
        view.addView(itemsLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.addView(rightView);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftClick();
                }
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick();
                }
            }
        });
    }

    public static BottomBarHelper create(Activity activity) {
        return new BottomBarHelper(activity);
    }

    public View getView() {
        return view;
    }

    public void setLeftVisible(boolean visible) {
        leftView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightVisible(boolean visible) {
        rightView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setListener(OnBarClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<BarViewItemVO> items) {
        // A null list becomes an empty one, so later size checks and lookups need no null test.
        this.items = items == null ? new ArrayList<BarViewItemVO>() : items;
        // The old tab views and their references are dropped first, so calling setItems again
        // replaces the tabs instead of appending to them.
        itemsLayout.removeAllViews();
        itemViews.clear();
        for (int i = 0; i < this.items.size(); i++) {
            // The loop index is copied to a final local so each click listener keeps its own tab
            // position.
            final int index = i;
            TextView item = new TextView(view.getContext());
            item.setText(this.items.get(i).getItemName());
            item.setGravity(Gravity.CENTER);
            item.setPadding(DensityUtils.dp2px(view.getContext(), 12), 0, DensityUtils.dp2px(view.getContext(), 12), 0);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedIndex(index);
                }
            });
            // No tab is coloured or marked current here; that only happens once setSelectedIndex
            // runs.
            itemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            itemViews.add(item);
        }
    }

    /** An index outside the items does nothing. */
    public void setSelectedIndex(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        for (int i = 0; i < itemViews.size(); i++) {
            // The chosen tab turns #2589FF and every other tab #333333; with three tabs and index
            // 1, tabs 0 and 2 end up grey.
            itemViews.get(i).setTextColor(i == index ? Color.parseColor("#2589FF") : Color.parseColor("#333333"));
            items.get(i).isCurrent = i == index;
        }
        // The listener fires on every valid call, even when the tab was already selected.
        if (listener != null) {
            listener.onItemClick(index, items.get(index));
        }
    }
}
