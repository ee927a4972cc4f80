package unnamed;

import android.content.Context;

/**
 * The request view of a caller that is no page: it holds the context that ResponseSubscriber checks
 * before it reports (BaseView, the view's type, is an interface).
 */
public abstract class ContextAdapter<V> implements BaseView<V> {
    public Context context;

    public ContextAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public void onValueChanged(String name, String value) {
    }
}
