/*
 * Links a pager to a TabContainer: it is attached once, then receives tab selections as page
 * changes.
 */
package com.wellatra.xylibs.widget.tabcontainer.pager;

import com.wellatra.xylibs.widget.tabcontainer.TabContainer;

/**
 * 与标签容器联动的分页：点击标签时切到对应页，翻页时标签跟随
 */
public interface TabPager {
    void onAttachedTo(TabContainer container);

    void onTabItemSelected(int position);
}
