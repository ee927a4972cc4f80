/*
 * Builds a bottom-sheet picker with one wheel per added label column and reports the chosen
 * positions when confirm is tapped. Callers set it up through the chained setters and public
 * fields, then call show. On first use, show runs initView to inflate the layout and create the
 * wheels, then wraps the result in a BottomDialogBuilder that is kept and reused. selectedIndexes
 * supplies the starting wheel positions and is updated as wheels scroll, with itemSelectedListener
 * told of each change. Confirm reads each wheel's current selection directly.
 */
package com.wellatra.components.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.components.R;
import com.wellatra.components.picker.WheelView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import unnamed.BottomDialogBuilder;

public class WMPickerViewDialog {

    @Retention(RetentionPolicy.CLASS)
    public @interface ScrollMode {
    }

    public String title;
    public Context context;
    public View pickerView;
    public BottomDialogBuilder popup;
    /**
     * Passed to BottomDialogBuilder.setStyleRes when the dialog is first built.
     */
    public int popupHeight = 20;
    public List<List<String>> columnLabels = new ArrayList<>();
    /**
     * Holds one entry per column position, but addColumn only seeds index 0, so later columns
     * usually have no entry until their wheel is scrolled.
     */
    public List<Integer> selectedIndexes = new ArrayList<>();
    public SingleSelectListener singleSelectListener;
    public MultiSelectListener multiSelectListener;
    public ItemSelectedListener itemSelectedListener;
    public List<WheelView> wheelViews = new ArrayList<>();
    public boolean showCancel = false;
    @ScrollMode
    public int scrollMode = 0;

    public WMPickerViewDialog(Context context) {
        this.context = context;
    }

    /**
     * Sets only the first column's start position. An empty list gets an append and otherwise
     * index 0 is replaced, so calling this before or after addColumn gives the same [n].
     */
    public WMPickerViewDialog setSelectedIndex(int selectedIndex) {
        if (selectedIndexes.size() <= 0) {
            this.selectedIndexes.add(selectedIndex);
        } else {
            this.selectedIndexes.set(0,selectedIndex);
        }
        return this;
    }

    public WMPickerViewDialog addColumn(List<String> labels) {
        this.columnLabels.add(labels);
        if (this.selectedIndexes.size() == 0) {
            selectedIndexes.add(0);
        }
        return this;
    }

    /**
     * show calls this only while popup is null, so the wheels and listeners are built once. Later
     * changes to title, columns or scrollMode do not reach an already built dialog.
     */
    public final void initView() {
        pickerView = LayoutInflater.from(context).inflate(R.layout.components_layout_picker_view, null);
        TextView titleTv = pickerView.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        TextView confirmTv = pickerView.findViewById(R.id.tv_confirm);
        // One wheel goes to singleSelectListener with its position. Two or more go to
        // multiSelectListener with positions in column order. The popup is dismissed either way,
        // even when no listener is set.
        confirmTv.setOnClickListener(view -> {
            if (wheelViews.size() > 0) {
                if (wheelViews.size() == 1) {
                    if (singleSelectListener != null) {
                        singleSelectListener.onSingleSelected(wheelViews.get(0).getSelection());
                    }
                } else {
                    if (multiSelectListener != null) {
                        List<Integer> result = new ArrayList<>();
                        for (int i = 0; i < wheelViews.size(); i++) {
                            result.add(wheelViews.get(i).getSelection());
                        }
                        multiSelectListener.onMultiConfirm(WMPickerViewDialog.this, result);
                    }
                }
            }
            popup.dismiss();
        });

        TextView cancelTv = pickerView.findViewById(R.id.tv_cancel);
        if (showCancel) {
            cancelTv.setVisibility(View.VISIBLE);
            cancelTv.setOnClickListener(view -> popup.dismiss());
        } else {
            cancelTv.setVisibility(View.GONE);
        }

        LinearLayout wheelViewContent = pickerView.findViewById(R.id.layout_wheel_view);
        for (int i = 0; i < columnLabels.size(); i++) {
            List<String> columnLabel = columnLabels.get(i);
            WheelView view = new WheelView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1f;
            view.setLayoutParams(params);
            wheelViewContent.addView(view);
            view.setLabels(columnLabel);
            view.setOnWheelItemSelectedListener((index, item) -> {
                int viewIndex = wheelViews.indexOf(view);
                // If the list already reaches this column, its entry is overwritten. Otherwise the
                // list is padded with the other wheels' current positions up to this column and
                // then this index is appended. For example, with one entry and column 2 scrolled
                // to 4, column 1's position is added and then 4, giving three entries.
                if (selectedIndexes.size() > viewIndex) {
                    selectedIndexes.set(viewIndex, index);
                } else {
                    while (selectedIndexes.size() < viewIndex) {
                        selectedIndexes.add(wheelViews.get(selectedIndexes.size()).getSelection());
                    }
                    selectedIndexes.add(index);
                }
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(this, wheelViews.indexOf(view), selectedIndexes);
                }
            });
            // 1: cycle only when there are more than 5 items, 2: never cycle, otherwise always cycle
            switch (scrollMode) {
                case 0:
                    view.setCycleEnable(true);
                    break;
                case 1:
                    // A column of 5 labels does not cycle, while one of 6 does.
                    view.setCycleEnable(columnLabel.size() > 5);
                    break;
                case 2:
                    view.setCycleEnable(false);
                    break;
                default:
                    view.setCycleEnable(true);
                    break;
            }
            // Only columns that already have an entry get a start position; the rest keep the
            // wheel's own default.
            if (i < selectedIndexes.size()) {
                view.setCurrentItem(selectedIndexes.get(i));
            }
            // Wheels are added in column order, so indexOf inside the listener yields the column
            // number.
            wheelViews.add(view);
        }
    }

    public WMPickerViewDialog setSingleSelectListener(SingleSelectListener singleSelectListener) {
        this.singleSelectListener = singleSelectListener;
        return this;
    }

    public void show() {
        // With no columns, nothing is built or shown.
        if (columnLabels.size() > 0) {
            if (popup == null) {
                initView();
                BottomDialogBuilder builder = new BottomDialogBuilder(context);
                builder.setCanceledOnTouchOutside(true);
                builder.setContentView(pickerView);
                builder.setStyleRes(popupHeight);
                popup = builder;
            }
            popup.show();
        }
    }

    public WMPickerViewDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public interface SingleSelectListener {
        void onSingleSelected(int selected);
    }

    public interface MultiSelectListener {
        void onMultiConfirm(WMPickerViewDialog pickerView, List<Integer> selectedIndex);
    }

    public interface ItemSelectedListener {
        void onItemSelected(WMPickerViewDialog popup, int columnIndex, List<Integer> selectedIndex);
    }
}
