/*
 * Reuses the order list as a multi-condition search screen. A title view with keyword and
 * condition replaces the navigation icons, and the tabs are built only when the first search runs.
 * A plain search rebuilds searchParams from the incoming filter map plus keyword and searchType.
 * It then either loads screen types, which leads through setupTabs to tabsReady, or reapplies the
 * params to the existing tabs. When store search is selected, typing shows a StoreListFragment in
 * the tab area. Picking a store hides that list, sets storeId and reruns the search. Because
 * createTabParams returns searchParams, every tab built by setupTabs shares that one map.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstorepublic.vo.OrderScreenTabItemVO;
import com.wellatra.smallstorepublic.vo.OrderScreenTabVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.OrderPresenter;
import com.wellatra.smallstoretrade.order.vo.StoreVO;
import com.wellatra.smallstoretrade.order.widget.OrderMultiConditionSearchTitle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.OrderListFragment;
import unnamed.ServerTimeManager;
import unnamed.StoreListFragment;
import unnamed.StringUtils4;
import unnamed.UserSession;

/**
 * 订单多条件搜索
 */
@PresenterInject(OrderPresenter.class)
public class OrderMultiConditionSearchActivity extends OrderListActivity {
    public OrderMultiConditionSearchTitle searchTitle;
    public LinearLayout rootLayout;
    public StoreListFragment storeFragment;
    public FragmentManager fragmentManager;
    public ViewGroup tabParentLayout;

    /**
     * Set to the picked store's id, or by a plain keyword search, and handed to every tab fragment
     * on each search.
     */
    public Long storeId;
    public Map<String, Object> searchParams = new HashMap<>();
    /**
     * The filter map handed over by the launching list through the "filterMap" extra; it is the
     * base of searchParams for every search.
     */
    public Map<String, Object> filterMap2 = new HashMap<>();
    /**
     * Decides whether a search must first load screen types to build the tabs, or can reapply
     * params to tabs that already exist.
     */
    public boolean tabsReady = false;

    private void initSearchNaviBar() {
        mNaviBarHelper.setTitle(getResources().getString(R.string.eccommon_order_search));
        // Both right icons are set to -1, which replaces the list's filter and search icons.
        mNaviBarHelper.setRightSecondIcon(-1);
        mNaviBarHelper.setRightIcon(-1);
    }

