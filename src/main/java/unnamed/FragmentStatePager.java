package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A FragmentStatePagerAdapter taking the newer (manager, behavior) constructor. The fragment
 * library here (1.0.0) has no behavior: every page is resumed as that version does.
 */
public abstract class FragmentStatePager extends FragmentStatePagerAdapter {

    public FragmentStatePager(FragmentManager fm, int behavior) {
        super(fm);
    }
}
