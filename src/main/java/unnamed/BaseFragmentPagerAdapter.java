/*
 * Supplies a ViewPager with framework fragments, one per page. instantiateItem and destroyItem
 * only queue attach, add and detach steps on one shared transaction, and finishUpdate commits that
 * transaction at once and drops it, so each pager update becomes a single commit. A page's
 * fragment is found again through a tag built from the container id and the position, so getItem
 * creates it only the first time. setPrimaryItem tracks the page being shown, turning its menu and
 * user-visible hint on and those of the previous page off.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager (androidx ViewPager) of framework fragments, as androidx.legacy's FragmentPagerAdapter
 * (legacy-support-v13, not served here) does it: each page's fragment is added once under the
 * pager's id and position and detached when its page leaves.
 */
public abstract class BaseFragmentPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Opened by the first instantiateItem or destroyItem of an update and set back to null once
     * finishUpdate commits it.
     */
    public FragmentTransaction transaction;
    public Fragment primaryItem;

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // A fragment added at position 2 is tagged android:switcher:<container id>:2, so the same
        // page in the same container maps back to it after a detach.
        String name = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = getItem(position);
            transaction.add(container.getId(), fragment, name);
        }
        // A new or reattached page starts out with its menu hidden and marked not visible, unless
        // it is already the primary page; setPrimaryItem turns these on later.
        if (fragment != primaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                primaryItem.setMenuVisibility(false);
                primaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            primaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // commitNow runs the queued steps before it returns rather than later, and allowing
            // state loss lets the commit go through even after the host's state was saved.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches a pager child to the page whose fragment created that view.
        return ((Fragment) object).getView() == view;
    }
}
