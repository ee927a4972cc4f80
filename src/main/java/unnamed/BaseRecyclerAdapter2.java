/*
 * Base RecyclerView adapter that keeps a caller-supplied item list and leaves per-row drawing to
 * subclasses through bindItem. It also wires optional click and long-click listeners onto each
 * row. Paged data goes through loadPageHideNoMoreHint, which replaces or appends items and
 * redraws. It then ends the refresh and load-more states of the PullRecyclerView captured in
 * onAttachedToRecyclerView, so pages must be loaded only after the adapter is attached to one.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellatra.common.widget.refresh.PullRecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter2<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public ItemClickListener clickListener;
    public ItemLongClickListener longClickListener;
    public Context context;
    public List<T> items;
    // 列表支持刷新、加载更多时，用于结束刷新和加载状态
    public PullRecyclerView recyclerView;

    public BaseRecyclerAdapter2(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(final VH holder, int position) {
        // Positions above the size return early; a position equal to the size reaches get, and the
        // IndexOutOfBoundsException caught below skips the row instead of ending the bind.
        if (items.size() < position) {
            return;
        }
        try {
            final T item = items.get(position);
            bindItem(holder, item, position);
            bindItemListeners(holder, position, item);

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Only a PullRecyclerView is stored; loadPageHideNoMoreHint calls the stored view without
        // a null check, so it needs this set.
        if (recyclerView != null && recyclerView instanceof PullRecyclerView) {
            this.recyclerView = (PullRecyclerView) recyclerView;
        }
    }

    public abstract void bindItem(VH holder, T item, int position);

    /**
     * Item and position are captured at bind time, so a click reports the row as last bound; the
     * inner null checks cover a listener cleared after binding.
     */
    public final void bindItemListeners(final VH holder, final int position, final T item) {
        if (clickListener != null) {
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(holder.itemView, item, position);
                    }
                }
            });
        }

        if (longClickListener != null) {
            holder.itemView.setClickable(true);
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onItemLongClick(holder.itemView, item, position);
                    }
                    // Returning true consumes the long press, so the click listener does not
                    // also fire when the finger lifts.
                    return true;
                }
            });
        }

    }

    /**
     * Passing false hides the no-more hint only when the list ends up empty.
     */
    public void loadPage(final long totalCount, long pageIndex, List<T> pageList) {
        loadPageHideNoMoreHint(totalCount, pageIndex, pageList, false);
    }


    /**
     * Example with totalCount 25 and 10 items per page: page 1 clears and leaves 10 items and page
     * 2 leaves 20, both below 25, so load-more stays open. Page 3 brings 25 and marks the end.
     */
    public final void loadPageHideNoMoreHint(final long totalCount, long pageIndex, List<T> pageList, boolean hideNoMoreHint) {
        if (pageIndex <= 1) {
            items.clear();
        }
        if (!StringUtils4.isEmpty(pageList)) {
            items.addAll(pageList);
        }
        notifyDataSetChanged();

        if (pageIndex <= 1) {
            recyclerView.refreshComplete();
        }

        if (items.size() < totalCount) {
            recyclerView.loadMoreComplete(false);
        } else {
            if (hideNoMoreHint) {
                recyclerView.setHideNoLoadMoreHint(true);
            } else {
                recyclerView.setHideNoLoadMoreHint(items.isEmpty());
            }
            recyclerView.loadMoreComplete(true);
        }
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface ItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    public interface ItemLongClickListener<T> {
        void onItemLongClick(View view, T item, int position);
    }
}