    @Override
    public OrderListFragment createTabFragment() {
        OrderListFragment fragment = super.createTabFragment();
        // storeId and order type 2 are set on each fragment before the parent's arguments are
        // reused.
        fragment.setStoreId(storeId);
        fragment.setOrderType(2);
        // The parent's arguments stay (the tab loads its first page, with guiderWid when given).
        Bundle bundle = fragment.getArguments();
        if (getIntent().hasExtra("guiderWid")) {
            bundle.putLong("guiderWid", getIntent().getLongExtra("guiderWid", -1));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Map<String, Object> createTabParams() {
        return searchParams;
    }


    public final void showStoreFragment() {
        storeFragment = StoreListFragment.newInstance(this);
        storeFragment.setListener(new StoreListFragment.StoreClickListener() {
            @Override
            public void onStoreClick(StoreVO store) {
                // After a store is picked, the store list is hidden, the tabs are shown and the
                // store name goes into the title. The params are rebuilt from filterMap2 alone,
                // without a keyword, and the search reruns for that store.
                hideSoftInput();
                updateStoreFragmentVisible(false);
                setTabLayoutVisible(true);
                searchTitle.setEditText(store.getStoreName());
                searchParams.clear();
                searchParams.putAll(filterMap2);
                storeId = store.getId();
                reloadSearchOrders();
            }
        });

        // Fetched lazily here; updateStoreFragmentVisible does nothing until this has run.
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The store list goes into the same container as the tabs. commitAllowingStateLoss avoids
        // an exception when state is already saved, but the change can be lost on restore.
        ft.add(R.id.rl_content, storeFragment);
        ft.commitAllowingStateLoss();
    }

    public final void initSearchViews() {
        rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        searchTitle = new OrderMultiConditionSearchTitle(this);
        // Inserted at index 0 so the title sits above the content.
        rootLayout.addView(searchTitle, 0);
        setTitleListener();
        //初始化导航栏
        initSearchNaviBar();
    }

    public final void readFilterMap() {
        Serializable filterObj = getIntent().getSerializableExtra("filterMap");
        // filterMap2 stays an empty map when the extra is missing or is not a Map.
        if (filterObj != null && filterObj instanceof Map) {
            filterMap2 = (Map<String, Object>) filterObj;
        }
    }

    public final void applyFilterToTabs() {
        //进行搜搜
        if (tabFragments == null && tabFragments.length > 0 && tabHelper != null) {
            return;
        }

        // Jumps back to the first tab. Every tab then gets the current searchParams and storeId;
        // the first tab reloads fully and the rest reload their first page.
        tabHelper.setCurrentItem(0);
        for (int i = 0, l = tabFragments.length; i < l; i++) {
            Fragment f = tabFragments[i];
            if (f instanceof OrderListFragment) {
                OrderListFragment orderFragment = (OrderListFragment) f;
                orderFragment.setQueryParams(searchParams);
                orderFragment.setStoreId(storeId);
                if (i == 0) {
                    orderFragment.reload();
                } else {
                    orderFragment.reloadFirstPage();
                }
            }
        }
    }

    /**
     * 重新查询订单列表
     */
    public final void reloadSearchOrders() {
        // The first search builds the tabs through loadScreenTypes, onScreenTypesLoaded and
        // setupTabs; later searches reuse them.
        if (!tabsReady) {
            presenter.loadScreenTypes();
        } else {
            applyFilterToTabs();
        }
    }

    public final void setTitleListener() {
        searchTitle.setOnConditionSearchListener(new OrderMultiConditionSearchTitle.OnConditionSearchListener() {
            @Override
            public void onSearch(String keyWord, String conditionId, boolean isStoreSelected) {
                // Without store search, a keyword search runs over the tabs. For example, a
                // conditionId of "3" adds searchType 3 as an Integer, and a blank id leaves
                // searchType out.
                if (!isStoreSelected) {
                    storeId = Long.valueOf(UserSession.getInstance().getUserType() == 1L ? 0L : ServerTimeManager.getInstance().getServerTime());
                    searchParams.clear();
                    searchParams.putAll(filterMap2);
                    searchParams.put("keyword", keyWord);
                    if (!StringUtils4.isBlank(conditionId)) {
                        searchParams.put("searchType", Integer.valueOf(conditionId));
                    }
                    reloadSearchOrders();
                } else {
                    // With store search, the text queries the store list instead and the tabs are
                    // hidden.
                    searchOrders(keyWord, conditionId);
                    setTabLayoutVisible(false);
                }
            }

            @Override
            public void onSearchTextChanged(String keyWord, String conditionId) {
                searchOrders(keyWord, conditionId);
                setTabLayoutVisible(false);
            }

            @Override
            public void onConditionSelected(String conditionId, boolean isStoreSelected) {
                // Choosing a condition always returns to the tabs and hides the store list,
                // whatever isStoreSelected is.
                updateStoreFragmentVisible(false);
                setTabLayoutVisible(true);
            }
        });
    }

    @Override
    public void init() {
        readFilterMap();
        presenter.setView(this);
        initSearchViews();
    }

    public final void setTabLayoutVisible(boolean visible) {
        // The view is looked up once and cached; if it is not found, the call does nothing.
        if (tabParentLayout == null) {
            tabParentLayout = (ViewGroup) findViewById(R.id.ll_tab_view_parent_layout);
        }
        if (tabParentLayout != null) {
            tabParentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateStoreFragmentVisible(boolean visible) {
        if (storeFragment != null && fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (visible) {
                ft.show(storeFragment);
            } else {
                ft.hide(storeFragment);
            }
            ft.commitAllowingStateLoss();
        }
    }

    public final void searchOrders(String keyWord, String conditionId) {
        // The first call creates and adds the store list, and later calls show it again; the query
        // is set in both cases.
        if (storeFragment == null) {
            showStoreFragment();
        } else {
            updateStoreFragmentVisible(true);
        }
        storeFragment.setQuery(conditionId, keyWord);
    }

    @Override
    public void setupTabs(List<OrderScreenTabItemVO> filterTypeValues, OrderScreenTabVO filterType) {
        super.setupTabs(filterTypeValues, filterType);
        // Set only after the parent has built the tabs, so later searches go straight to
        // applyFilterToTabs.
        tabsReady = true;
    }
}
