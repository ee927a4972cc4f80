package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A BaseRecyclerAdapter row: it finds its views once, when made, and fills them on each bind.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
        findViews();
    }

    public abstract void findViews();

    public abstract void bind(T item, int position);
}
