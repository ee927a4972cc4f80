package unnamed;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The base of the pagers whose pages are plain views (one view an item): the subclass creates,
 * removes and matches its pages.
 */
public abstract class ItemPagerAdapter extends PagerAdapter {
}
