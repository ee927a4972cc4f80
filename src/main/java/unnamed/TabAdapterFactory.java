/*
 * Wraps a list of PackageTabItem in a TabAdapter. Its count is the list's size, its holders are
 * TabTitleHolder instances, and its binding passes the item at each position to the holder.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * 文字标签的适配器
 */
public class TabAdapterFactory {

    public static TabAdapter<PackageTabItem> create(final List<PackageTabItem> items) {
        return new TabAdapter<PackageTabItem>() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public TabHolderBase<PackageTabItem> createHolder(Context context) {
                return new TabTitleHolder(context);
            }

            @Override
            public void bindHolder(TabHolderBase<PackageTabItem> holder, int position) {
                holder.setData(items.get(position));
            }
        };
    }
}
