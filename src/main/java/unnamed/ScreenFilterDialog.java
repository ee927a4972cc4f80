/*
 * Builds a dialog in code, placed at the right, with two stacked lists above a confirm button.
 * show must run before setData or setSubConditionList, because show creates the two list layouts
 * they fill. Tapping a level-one condition records it in the selected map under its filter type
 * and tells the listener, which can answer with sub-conditions. Tapping one of those replaces the
 * entry for the current condition's type. Confirm passes a copy of the map to the listener and
 * closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellatra.smallstoregoods.goods.vo.ScreenOneLevelVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTitleVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods list's filter panel: the filter groups and their conditions (setData), a condition's
 * sub-conditions once loaded (setSubConditionList). A chosen condition is kept under its filter
 * type; confirm hands the choices to the listener.
 */
public class ScreenFilterDialog implements DialogRenderer {
    public DialogConfig config;
    public Dialog dialog;
    public LinearLayout levelOne, levelTwo;
    public TextView confirm;
    public OnScreenSelectListener listener;
    /**
     * Maps a filter type to the chosen ScreenOneLevelVO or ScreenTwoLevelVO, so each type holds at
     * most one choice.
     */
    public Map<Integer, Object> selected = new HashMap<>();
    /**
     * The level-one condition tapped last; sub-condition taps are stored under its type.
     */
    public ScreenOneLevelVO currentOneLevel;

    public interface OnScreenSelectListener {
        void onOneLevelSelected(ScreenOneLevelVO screenOneLevelVO);

        void onConfirm(Map<Integer, Object> selectedFilters);
    }

    public void setOnScreenSelectListener(OnScreenSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(DialogConfig config) {
        this.config = config;
    }

    @Override
    public void show() {
        Context context = config.context;
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        levelOne = new LinearLayout(context);
        levelOne.setOrientation(LinearLayout.VERTICAL);
        levelTwo = new LinearLayout(context);
        levelTwo.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        LinearLayout lists = new LinearLayout(context);
        lists.setOrientation(LinearLayout.VERTICAL);
        lists.addView(levelOne);
        lists.addView(levelTwo);
        scroll.addView(lists);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A copy is handed on, so later taps in this object do not change the map the
                    // listener received.
                    listener.onConfirm(new HashMap<>(selected));
                }
                dialog.dismiss();
            }
        });
        root.addView(confirm);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.RIGHT);
            // An animation style of 0 keeps the window's default animation.
            if (config.animationStyle != 0) {
                dialog.getWindow().setWindowAnimations(config.animationStyle);
            }
        }
        dialog.show();
    }

    /** Groups (ScreenTitleVO) and their conditions (ScreenOneLevelVO); filterMap holds the earlier choices. */
    public void setData(List<Object> mergeScreenList, Map<Integer, Object> filterMap) {
        // A null map keeps the current choices; otherwise they are replaced by a copy of the
        // caller's map.
        if (filterMap != null) {
            selected = new HashMap<>(filterMap);
        }
        levelOne.removeAllViews();
        for (Object entry : mergeScreenList) {
            // Entries that are neither a group nor a condition still get a row, empty and without
            // a click handler.
            Object item = toScreenItem(entry);
            TextView row = new TextView(levelOne.getContext());
            if (item instanceof ScreenTitleVO) {
                row.setText(((ScreenTitleVO) item).getTitle());
            } else if (item instanceof ScreenOneLevelVO) {
                final ScreenOneLevelVO condition = (ScreenOneLevelVO) item;
                row.setText(condition.getTitle());
                // The row is highlighted only when the choice stored under this condition's type
                // equals this condition.
                row.setSelected(condition.equals(selected.get(condition.getType())));
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentOneLevel = condition;
                        // put replaces any earlier choice for the same type, including a
                        // sub-condition.
                        selected.put(condition.getType(), condition);
                        if (listener != null) {
                            listener.onOneLevelSelected(condition);
                        }
                    }
                });
            }
            levelOne.addView(row);
        }
    }

    /**
     * The reply's list is read untyped: a condition (ScreenOneLevelVO) has a filter type, any other
     * entry is a group (ScreenTitleVO).
     */
    public static Object toScreenItem(Object entry) {
        // Entries that are already typed pass through unchanged.
        if (!(entry instanceof Map)) {
            return entry;
        }
        Gson gson = new Gson();
        String json = gson.toJson(entry);
        // The map is round-tripped through JSON, so {"title":"Brand","type":2} becomes a
        // ScreenOneLevelVO and {"title":"Price"} becomes a ScreenTitleVO.
        return ((Map<?, ?>) entry).containsKey("type") ? gson.fromJson(json, ScreenOneLevelVO.class) : gson.fromJson(json, ScreenTitleVO.class);
    }

    public void setSubConditionList(List<ScreenTwoLevelVO> subConditions) {
        // Each call replaces the previous sub-conditions.
        levelTwo.removeAllViews();
        for (final ScreenTwoLevelVO sub : subConditions) {
            TextView row = new TextView(levelTwo.getContext());
            row.setText(sub.getTitle());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no level-one condition has been tapped yet, a sub-condition tap records
                    // nothing.
                    if (currentOneLevel != null) {
                        selected.put(currentOneLevel.getType(), sub);
                    }
                }
            });
            levelTwo.addView(row);
        }
    }
}
