/*
 * Generic RecyclerView adapter base. It keeps the rows in dataList, lets subclasses draw each row
 * through bindItem, and attaches the optional click and long-click listeners to every bound row.
 * When attached to a PullRecyclerView it keeps a reference to it, which loadData uses to end the
 * refresh and load-more states after adding a page. Page 1 or lower replaces the rows and later
 * pages append.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellatra.common.widget.refresh.PullRecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter3<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    public List<T> dataList;
    public BaseRecyclerAdapter3.OnItemClickListener clickListener;
    public BaseRecyclerAdapter3.OnItemLongClickListener longClickListener;
    public PullRecyclerView pullRecyclerView;

    /**
     * Starts with its own empty ArrayList, so callers can fill getDataList directly and then
     * notify.
     */
    public BaseRecyclerAdapter3(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    /**
     * Uses the caller's list object as it is, so later changes the caller makes show up here after
     * a notify. The list may be null, which getItemCount allows for.
     */
    public BaseRecyclerAdapter3(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public List<T> getDataList() {
        return this.dataList;
    }

    public void setClickListener(BaseRecyclerAdapter3.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        if (this.dataList.size() < position) {
            return;
        }

        try {
            T item = this.dataList.get(position);
            this.bindItem(holder, item, position);
            this.bindClickListeners(holder, position, item);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    public abstract void bindItem(VH holder, T item, int position);

    /**
     * A listener is attached only if one is registered when the row is bound. The inner null
     * checks cover a listener cleared later. Each handler reports the item and position captured
     * at this bind.
     */
    public final void bindClickListeners(final VH holder, final int position, final T item) {
        if (this.clickListener != null) {
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BaseRecyclerAdapter3.this.clickListener != null) {
                        BaseRecyclerAdapter3.this.clickListener.onItemClick(holder.itemView, item, position);
                    }

                }
            });
        }

        if (this.longClickListener != null) {
            holder.itemView.setClickable(true);
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (BaseRecyclerAdapter3.this.longClickListener != null) {
                        BaseRecyclerAdapter3.this.longClickListener.onItemLongClick(holder.itemView, item, position);
                    }

                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return this.dataList == null ? 0 : this.dataList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView != null && recyclerView instanceof PullRecyclerView) {
            this.pullRecyclerView = (PullRecyclerView)recyclerView;
        }

    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * Same as loadDataInternal, with the no-more-data hint shown unless the list ends up empty.
     */
    public void loadData(long total, long page, List<T> list) {
        this.loadDataInternal(total, page, list, false);
    }

    /**
     * Example: total 25 with 10 rows held. Page 2 brings 10 more, giving 20, which is below 25, so
     * load-more stays open. Page 3 brings 5, giving 25, which is not below 25, so load-more ends
     * with no more data. A null or empty page adds nothing but still notifies and updates these
     * states.
     */
    public final void loadDataInternal(long total, long page, List<T> list, boolean forceHideNoMoreDataView) {
        if (page <= 1L) {
            this.dataList.clear();
        }

        if (!StringUtils4.isEmpty(list)) {
            this.dataList.addAll(list);
        }

        this.notifyDataSetChanged();
        if (page <= 1L) {
            // Only the first page ends the refresh state; later pages only end load-more.
            this.pullRecyclerView.refreshComplete();
        }

        if ((long)this.dataList.size() < total) {
            this.pullRecyclerView.loadMoreComplete(false);
        } else {
            // Passing true always hides the no-more hint. Otherwise the hint is hidden only when
            // no rows remain at all.
            if (forceHideNoMoreDataView) {
                this.pullRecyclerView.setHideNoLoadMoreHint(true);
            } else {
                this.pullRecyclerView.setHideNoLoadMoreHint(this.dataList.isEmpty());
            }

            this.pullRecyclerView.loadMoreComplete(true);
        }

    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(View view, T item, int position);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }
}
