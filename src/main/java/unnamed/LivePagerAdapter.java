package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The home's live tabs (LiveMainFragment): one page per fragment, titled by the matching title.
 * Written from its caller; behavior is the pager's visibility mode (0: pages are told through
 * setUserVisibleHint).
 */
public class LivePagerAdapter extends FragmentPagerAdapter {
    public final int behavior;
    public final String[] titles;
    public final List<Fragment> fragments;

    public LivePagerAdapter(FragmentManager fm, int behavior, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.behavior = behavior;
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
