package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A cart row: it binds the row object it is given.
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {

    public ViewHolderBase(View itemView) {
        super(itemView);
    }

    public void bind(Object object) {
        bindItem(object);
    }

    public void bindItem(Object object) {
    }
}
