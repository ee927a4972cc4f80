/*
 * Shows an order list split into tabs, one per value of a main filter that the presenter loads,
 * with a filter screen and an order search reached from the navigation bar. On create, init reads
 * the "orderStatus" extra and asks the presenter for screen types. onScreenTypesLoaded flattens
 * the filter titles and their values into filterItems, then setupTabs builds an OrderListFragment
 * for each main-filter value and gives them to GoodsPagerHelper. Later changes arrive as events or
 * new intents: a new filter map is pushed to every tab and reloaded, while a changed order is
 * patched into the visible tab only. createTabFragment and createTabParams are the hooks a
 * subclass overrides.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstorepublic.vo.OrderScreenTabItemVO;
import com.wellatra.smallstorepublic.vo.OrderScreenTabVO;
import com.wellatra.smallstorepublic.vo.OrderScreenTypeDataVO;
import com.wellatra.smallstorepublic.vo.OrderScreenTypeTitleVO;
import com.wellatra.smallstorepublic.vo.OrderScreenTypeValueVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.OrderPresenter;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountManager;
import unnamed.ExpressNavigator;
import unnamed.GoodsPagerHelper;
import unnamed.OrderListFragment;
import unnamed.OrderView;
import unnamed.StringUtils4;

/**
 * 订单列表
 */
@PresenterInject(OrderPresenter.class)
@Router
public class OrderListActivity extends MvpBaseActivity<OrderPresenter> implements OrderView {
    /**
     * The current filter conditions. Each tab's params get a copy of them at setup, applyFilterMap
     * replaces the whole map, and the filter and search screens receive it.
     */
    public Map<String, Object> filterMap = new HashMap<>();//筛选条件
    /**
     * tabNames and tabFragments are parallel arrays indexed by tab position; a null item in the
     * main filter leaves a null slot in both.
     */
    public String[] tabNames;
    public Fragment[] tabFragments;
    public GoodsPagerHelper tabHelper;
    public RelativeLayout contentLayout;
    /**
     * Stays 0 unless a tab value equals orderStatus during setupTabs.
     */
    public int selectedTab = 0;
    /**
     * A flat list that mixes filter titles and their values, each title followed by its own
     * values, in the form the filter screen takes.
     */
    public List<Object> filterItems;
    public OrderScreenTabVO mainFilter;

    /**
     * Taken from the "orderStatus" extra and compared by equals with each tab's value to pick the
     * opening tab.
     */
    public Object orderStatus = null;//订单状态

