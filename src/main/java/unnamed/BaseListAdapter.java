/*
 * Backs a RecyclerView with its own list of items of type D. setItems copies the given list into
 * it and refreshes the view. Views come from a ViewBinderFactory, and each bind passes the shared
 * extra object, the position and the item to the holder, then to an optional ItemBindListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.common.widget.refresh.PullRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseListAdapter<D> extends RecyclerView.Adapter<ItemViewHolder> {

    public Object extra;
    public List<D> items = new ArrayList<>();
    public ViewBinderFactory viewHolderFactory;
    public ItemBindListener bindListener;
    public PullRecyclerView recyclerView;

    public List<D> getItems() {
        return items;
    }

    public void setItems(List<D> items) {
        // Copying first keeps the data intact when the caller passes back the list from getItems.
        // Without it, the clear below would also empty the caller's list. Null or empty input just
        // leaves the adapter empty.
        items = items == null ? null : new ArrayList<>(items);
        this.items.clear();
        if (!CollectionUtils.isEmptyList(items)) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (this.viewHolderFactory == null) {
            return null;
        }
        return this.viewHolderFactory.createBinding(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Null items skip holder binding but still reach the listener, so a listener must accept
        // null data.
        D data = this.items.get(position);
        if (data != null) {
            holder.bindData(this.extra, position, data);
        }
        if (this.bindListener != null) {
            this.bindListener.onItemBind(data, position, holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView != null && recyclerView instanceof PullRecyclerView) {
            this.recyclerView = (PullRecyclerView) recyclerView;
        }
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setViewHolderFactory(ViewBinderFactory viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
