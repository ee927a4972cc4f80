/*
 * Lays tabs out in a horizontal scroll view inside a TabContainer, creating one adapter item per
 * position. attachTo must run first because it builds the content row and the scroll view; bind
 * then stores the click listener, fills the row and activates tab 0. tabItems and contentLayout's
 * children are kept in the same order, so a tab's list index matches its view position.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellatra.xylibs.widget.tabcontainer.TabContainer;
import com.wellatra.xylibs.widget.tabcontainer.layoutsource.TabHorizontalScrollView;

public class TabLayoutView extends LayoutSource {
	public TabContainer tabContainer;
	public TabHorizontalScrollView scrollView;
	public LinearLayout contentLayout;
	public TabItemClickListener listener;

    public TabLayoutView(Context context) {
		super(context);
	}

	public static TabHorizontalScrollView getScrollView(TabLayoutView tabLayoutView) {
		return tabLayoutView.scrollView;
	}

	@Override
	public void clearTabs(){
		contentLayout.removeAllViews();
		tabItems.clear();
	}

    @Override
    public void attachTo(TabContainer container) {
		tabContainer = container;
		contentLayout = new LinearLayout(context);
		// -1 is MATCH_PARENT for both width and height.
		contentLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		contentLayout.setOrientation(LinearLayout.HORIZONTAL);

		scrollView = new TabHorizontalScrollView(context);
		// Stretches the row to fill the viewport when the tabs are narrower than the container.
		scrollView.setFillViewport(true);
		scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.addView(contentLayout);

        tabContainer.addView(scrollView, new ViewGroup.LayoutParams(-1, container.getTabHeight()));
	}

	@Override
	public void bind(TabItemClickListener listener) {
		// The listener is stored before addTabs runs, because addTabs hands it to each new item.
		this.listener = listener;
		addTabs(0, adapter.getCount());
		onTabChanged(-1, 0);
	}

	@Override
	public void smoothScrollTo2(int left, int top, int duration, final int scrollX, final SizeListener sizeListener){
		scrollView.setOnScrollChangeListener(new SizeListener() {
			@Override
			public void onSizeChanged(int w, int h) {
				sizeListener.onSizeChanged(w, h);
			}
		});
		// Posting defers the scroll to the view's message queue instead of scrolling immediately.
		// Only the horizontal offset scrollX is used.
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				getScrollView(TabLayoutView.this).smoothScrollTo(scrollX, 0);
			}
		});
	}

	@Override
    public void onTabChanged(int oldPosotion, int newPosotion){
		// The old tab is recycled before the new one is bound.
		if (UiUtils.getOrNull(tabItems, oldPosotion) != null) {
			tabItems.get(oldPosotion).onRecycle();
		}
		if (UiUtils.getOrNull(tabItems, newPosotion) != null) {
			tabItems.get(newPosotion).onBind();
		}
	}

	public ViewGroup.LayoutParams createTabLayoutParams() {
		return new ViewGroup.LayoutParams(tabContainer.getItemWidth(), tabContainer.getTabHeight());
	}

	public void addTabs(int start, int end){
		for (int index = start; index < end; index++) {
			AbstractTabItem item = adapter.createItem(context);
			item.setIndex(index);
			item.setWidth(tabContainer.getItemWidth());
			adapter.bindItem(item, index);
			tabItems.add(item);
			contentLayout.addView(item.getView(), createTabLayoutParams());
			item.setOnTabItemClickListener(listener);
		}
	}
}
