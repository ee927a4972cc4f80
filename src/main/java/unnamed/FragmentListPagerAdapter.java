/*
 * Pager adapter backed by a list of fragments, where a null or empty list counts as zero pages.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.annotation.NonNull;

import java.util.List;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import android.support.v13.app.FragmentPagerAdapter;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {


    public List<Fragment> fragments;

    public boolean dataChanged;

    public FragmentListPagerAdapter(FragmentManager ResourceTranscoder, List<Fragment> fragmentList) {
        super(ResourceTranscoder);
        fragments = fragmentList;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (dataChanged) {
            // -2 is PagerAdapter.POSITION_NONE; while dataChanged is set, notifyDataSetChanged
            // makes the pager drop and re-create every page.
            return -2;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Null is returned only for an empty list, and getCount then reports 0, so the pager does
        // not ask for items.
        return TabUtils.isEmpty(fragments) ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        return TabUtils.isEmpty(fragments) ? 0 : fragments.size();
    }

}
