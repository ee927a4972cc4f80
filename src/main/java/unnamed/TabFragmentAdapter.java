/*
 * Pager adapter that serves a fixed list of fragments with matching titles. e returns the page
 * count from the titles array (0 when it is null), g returns the title at a position and v the
 * fragment at a position.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public String[] titles;

    public TabFragmentAdapter(@NonNull FragmentManager ResourceTranscoder, int behavior, String[] titles, List<Fragment> fragments) {
        super(ResourceTranscoder, behavior);
        this.titles = titles;
        this.fragments = fragments;
    }

    // page count
    @Override
    public int e() {
        // The count comes from titles only, so fragments must hold at least as many entries or v
        // throws for the last pages.
        return titles != null ? titles.length : 0;
    }

    // page title
    @Nullable
    @Override
    public CharSequence g(int position) {
        return titles[position];
    }

    // page fragment
    @NonNull
    @Override
    public Fragment v(int position) {
        return fragments.get(position);
    }
}