    //------------------创建tab------------------
    /**
     * 新建TabFragment
     */
    public OrderListFragment createTabFragment() {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        // Falls back to -1 when the launch intent has no "wid".
        bundle.putLong("wid", getIntent().getLongExtra("wid", -1));
        // Each tab loads its first page once its view is made (the pager shows them in place).
        bundle.putBoolean("isLoad", true);
        // guiderWid is only put when the intent carries it, so its absence stays distinguishable
        // from a value.
        if (getIntent().hasExtra("guiderWid")) {
            bundle.putLong("guiderWid", getIntent().getLongExtra("guiderWid", -1));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * tab页面的搜索参数筛选，继承页可以添加特定搜索参数
     */
    public Map<String, Object> createTabParams() {
        // A fresh map per call keeps tabs from sharing one params object.
        return new HashMap<>();
    }
    //------------------创建tab------------------


    public final void initNaviBar() {
        mNaviBarHelper.setTitle(getResources().getString(R.string.eccommon_text_order_list));
        // The screen icon is only added with the filter permission (as the goods list's).
        // onNaviRightSecondClick uses the same condition.
        if (AccountManager.getInstance().hasPermission("ecApp#work.order#fillter")) {
            mNaviBarHelper.setRightSecondIcon(R.drawable.eccommon_icon_gray_screen_type);
        }
        //搜索按钮
        mNaviBarHelper.setRightIcon(R.drawable.eccommon_icon_search);

        // setupTabs later hands this container to GoodsPagerHelper, so initNaviBar must run before
        // the tabs are built.
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
    }

    public final void showFilterScreen() {
        // The filter screen's result comes back through onEvent with operationType 1.
        ExpressNavigator.openScreen(this, filterItems, filterMap);
    }

    public void setupTabs(List<OrderScreenTabItemVO> filterTypeValues, OrderScreenTabVO filterType) {
        // Both arrays are sized to the whole list, so skipped null items keep their slots.
        tabFragments = new Fragment[filterTypeValues.size()];
        tabNames = new String[filterTypeValues.size()];
        for (int i = 0, l = filterTypeValues.size(); i < l; i++) {
            OrderScreenTabItemVO item = filterTypeValues.get(i);
            if (item == null) {
                continue;
            }
            //设置查询参数
            Map<String, Object> params = createTabParams();
            if (filterMap != null) {
                // A copy of the current conditions is added on top of the base params, so each tab
                // starts with the active filter.
                params.putAll(filterMap);
            }

            OrderListFragment fragment = createTabFragment();
            tabFragments[i] = fragment;

            // Each tab filters on the main filter's field with a one-element list holding that
            // tab's value.
            List<Object> filterValues = new ArrayList<>();
            filterValues.add(item.getValue());
            fragment.setFilter(filterType.getFieldName(), filterValues);
            fragment.setQueryParams(params);

            tabNames[i] = item.getName();
            // If several values match, the later index overwrites the earlier one, so the last
            // match wins.
            if (orderStatus != null && orderStatus.equals(item.getValue())) {
                selectedTab = i;
            }
        }

        tabHelper = GoodsPagerHelper.create(this, contentLayout, tabFragments, tabNames);
        //切换至选定的tab
        if (selectedTab != 0) {
            // Index 0 is the pager's default, so only other indexes need an explicit switch.
            tabHelper.setCurrentItem(selectedTab);
        }
    }


    //--------------OrderView interface--------------


    @Override
    public void onScreenTypesLoaded(OrderScreenTypeDataVO result) {
        // With no result, no main filter, or an empty main value list, nothing is parsed and no
        // tabs are created.
        if (result == null || result.getMainFilter() == null ||
                StringUtils4.isEmpty(result.getMainFilter().getFilterValueList())) {
            return;
        }
        parseFilterData(result);
    }

    public final void parseFilterData(OrderScreenTypeDataVO data) {
        List<OrderScreenTypeTitleVO> allTypes = data.getFilterList();
        filterItems = new ArrayList<>();
        for (OrderScreenTypeTitleVO type : allTypes) {
            if (type == null) {
                continue;
            }
            filterItems.add(type);

            List<OrderScreenTypeValueVO> typeValues = type.getFilterValueList();
            if (StringUtils4.isEmpty(typeValues)) {
                continue;
            }

            //列表会带上父类的内容
            for (int i = 0, l = typeValues.size(); i < l; i++) {
                OrderScreenTypeValueVO value = typeValues.get(i);
                if (value == null) {
                    continue;
                }
                filterItems.add(value);
                // Links each value to its title so the filter screen can tell which group a value
                // belongs to.
                value.setParent(type);
            }
        }

        mainFilter = data.getMainFilter();
        // The tabs come from the main filter alone; filterItems only feeds the filter screen.
        setupTabs(mainFilter.getFilterValueList(), mainFilter);
    }

    //---------------OrderView interface--------------

    public void init() {
        // initNaviBar runs first because it looks up contentLayout. orderStatus must be read
        // before loading so that setupTabs can match it.
        initNaviBar();
        //订单状态
        orderStatus = getIntent().getSerializableExtra("orderStatus");
        // The view is attached before the load so the onScreenTypesLoaded callback has a target.
        presenter.setView(this);
        presenter.loadScreenTypes();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_order_list);
        // init runs after setContentView because initNaviBar finds views in the layout.
        init();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onEvent(Map<String, Object> event) {
        super.onEvent(event);
        if (event != null) {
            if (event.get("operationType") == null) {
                return;
            }
            // Type 1 is a filter change from the filter screen and type 2 is an updated order; any
            // other value is ignored.
            int operationType = (int) event.get("operationType");
            if (operationType == 1) {
                //筛选条件变更
                if (event.get("filterMap") != null) {
                    // The map is applied before filterItems is replaced, and filterItems is taken
                    // from the event even when the map is absent.
                    applyFilterMap((Map<String, Object>) event.get("filterMap"));
                }
                //记录更新后的筛选数据
                filterItems = (List<Object>) event.get("filterItems");
            } else if (operationType == 2) {
                //订单变更
                if (event.get("order") != null) {
                    Object obj = event.get("order");
                    if (obj instanceof OrderVO) {
                        OrderVO order = (OrderVO) obj;
                        //刷新列表
                        refreshOrder(order);
                    }
                }
            }
        }
    }


    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        //订单搜索
        ExpressNavigator.openOrderSearch(this, 1,
                getIntent().hasExtra("guiderWid") ? getIntent().getLongExtra("guiderWid", -1) : null, filterMap);
    }


    @Override
    public void onNaviRightSecondClick(View v) {
        super.onNaviRightSecondClick(v);
        // The filter screen opens only after the filter items have loaded and while the permission
        // is held.
        if (!StringUtils4.isEmpty(filterItems)) {
            //展示筛选页面
            if (AccountManager.getInstance().hasPermission("ecApp#work.order#fillter")) {
                showFilterScreen();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //仅重新加载列表
        if (intent == null || !intent.getBooleanExtra("refreshUI", false) || intent.getSerializableExtra("order") == null || tabHelper == null) {
            return;
        }

        OrderVO order = (OrderVO) intent.getSerializableExtra("order");
        if (order == null) {
            return;
        }

        //刷新列表
        refreshOrder(order);
    }

    /**
     * Updates only the visible tab's fragment; the other tabs keep what they already loaded.
     */
    public final void refreshOrder(OrderVO order) {
        if (tabHelper == null) {
            return;
        }
        int curr = tabHelper.getCurrentIndex();
        // Guards against a pager index that falls outside tabFragments.
        if (!StringUtils4.hasIndex(tabFragments, curr)) {
            return;
        }
        Fragment f = tabFragments[curr];
        if (f != null && f instanceof OrderListFragment) {
            OrderListFragment orderFragment = (OrderListFragment) f;
            orderFragment.updateOrderInList(order, false);
        }
    }

    public void applyFilterMap(Map<String, Object> newFilterMap) {
        filterMap = newFilterMap;
        if (filterMap == null || filterMap.isEmpty()) {
            // The gray icon shows that no condition is active, and the blue one that at least one
            // is.
            mNaviBarHelper.setRightSecondIcon(R.drawable.eccommon_icon_gray_screen_type);
        } else {
            mNaviBarHelper.setRightSecondIcon(R.drawable.eccommon_icon_blue_screen_type);
        }

        if (!StringUtils4.isEmptyArray(tabFragments) && tabHelper != null) {
            // Every tab receives the same filterMap object. The visible tab reloads in place,
            // while the others only reload their first page.
            int currIndex = tabHelper.getCurrentIndex();
            for (int i = 0, l = tabFragments.length; i < l; i++) {
                Fragment f = tabFragments[i];
                if (f instanceof OrderListFragment) {
                    OrderListFragment orderFragment = (OrderListFragment) f;
                    orderFragment.setQueryParams(filterMap);
                    if (i == currIndex) {
                        orderFragment.reload();
                    } else {
                        orderFragment.reloadFirstPage();
                    }
                }
            }
        }
    }
}
