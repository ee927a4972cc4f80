/*
 * Pager adapter over a fixed fragment list that releases any page implementing Releasable when the
 * pager destroys it, before the base adapter's own destroy runs.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.ViewGroup;

import java.util.List;

public class GuideGoodsPagerAdapter extends FragmentListPagerAdapter {
    public GuideGoodsPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        super(fragmentManager, fragmentList);
    }

    public static GuideGoodsPagerAdapter create(FragmentManager fragmentManager, List<Fragment> fragmentList){
        return new GuideGoodsPagerAdapter(fragmentManager, fragmentList);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages that are not Releasable go to the base adapter unchanged.
        if(object!=null && object instanceof Releasable){
            ((Releasable)object).release();
        }
        super.destroyItem(container, position, object);
    }
}
