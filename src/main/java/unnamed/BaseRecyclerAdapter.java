package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * A list over the caller's own list object (the caller changes it, then calls notifyDataChanged):
 * each row binds its item and reports a tap on it. Positions given to notifyItemUpdated count the
 * list's header row (the PullRecyclerView it sits in adds one), as the callers pass them.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public final Context context;
    public final List<T> list;
    public OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        final T item = list.get(position);
        holder.bind(item, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, item, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyItemUpdated(int rowPosition) {
        notifyItemChanged(rowPosition - 1);
    }
}
