/*
 * Generic RecyclerView adapter over an items list, for a pull-to-refresh list. Holders come from a
 * ViewHolderFactory, and each row is bound by the holder with bindTag and then by an optional
 * ItemBinder. loadDataWithMore appends or replaces a page, then tells the attached
 * PullRecyclerView that refresh and load-more have ended.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.wellatra.common.widget.refresh.PullRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RefreshAdapter<D> extends RecyclerView.Adapter<BaseViewHolder2> {

    public PullRecyclerView recyclerView;

    public List<D> items = new ArrayList<D>();

    public ViewHolderFactory holderFactory;

    public ItemBinder bindCallback;

    public Object bindTag;

    public void setHolderFactory(ViewHolderFactory holderFactory) {
        this.holderFactory = holderFactory;
    }

    public List<D> getItems() {
        return items;
    }

    public void setFactories(ViewHolderFactory holderFactory, ItemBinder bindCallback) {
        this.holderFactory = holderFactory;
        this.bindCallback = bindCallback;
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        if (holderFactory == null) return null;
        return holderFactory.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        D item = items.get(position);
        // A null item skips holder.bind but is still handed to bindCallback.
        if (item != null) holder.bind(bindTag, position, item);
        if (bindCallback != null) bindCallback.bind(item, position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a PullRecyclerView host is remembered. Under any other host, recyclerView stays
        // null and loadDataWithMore does nothing.
        if (recyclerView != null && recyclerView instanceof PullRecyclerView) {
            this.recyclerView = (PullRecyclerView) recyclerView;
        }
    }

    public void loadData(boolean isRefresh, List<D> data) {
        // hasMore is false here, so every call redraws the whole list.
        loadDataWithMore(isRefresh, data, false);
    }

    public void loadDataWithMore(boolean isRefresh, List<D> data, boolean hasMore) {
        // If this runs before attachment, the page is dropped and items are left untouched.
        if (recyclerView == null) return;
        boolean isNoMore = false;
        if (isRefresh) {
            items.clear();
        }
        if (!ListUtils.isEmpty(data)) {
            items.addAll(data);
        } else {
            // An empty refresh clears the list without flagging no-more; an empty load-more flags
            // it.
            isNoMore = !isRefresh;
        }
        if (hasMore && !isRefresh) {
            if (!ListUtils.isEmpty(data)) {
                // The start passed is the first appended index. With 10 items after
                // appending 3, it passes 7 and 3.
                notifyItemRangeInserted(items.size() - data.size(), data.size());
            }
        } else {
            notifyDataSetChanged();
        }
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // This only ever sets no-more to true; nothing here turns it back off.
        if (isNoMore) recyclerView.setNoMore(true);
    }

    /**
     * Replaces the list without the attached-view check and without touching the refresh or
     * load-more state.
     */
    public void setData(List<D> data) {
        items.clear();
        if (!ListUtils.isEmpty(data)) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setBindTag(Object tag) {
        this.bindTag = tag;
    }

}
