/*
 * The test builds a TabContainer and a TabViewPager in a plain activity. It gives the pager a
 * two-page adapter and the container two tabs from TabAdapterFactory, then links them with
 * setLinkagePager. Clicking the second tab's view must move the pager to page 1.
 */
package com.wellatra.xylibs;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.xylibs.widget.tabcontainer.TabContainer;
import com.wellatra.xylibs.widget.tabcontainer.pager.TabViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import unnamed.PackageTabItem;
import unnamed.TabAdapterFactory;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TabContainerTest {

    @Test
    public void clickingATabTurnsTheLinkedPager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TabContainer tabs = new TabContainer(activity);
        TabViewPager pager = new TabViewPager(activity);
        // A minimal adapter of two blank pages, one for each tab; instantiateItem returns the page
        // view itself, so isViewFromObject is an identity check.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        tabs.setAdapter(TabAdapterFactory.create(Arrays.asList(new PackageTabItem("有效劵"), new PackageTabItem("已过期"))));
        tabs.setLinkagePager(pager);

        // The second tab's view is taken from the container's layout source and checked by its
        // title before the click.
        View second = tabs.mLayoutSource.getHolders().get(1).getView();
        assertEquals("已过期", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        second.performClick();
        assertEquals(1, pager.getCurrentItem());
    }
}
