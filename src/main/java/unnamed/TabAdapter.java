/*
 * Describes tabs for a TabContainer: getCount gives how many, createHolder makes one holder, and
 * bindHolder fills a holder for a position.
 */
package unnamed;

import android.content.Context;

import com.wellatra.xylibs.widget.tabcontainer.TabContainer;

/**
 * 标签容器的数据：标签个数、创建与绑定标签
 */
public abstract class TabAdapter<T> {

    public TabContainer container;

    public void attachContainer(TabContainer container) {
        this.container = container;
    }

    public abstract int getCount();

    public abstract TabHolderBase<T> createHolder(Context context);

    public abstract void bindHolder(TabHolderBase<T> holder, int position);
}
