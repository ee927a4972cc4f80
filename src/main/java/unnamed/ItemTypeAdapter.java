package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of several classes on androidx's RecyclerView (the list the served flexbox
 * layout manager lays out): each class is registered with the factory that makes its rows and,
 * optionally, a helper that is handed each row after it has filled itself. The factories' rows
 * are the support library's holders; each rides in an androidx holder.
 */
public class ItemTypeAdapter extends RecyclerView.Adapter<ItemTypeAdapter.RowHolder> {
    public final List<Class<?>> types = new ArrayList<>();
    public final List<ViewHolderFactory> factories = new ArrayList<>();
    public final List<ItemBinder> helpers = new ArrayList<>();
    public List<?> items = new ArrayList<>();

    public void register(Class<?> type, ViewHolderFactory factory) {
        registerWithHelper(type, factory, null);
    }

    public void register(Class<?> type, ViewHolderFactory factory, ItemBinder helper) {
        registerWithHelper(type, factory, helper);
    }

    public void registerWithHelper(Class<?> type, ViewHolderFactory factory, ItemBinder helper) {
        types.add(type);
        factories.add(factory);
        helpers.add(helper);
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public List<?> getItems() {
        return items;
    }

    public void refreshData() {
        notifyDataSetChanged();
    }

    /** The row count handed to each row as its tag (as MultiTypeAdapter's setCount). */
    public Integer count;

    public void setCount(int count) {
        this.count = count;
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        return types.indexOf(items.get(position).getClass());
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(factories.get(viewType).create(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = items.get(position);
        holder.row.bind(count, position, item);
        ItemBinder helper = helpers.get(getItemViewType(position));
        if (helper != null) {
            helper.bind(item, position, holder.row);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final BaseViewHolder2 row;

        public RowHolder(BaseViewHolder2 row) {
            super(row.itemView);
            this.row = row;
        }
    }
}
