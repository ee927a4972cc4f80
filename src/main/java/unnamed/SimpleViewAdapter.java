/*
 * Abstract contract for an adapter whose holders are views themselves: subclasses report the item
 * count and create, bind and recycle views of type T.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class SimpleViewAdapter<T extends View> {
    public abstract int getItemCount();

    public abstract T createViewHolder(int viewType, ViewGroup parent);

    public abstract void bindViewHolder(T holder);

    public abstract void recycleViewHolder(T holder);

    public abstract View createView(ViewGroup parent);
}
