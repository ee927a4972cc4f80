/*
 * Pages an array of fragments in a pager adapter, one page per array slot.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class FragmentArrayAdapter extends BaseFragmentPagerAdapter {

    public Fragment[] fragments;

    public FragmentArrayAdapter(final FragmentManager ResourceTranscoder, final Fragment[] fragments) {
        super(ResourceTranscoder);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // An empty slot yields a new blank Fragment on every call instead of null.
        return fragments[position] != null ? fragments[position] : new Fragment();
    }
}
