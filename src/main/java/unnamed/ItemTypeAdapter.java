package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    /** Per registration, the item type its factory serves (null: every item of its class). */
    public final List<Integer> itemTypes = new ArrayList<>();
    public final Map<Class<?>, ItemTypeResolver> resolvers = new HashMap<>();
    /** Handed to every row as its tag (the filter page's choices). */
    public Object filterMap;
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
        itemTypes.add(null);
    }

    /** One of several factories for a class: the one for the items the class's resolver gives itemType. */
    public void registerType(Class<?> type, int itemType, ViewHolderFactory factory) {
        registerWithHelper(type, factory, null);
        itemTypes.set(itemTypes.size() - 1, itemType);
    }

    public <T> void setTypeResolver(Class<T> type, ItemTypeResolver<T> resolver) {
        resolvers.put(type, resolver);
    }

    public void setFilterMap(Object filterMap) {
        this.filterMap = filterMap;
    }

    /** The row count as the rows' tag (as MultiTypeAdapter's setCount). */
    public void setCount(int count) {
        this.filterMap = count;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public List<?> getItems() {
        return items;
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        ItemTypeResolver resolver = resolvers.get(item.getClass());
        if (resolver == null) {
            return types.indexOf(item.getClass());
        }
        Integer itemType = resolver.getItemType(position, item);
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i) == item.getClass() && itemType.equals(itemTypes.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(factories.get(viewType).create(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = items.get(position);
        holder.row.bind(filterMap, position, item);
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
