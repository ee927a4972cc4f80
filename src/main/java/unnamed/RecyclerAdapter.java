package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of one item type: the factory makes the rows (which fill themselves with the bind tag),
 * the binder then wires each row to its item. loadData replaces or appends a page.
 */
public class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder2> {
    public List<T> items = new ArrayList<>();
    public ViewHolderFactory factory;
    public ItemBinder binder;
    public Object bindTag;

    public void setFactories(ViewHolderFactory factory, ItemBinder binder) {
        this.factory = factory;
        this.binder = binder;
    }

    public void setBindTag(Object bindTag) {
        this.bindTag = bindTag;
    }

    public List<T> getItems() {
        return items;
    }

    public void loadData(boolean replace, List<T> page) {
        if (replace) {
            items.clear();
        }
        if (page != null) {
            items.addAll(page);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return factory.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        T item = items.get(position);
        holder.bind(bindTag, position, item);
        if (binder != null) {
            binder.bind(item, position, holder);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
