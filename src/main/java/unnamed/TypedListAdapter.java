package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of several classes: each class is registered with the factory that makes its
 * rows and, optionally, a binder that wires the row to its item (clicks, buttons) after the row
 * has filled itself. Row positions given to refreshItem count the list's header row (the
 * PullRecyclerView it sits in adds one), as the callers pass them.
 */
public class TypedListAdapter extends RecyclerView.Adapter<BaseViewHolder2> {
    public final List<Class<?>> types = new ArrayList<>();
    public final List<ViewHolderFactory> factories = new ArrayList<>();
    public final List<ItemBinder> binders = new ArrayList<>();
    public List<Object> items = new ArrayList<>();

    public void register(Class<?> type, ViewHolderFactory factory) {
        register(type, factory, null);
    }

    public void register(Class<?> type, ViewHolderFactory factory, ItemBinder binder) {
        types.add(type);
        factories.add(factory);
        binders.add(binder);
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : (List<Object>) items;
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return items;
    }

    // The pickers' calls: the selected value each row is handed as its tag, the list as data.

    public Object selectedValue;

    public void setOnlyValue(String onlyValue) {
        selectedValue = onlyValue;
        notifyDataSetChanged();
    }

    public void setSelectedCode(String code) {
        setOnlyValue(code);
    }

    public void setData(List<?> items) {
        setItems(items);
    }

    public void registerWithBinder(Class<?> type, ViewHolderFactory factory, ItemBinder binder) {
        register(type, factory, binder);
    }

    public void refreshItem(int rowPosition) {
        notifyItemChanged(rowPosition - 1);
    }

    public void refreshAll() {
        notifyDataSetChanged();
    }

    public int typeOf(Object item) {
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isInstance(item)) {
                return i;
            }
        }
        throw new IllegalStateException("no row registered for " + item.getClass());
    }

    @Override
    public int getItemViewType(int position) {
        return typeOf(items.get(position));
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return factories.get(viewType).create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        Object item = items.get(position);
        holder.bind(selectedValue, position, item);
        ItemBinder binder = binders.get(getItemViewType(position));
        if (binder != null) {
            binder.bind(item, position, holder);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
