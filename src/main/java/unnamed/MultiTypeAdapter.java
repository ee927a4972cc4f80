/*
 * Picks each row's view type by finding its item's class in types, builds the holder with the
 * factory at that index and binds it with the tag at the same index. register keeps the three
 * lists aligned. For example, after register(A, fa) and register(B, fb, t), an item of class B has
 * view type 1, is built by fb and is bound with t.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型列表：每个数据类登记一个条目工厂（可带一个传给条目 bind 的 tag），按条目数据的类选工厂。
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<BaseViewHolder2> {
    public List<Class<?>> types = new ArrayList<>();
    public List<ViewHolderFactory> factories = new ArrayList<>();
    public List<Object> tags = new ArrayList<>();
    public List<?> items = new ArrayList<>();

    public void register(Class<?> type, ViewHolderFactory factory) {
        register(type, factory, null);
    }

    public void register(Class<?> type, ViewHolderFactory factory, Object tag) {
        types.add(type);
        factories.add(factory);
        tags.add(tag);
    }

    public void setItems(List<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** The row count handed to each row as its tag (the logistics rows style the last one). */
    public void setCount(int count) {
        for (int i = 0; i < tags.size(); i++) {
            tags.set(i, count);
        }
    }

    public Object extra;

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public List<Object> getItems() {
        return (List<Object>) items;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Because this uses getClass and indexOf, a subclass of a registered type is not matched
        // and an unregistered class gives -1. A type registered twice resolves to its first entry.
        return types.indexOf(items.get(position).getClass());
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return factories.get(viewType).create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        holder.bind(tags.get(getItemViewType(position)), position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
