/*
 * Links a ViewPager with a TabContainer in both directions. Page swipes and selections are
 * forwarded to the container, and tab selections move the pager.
 */
package com.wellatra.xylibs.widget.tabcontainer.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.wellatra.xylibs.widget.tabcontainer.TabContainer;

/**
 * 与 TabContainer 联动的 ViewPager：点击标签时切到对应页，翻页时标签跟随
 */
public class TabViewPager extends ViewPager implements TabPager {

    public TabViewPager(Context context) {
        super(context);
    }

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call adds another listener, so attaching twice makes every page change reach the
     * container twice.
     */
    @Override
    public void onAttachedTo(final TabContainer container) {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwards every scroll step, including the fractional offset, so the container
                // follows a swipe while it is still in progress.
                container.followPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                container.setTabItemSelected(position);
            }
        });
    }

    @Override
    public void onTabItemSelected(int position) {
        // If the page changes, setCurrentItem fires onPageSelected, which calls setTabItemSelected
        // back on the container.
        setCurrentItem(position);
    }
}
