package unnamed;

import android.content.Context;

public abstract class ContextAdapter<V> extends BaseView<V> {
    public ContextAdapter(Context context) {
        super(context);
    }

    @Override
    public void onValueChanged(String name, String value) {
    }
}
