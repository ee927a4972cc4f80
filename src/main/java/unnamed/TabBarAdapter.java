/*
 * Lays out tabs in a horizontal LinearLayout inside a scroll view added to a TabContainer, with
 * one holder per position from listener. attachTabs must run before setData, because it creates
 * the row that addTabs fills and sets the tabContainer whose item width and tab height size every
 * tab. setData then builds all tabs and selects index 0, and updateSize moves the selection. clear
 * removes holders and views together so their indices keep matching.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.wellatra.xylibs.widget.tabcontainer.TabContainer;
import com.wellatra.xylibs.widget.tabcontainer.layoutsource.TabHorizontalScrollView;

public class TabBarAdapter extends TabPresenter {

    public TabContainer tabContainer;
    public LinearLayout tabLayout;
    public TabHorizontalScrollView scrollView;
    public TabClickListener tabSelectListener;


    public TabBarAdapter(Context context) {
        super(context);
    }

    /**
     * [startIndex,endIndex)
     */
    public void addTabs(int startIndex, int endIndex) {

        // The range is half-open: addTabs(2, 5) creates positions 2, 3 and 4. Each holder is kept
        // in items and its view added to the row in the same order.
        for (int i = startIndex; i < endIndex; i++) {
            TabHolderBase viewHolder = listener.createHolder(context);
            viewHolder.setPosition(i);
            viewHolder.setWidth(tabContainer.getItemWidth());
            listener.bindHolder(viewHolder, i);
            items.add(viewHolder);

            tabLayout.addView(viewHolder.getView(), createTabLayoutParams());
            viewHolder.setOnTabClickListener(tabSelectListener);
        }
    }

    public ViewGroup.LayoutParams createTabLayoutParams() {
        return new ViewGroup.LayoutParams(tabContainer.getItemWidth(), tabContainer.getTabHeight());
    }

    @Override
    public void attachTabs(TabContainer tabContainer) {

        this.tabContainer = tabContainer;
        tabLayout = new LinearLayout(context);
        tabLayout.setLayoutParams(new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);

        scrollView = new TabHorizontalScrollView(context);
        // Fill viewport stretches the row to the scroll view's width when there are too few tabs
        // to scroll.
        scrollView.setFillViewport(true);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.addView(tabLayout);
        tabContainer.addView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabContainer.getTabHeight()));
    }

    @Override
    public void setData(TabClickListener clickListener) {
        this.tabSelectListener = clickListener;
        addTabs(0, listener.getCount());
        // Passes -1 as the previous index, so only the selection of tab 0 is meant to apply.
        updateSize(-1, 0);
    }

    @Override
    public void updateSize(int lastIndex, int currIndex) {
        if (TabUtils.getItem(items, lastIndex) != null) {
            items.get(lastIndex).unselect();
        }

        if (TabUtils.getItem(items, currIndex) != null) {
            items.get(currIndex).select();
        }
    }

    @Override
    public void addTab(int currentPosition, int selectedPosition, int itemWidth, int position, SizeListener sizeListener) {
        // Only position and sizeListener are used; scroll changes are forwarded to sizeListener.
        scrollView.setOnScrollChangeListener(new SizeListener() {
            @Override
            public void onSizeChanged(int lastPosition, int currPosition) {
                sizeListener.onSizeChanged(lastPosition, currPosition);
            }
        });

        // Posting defers the smooth scroll until after pending layout, when the row has its width.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(position, 0);

            }
        });
    }

    @Override
    public void clear() {
        tabLayout.removeAllViews();
        items.clear();
    }
}
