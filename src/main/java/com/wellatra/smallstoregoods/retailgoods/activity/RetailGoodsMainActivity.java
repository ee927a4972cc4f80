/*
 * Runs the retail goods screen: three list fragments in a swipeable tab pager, a normal title bar,
 * a batch-selection title and a batch operation bar. onCreate wires the title listeners, builds
 * the fragments and then hands them to the tab bar. Batch mode starts from the title bar. The
 * current tab's fragment is bound to the batch views and the visible bars are swapped. Cancel and
 * batch operations go to whichever fragment chooseCurrentFragment picks from the tab index. Filter
 * results arrive through onEvent, which stores the filter state and sends the screen parameters to
 * every fragment.
 */
package com.wellatra.smallstoregoods.retailgoods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.common.widget.CustomViewPager;
import com.wellatra.common.widget.ScrollViewTab;
import com.wellatra.smallstoregoods.R;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoregoods.goods.vo.ScreenDataVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenParam;
import com.wellatra.smallstoregoods.widget.retailgoods.RetailGoodsBatchLayout;
import com.wellatra.smallstoregoods.widget.retailgoods.RetailGoodsBatchSelectedTitle;
import com.wellatra.smallstoregoods.widget.retailgoods.RetailGoodsTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RetailGoodsListFragment;
import unnamed.GoodsNavigator;

@Router
public class RetailGoodsMainActivity extends MvpBaseActivity {

