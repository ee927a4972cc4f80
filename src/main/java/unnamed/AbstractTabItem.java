/*
 * Base for one tab entry: it holds the entry's view, its position and a width setting, and leaves
 * binding and recycling to subclasses. The click handler reads the index only when a click
 * happens, so a later setIndex changes the value passed to the listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractTabItem<D> {

    public int index;
    public View view;
    public int width;

    public abstract void onBind();

    public abstract void onRecycle();

    public View getView() {
        return view;
    }

    public int getIndex() {
        return index;
    }

    public int resolveWidth() {
        // WRAP_CONTENT defers to the view's laid-out width; any other value is returned as stored.
        return width == ViewGroup.LayoutParams.WRAP_CONTENT ? view.getWidth() : width;
    }

    public void setOnTabItemClickListener(final TabItemClickListener clickListener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onTabItemClick(AbstractTabItem.indexOf(AbstractTabItem.this));
                }
            }
        });
    }

    public static int indexOf(AbstractTabItem item) {
        return item.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getOffset() {
        return 0;
    }
}
