package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Batch selection over a list's items: the handler marks an item and names its id; the manager
 * keeps the selected ids, the row check boxes, the selected count and the "select all" box.
 */
public class SelectionManager<T, ID> {

    public interface SelectHandler<T, ID> {
        /** Marks item (de)selected and returns its id. */
        ID select(T item, boolean selected);

        boolean isSelected(T item);
    }

    public SelectHandler<T, ID> selectHandler;
    public final List<T> items = new ArrayList<>();
    public final Set<ID> selectedIds = new LinkedHashSet<>();
    public boolean allSelected;
    public TextView countView;
    public CheckBox selectAllView;
    public RecyclerView.Adapter adapter;

    public void setSelectHandler(SelectHandler<T, ID> selectHandler) {
        this.selectHandler = selectHandler;
    }

    /** Items as pages arrive (used until an adapter is bound); while all are selected, new ones come in selected. */
    public void addItems(List<T> newItems) {
        if (newItems == null) {
            return;
        }
        for (T item : newItems) {
            if (!items.contains(item)) {
                items.add(item);
            }
            if (allSelected) {
                selectedIds.add(selectHandler.select(item, true));
            }
        }
        updateViews();
    }

    /** The list's items: the bound adapter's, else those handed to addItems. */
    public List<T> items() {
        return adapter instanceof RecyclerAdapter ? ((RecyclerAdapter<T>) adapter).getItems() : items;
    }

    public ID idOf(T item) {
        return selectHandler.select(item, selectHandler.isSelected(item));
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public List<ID> getSelectedIds() {
        return new ArrayList<>(selectedIds);
    }

    public void select(ID id) {
        for (T item : items()) {
            if (id != null && id.equals(idOf(item))) {
                selectHandler.select(item, true);
            }
        }
        selectedIds.add(id);
        updateViews();
    }

    /** Only forgets the selected ids. */
    public void clear() {
        selectedIds.clear();
    }

    /** Unmarks every item and forgets the selected ids. */
    public void clearSelection() {
        for (T item : items()) {
            selectHandler.select(item, false);
        }
        selectedIds.clear();
        allSelected = false;
        updateViews();
    }

    public void setAllSelected(boolean selected) {
        allSelected = selected;
        for (T item : items()) {
            ID id = selectHandler.select(item, selected);
            if (selected) {
                selectedIds.add(id);
            } else {
                selectedIds.remove(id);
            }
        }
        updateViews();
        notifyAdapter(adapter);
    }

    public void notifyAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void bindCountView(TextView countView) {
        this.countView = countView;
        updateViews();
    }

    /** The box (and its label) selects or clears every item. */
    public void bindSelectAllView(final CheckBox checkBox, View label) {
        this.selectAllView = checkBox;
        View.OnClickListener toggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAllSelected(!allSelected);
            }
        };
        checkBox.setOnClickListener(toggle);
        if (label != null) {
            label.setOnClickListener(toggle);
        }
        updateViews();
    }

    /** The row's box shows and toggles the item at position. */
    public void bindCheckBox(final int position, CheckBox checkBox) {
        if (position < 0 || position >= items().size()) {
            return;
        }
        final T item = items().get(position);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selectHandler.isSelected(item));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ID id = selectHandler.select(item, isChecked);
                if (isChecked) {
                    selectedIds.add(id);
                } else {
                    selectedIds.remove(id);
                    allSelected = false;
                }
                updateViews();
            }
        });
    }

    public void updateViews() {
        if (countView != null) {
            countView.setText(String.valueOf(selectedIds.size()));
        }
        if (selectAllView != null) {
            selectAllView.setChecked(allSelected || (!items().isEmpty() && selectedIds.size() >= items().size()));
        }
    }
}