    public RetailGoodsTitle titleBar;
    public RetailGoodsBatchSelectedTitle batchSelectedTitle;
    public RetailGoodsBatchLayout batchLayout;
    public ScrollViewTab tabBar;
    public CustomViewPager viewPager;
    /**
     * Filter selections keyed by integer. onEvent replaces this map outright, so it can become
     * null, and onFilterClick then recreates an empty map before passing it on.
     */
    public Map<Integer, Object> filterMap = new HashMap<>();
    public ScreenDataVO filterData;
    /**
     * One fragment per tab, indexed by tab position. Index 0 is built with goodsStatus -1 and
     * deletion off; indexes 1 and 2 get statuses 0 and 1 with deletion on.
     */
    public RetailGoodsListFragment[] fragments = new RetailGoodsListFragment[3];
    /**
     * Set only by chooseCurrentFragment, and keeps its previous value when the tab index is out of
     * range.
     */
    public RetailGoodsListFragment currentFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecgoods_activity_retail_goods_main);
        // The title bars are looked up first. initFragments must run before initTabs, because
        // initTabs passes the filled array to the tab bar and sizes the pager from its length.
        initTitleBars();
        initFragments();
        initTabs();
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    @Override
    public void onEvent(Map<String, Object> target) {
        // Reads filterData, filterMap and queryNeedList from the event map. A missing key yields
        // null, which clears the stored value.
        super.onEvent(target);
        if (target.containsKey("filterData")) {
            target.get("filterData");
        }
        filterData = (ScreenDataVO) target.get("filterData");

        if (target.containsKey("filterMap")) {
            target.get("filterMap");
        }

        filterMap = (Map<Integer, Object>) target.get("filterMap");

        // The filter icon is on only when at least one filter entry exists. Both a null map and an
        // empty map turn it off.
        if (filterMap != null && !filterMap.isEmpty()) {
            titleBar.setFilterIcon(true);
        } else {
            titleBar.setFilterIcon(false);
        }

        if (target.containsKey("queryNeedList")) {
            target.get("queryNeedList");
        }

        final List<ScreenParam> queryNeedList = (List<ScreenParam>) target.get("queryNeedList");

        updateFragmentsFilter(queryNeedList);
    }

    /**
     * Builds a list fragment with its selection set up, passing the status and the delete flag as
     * fragment arguments.
     */
    public final RetailGoodsListFragment createFragment(int goodsStatus, boolean listItemDelete) {
        RetailGoodsListFragment retailGoodsListFragment = new RetailGoodsListFragment();
        retailGoodsListFragment.initSelection();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsStatus", goodsStatus);
        bundle.putBoolean("listItemDelete", listItemDelete);
        retailGoodsListFragment.setArguments(bundle);
        return retailGoodsListFragment;
    }

    public final void initFragments() {
        fragments[0] = createFragment(-1, false);
        fragments[1] = createFragment(0, true);
        fragments[2] = createFragment(1, true);
    }

    public final void initTabs() {
        tabBar = findViewById(R.id.tab_scrollview);
        viewPager = findViewById(R.id.tab_viewpager);
        tabBar.initScrollTab(getFragmentManager(), getResources().getStringArray(R.array.eccommon_array_retail_goods), fragments);
        // The limit equals the tab count of 3, so the pager keeps every tab's fragment alive while
        // swiping.
        viewPager.setOffscreenPageLimit(fragments.length);
        tabBar.setViewPager(viewPager);
    }

    public final void initTitleBars() {
        titleBar = findViewById(R.id.rt_title);
        titleBar.setOnOperationClickListener(new RetailGoodsTitle.OperationClickListener() {
            @Override
            public void onBatchModeClick() {
                // Binding happens before setBatchMode, so the fragment entering batch mode already
                // has the selected-count view and the select-all views attached. The batch buttons
                // are then chosen for the current tab.
                syncCurrentFragment();
                setBatchMode(true);
                updateBatchButtonVisibility();
            }

            @Override
            public void onFilterClick() {
                if (filterMap == null) {
                    filterMap = new HashMap<>();
                }
                // Hands the current filter map and filter data to the filter screen so it can
                // start from them.
                GoodsNavigator.openRetailGoodsFilter(RetailGoodsMainActivity.this, filterMap, filterData);
            }

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onSearchClick() {
                GoodsNavigator.openRetailGoodsSearch(RetailGoodsMainActivity.this);
            }
        });
        batchSelectedTitle = findViewById(R.id.rt_batch_selected_title);
        batchSelectedTitle.setOnOperationClickListener(new RetailGoodsBatchSelectedTitle.OperationClickListener() {
            @Override
            public void onCancelClick() {
                // Leaves batch mode first, then clears the selection on the current tab's fragment
                // when it has a selection manager.
                setBatchMode(false);
                chooseCurrentFragment();
                if (currentFragment != null && currentFragment.getSelectionManager() != null) {
                    currentFragment.getSelectionManager().clearSelection();
                }
            }
        });
        batchLayout = findViewById(R.id.ll_batch_operation);
        batchLayout.setOnOperationClickListener(new RetailGoodsBatchLayout.OperationClickListener() {
            @Override
            public void onBatchOperationClick(int operation) {
                // The operation code is forwarded unchanged to the current tab's fragment.
                chooseCurrentFragment();
                if (currentFragment != null)
                    currentFragment.setShelfAction(operation);
            }
        });
    }

    public final void updateBatchButtonVisibility() {
        // Tab 0 turns both flags on, tab 1 only showDown and tab 2 only showUp. For example, on
        // tab 2 showUp is true and showDown is false.
        boolean showUp = tabBar.getCurrentItem() == 0 || tabBar.getCurrentItem() == 2;
        boolean showDown = tabBar.getCurrentItem() == 0 || tabBar.getCurrentItem() == 1;
        batchLayout.addButtonToLayout(showUp, showDown);
    }

    public final void chooseCurrentFragment() {
        // An index of 3 or more leaves currentFragment unchanged.
        if (fragments.length > tabBar.getCurrentItem()) {
            currentFragment = fragments[tabBar.getCurrentItem()];
        }
    }

    public final void syncCurrentFragment() {
        chooseCurrentFragment();
        if (currentFragment != null) {
            // Resets the fragment's selection before attaching the count text view and the
            // select-all checkbox and text, so the batch views start from a fresh selection.
            currentFragment.resetSelection();
            currentFragment.bindSelectionViews(batchSelectedTitle.getAlreadySelectedGoodsCountTextView(),
                    batchLayout.getFullSelectionCheckBox(), batchLayout.getFullSelectionTextView());
        }
    }

    public void updateFragmentsFilter(final List<ScreenParam> queryNeedList) {
        // Every fragment gets the same screen parameters, and the flag is true for tabs not shown.
        // For example, with tab 1 current, fragments 0 and 2 receive true, while fragment 1
        // receives false and is marked current.
        for (int i = 0; i < fragments.length; i++) {
            final RetailGoodsListFragment fragment = fragments[i];
            final int tabIndex = tabBar.getCurrentItem();
            fragment.applyScreen(queryNeedList, i != tabIndex);
            fragment.setCurrent(i == tabBar.getCurrentItem());
        }
    }

    // hides the tab bar while batch mode is on
    public final void setTabBarVisible(boolean visible) {
        if (tabBar != null) {
            tabBar.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    public void setBatchMode(final boolean isBatchMode) {
        // Swaps the normal title for the batch title and batch bar and passes !isBatchMode to the
        // tab bar's scroll setting. The mode is forwarded to the current tab's fragment last,
        // after it is re-picked.
        titleBar.setVisibility(isBatchMode ? View.GONE : View.VISIBLE);
        batchSelectedTitle.setVisibility(isBatchMode ? View.VISIBLE : View.GONE);
        batchLayout.setVisibility(isBatchMode ? View.VISIBLE : View.GONE);
        tabBar.setScanScroll(!isBatchMode);
        setTabBarVisible(isBatchMode);
        chooseCurrentFragment();
        if (currentFragment != null) {
            currentFragment.setBatchMode(isBatchMode);
        }
    }
}
