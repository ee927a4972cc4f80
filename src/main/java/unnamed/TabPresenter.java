/*
 * Base for tab presenters that own a list of tab holders and build and lay out tabs for a
 * TabContainer. bind stores the adapter and then lets the subclass populate the tabs through
 * setData. The sizing, adding, attaching and clearing steps are left to subclasses.
 */
package unnamed;

import android.content.Context;

import com.wellatra.xylibs.widget.tabcontainer.TabContainer;

import java.util.ArrayList;
import java.util.List;

public abstract class TabPresenter {
    public List<TabHolderBase> items = new ArrayList<>();
    public Context context;
    public TabAdapter listener;

    public TabPresenter(Context context) {
        this.context = context;
    }

    public abstract void updateSize(int cellWidth, int cellHeight);

    public abstract void addTab(int currentPosition, int selectedPosition, int itemWidth, int position, SizeListener sizeListener);

    /**
     * The listener is stored before setData runs, so subclass code in setData can already use it.
     */
    public void bind(TabAdapter listener, TabClickListener tabClickListener) {
        this.listener = listener;
        setData(tabClickListener);
    }

    /**
     * getItems and getHolders return the same live list; changes through either show up in the
     * other.
     */
    public List<TabHolderBase> getItems() {
        return items;
    }

    public List<TabHolderBase> getHolders() {
        return items;
    }

    public abstract void setData(TabClickListener tabClickListener);

    public abstract void attachTabs(TabContainer tabContainer);

    public abstract void clear();


}
