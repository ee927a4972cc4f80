package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row holder that looks up its views once, when it is made; context is the row's context.
 */
public abstract class BaseViewHolder3<T> extends RecyclerView.ViewHolder {
    public Context context;

    public BaseViewHolder3(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        bindViews(itemView);
    }

    public abstract void bindViews(View itemView);
}
