/*
 * Inflates a layout with no parent for a data item of type V and binds it. Subclasses supply the
 * layout id and the view and data binding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseInflatedView<V> {
    public Context context;
    public V data;
    public View inflatedView;

    public BaseInflatedView(Context context, V data) {
        this.context = context;
        this.data = data;
        // This runs before subclass constructors finish, so subclass fields are still at their
        // defaults when bindView and bindData run.
        inflateView();
        if (shouldBindData(this.data)) {
            bindData(data);
        }
    }

    public View getInflatedView() {
        return inflatedView;
    }

    public void inflateView() {
        inflatedView = LayoutInflater.from(context).inflate(
                getLayoutId(), null);
        bindView(inflatedView);
    }

    public abstract int getLayoutId();

    public abstract void bindView(View view);

    public abstract void bindData(V data);

    public abstract boolean shouldBindData(V data);
}
