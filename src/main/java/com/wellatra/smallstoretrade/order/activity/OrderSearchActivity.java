/*
 * Lets the user search either orders (searchType 1) or after-sale records (searchType 2) from one
 * screen. The screen has a keyword box with a type picker, a grid of status choices built from the
 * OrderScreenTabVO in the intent, and a result list fragment placed in rl_content. onCreate reads
 * the extras first, because searchType and screenTab decide every later branch. It then creates
 * the result fragment and hides it, so the status grid shows first. A search hides the grid, shows
 * the fragment and pushes the keyword, search-type code and status into it. Order updates that
 * arrive by new intent or by global event are patched into the order list in place.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.widget.TypeSearchLayout;
import com.wellatra.base.widget.dialog.vo.ItemVO;
import com.wellatra.smallstorepublic.vo.OrderScreenTabItemVO;
import com.wellatra.smallstorepublic.vo.OrderScreenTabVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseFragment2;
import unnamed.CancelCallback;
import unnamed.DialogConfig;
import unnamed.ItemDividerDecoration;
import unnamed.ItemTypeAdapter;
import unnamed.ListUtils;
import unnamed.OnItemClickListener2;
import unnamed.OrderListFragment;
import unnamed.OrderScreenTabBinder;
import unnamed.OrderSearchAdapter;
import unnamed.RightsListFragment;

/**
 * 订单搜索页
 */
public class OrderSearchActivity extends MvpBaseActivity {

    /**
     * Shared query map handed to the order list fragment on each search. It is never cleared, so
     * entries from an earlier search stay until they are overwritten; it is not used in after-sale
     * mode.
     */
    public Map<String, Object> searchParams = new HashMap<>();

    public FragmentManager fragmentManager;

    public OrderListFragment orderListFragment;

    public RightsListFragment rightsListFragment;

    /**
     * Read from the intent with a default of 1. Values other than 1 or 2 produce no search types
     * and no result fragment.
     */
    public int searchType;

    /**
     * 订单状态视图
     */
    public TextView statusTipView;

    public RecyclerView orderStatusList;

    public ItemTypeAdapter statusAdapter;
    public OrderScreenTabBinder statusItemBinder;


    public TypeSearchLayout searchLayout;

    public List<ItemVO> searchTypeItems = new ArrayList<>();
    public ItemVO selectedSearchType;
    public int selectedSearchTypeIndex;


    public OrderScreenTabItemVO selectedStatusItem;

    public OrderScreenTabVO screenTab;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_order_search);
        // Must run before initViews, since the status tip text and the status grid items depend on
        // searchType and screenTab.
        readIntentExtras();

        mNaviBarHelper.setTitleResource(R.string.eccommon_order_search);

        initViews();

        showResultFragment();

        // Hides the fragment just created, in its own transaction, so the status grid is what the
        // user sees until a search runs.
        setCurrentFragmentVisible(false);

        buildSearchTypeItems();

        // Selects the first type by default so a search always carries a code. This has to follow
        // initViews, because applySearchType writes into searchLayout.
        if (!ListUtils.isEmpty(searchTypeItems)) {
            applySearchType(searchTypeItems.get(0), 0);
        }
    }

    /**
     * Codes are numeric strings because performSearch and showResultFragment parse them with
     * Integer.valueOf. For example, choosing the order-number entry in order mode sends searchType
     * 4.
     */
    public final void buildSearchTypeItems() {
        searchTypeItems.clear();

        if (searchType == 1) {
            searchTypeItems.add(ItemVO.create("商品名称", "1"));
            searchTypeItems.add(ItemVO.create("订单编号", "4"));
            searchTypeItems.add(ItemVO.create("收货人姓名", "5"));
            searchTypeItems.add(ItemVO.create("手机号", "6"));
        } else if (searchType == 2) {
            searchTypeItems.add(ItemVO.create("售后单号", "1"));
            searchTypeItems.add(ItemVO.create("订单编号", "2"));
        }
    }

    public final void initViews() {

        // 搜索框
        searchLayout = (TypeSearchLayout) findViewById(R.id.layout_search);
        searchLayout.setOnSearchClickListener(new TypeSearchLayout.OnTypeSearchClickListener() {

            @Override
            public void onSearchClick(String input) {
                // The typed text is not used here; performSearch reads it back from searchLayout,
                // the same way the separate search button does.
                performSearch();
            }

            @Override
            public void onTypeClick() {
                searchLayout.setArrow();
                // 切换搜索关键字的类型
                hideSoftInput();

                DialogConfig.Builder builder = new DialogConfig.Builder(OrderSearchActivity.this);
                builder.setType(5);
                builder.setMaxWidth(selectedSearchTypeIndex);
                // Passes the search bar container as the dialog's custom view. The list shown is
                // the same searchTypeItems instance filled by buildSearchTypeItems.
                builder.setCustomView((View) findViewById(R.id.ll_search_layout));
                builder.setItemList(searchTypeItems);
                builder.setOnItemClickListener(new OnItemClickListener2() {
                    @Override
                    public void onItemClick(View view, ItemVO vo, int position) {
                        // Only records the choice and relabels the box; no search runs until the
                        // user submits.
                        applySearchType(vo, position);
                    }
                });
                builder.setCancelCallback(new CancelCallback() {
                    @Override
                    public void onCancel() {
                        searchLayout.setArrow();
                    }
                });
                builder.build().show();
            }

        });

        // 状态列表视图
        statusTipView = (TextView) findViewById(R.id.tv_order_status_tip);
        // Any searchType other than 1 gets the after-sale wording.
        statusTipView.setText(searchType == 1 ? R.string.eccommon_order_status_search : R.string.eccommon_rights_status_search);

        orderStatusList = (RecyclerView) findViewById(R.id.rv_order_status);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        orderStatusList.setLayoutManager(gridLayoutManager);
        orderStatusList.addItemDecoration(new ItemDividerDecoration(this));

        statusAdapter = new ItemTypeAdapter();
        statusItemBinder = new OrderScreenTabBinder(this);
        statusAdapter.register(OrderScreenTabItemVO.class, new OrderSearchAdapter(), statusItemBinder);
        orderStatusList.setAdapter(statusAdapter);


        // Without a screenTab or its filter values the grid stays empty. The values are copied
        // into a new List<Object> held by the adapter.
        if (screenTab != null && !ListUtils.isEmpty(screenTab.getFilterValueList())) {
            List<Object> items = new ArrayList<>();
            items.addAll(screenTab.getFilterValueList());
            statusAdapter.setItems(items);
        }

        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performSearch();
            }
        });

    }

    public final void applySearchType(ItemVO itemVO, int index) {
        selectedSearchType = itemVO;
        searchLayout.setSearchTypeText(itemVO.getName());
        selectedSearchTypeIndex = index;
    }

    /**
     * 显示搜索结果
     */
    public final void showResultFragment() {
        // The first call only creates and attaches the fragment. Later calls, from performSearch,
        // feed the current criteria into the existing fragment.
        if (searchType == 1) {
            if (orderListFragment == null) {
                orderListFragment = new OrderListFragment();
                orderListFragment.setOrderType(2);
                orderListFragment.setRetainFlag(true);
                replaceFragment(orderListFragment);
            } else {
                // In order mode every criterion travels through searchParams before the reload.
                orderListFragment.setQueryParams(searchParams);
                orderListFragment.reload();
            }
        } else if (searchType == 2) {
            if (rightsListFragment == null) {
                rightsListFragment = new RightsListFragment();
                replaceFragment(rightsListFragment);
            } else {
                // In after-sale mode each criterion is pushed separately. Only the keyword call
                // passes true, and it is skipped when the box is empty.
                if (selectedSearchType != null && !ListUtils.isEmptyText(selectedSearchType.getCode())) {
                    rightsListFragment.setSearchType(Integer.valueOf(selectedSearchType.getCode()));
                }

                if(selectedStatusItem != null){
                    rightsListFragment.setOrderStatusAndRefresh(selectedStatusItem.getValue(), false);
                }

                if(!TextUtils.isEmpty(searchLayout.getSearchTxt())){
                    rightsListFragment.setKeywordAndRefresh(searchLayout.getSearchTxt(), true);
                }
            }
        }
    }


    /**
     * In order mode the choice becomes a single-value filter on screenTab's field name. In
     * after-sale mode it is only stored and is applied on the next search. Either way the grid
     * hides and the title shows the status name.
     */
    public void setSelectedStatus(OrderScreenTabItemVO item) {
        selectedStatusItem = item;
        if (screenTab != null && selectedStatusItem != null) {
            if (searchType == 1 && orderListFragment != null) {
                List<Object> values = new ArrayList<>();
                values.add(selectedStatusItem.getValue());
                orderListFragment.setFilter(screenTab.getFieldName(), values);
            }
        }
        setStatusViewVisible(false);

        mNaviBarHelper.setTitleText(selectedStatusItem != null ?
                getResources().getString(R.string.eccommon_order_search_status, selectedStatusItem.getName()) :
                getResources().getString(R.string.eccommon_order_search));
    }

    public final void setCurrentFragmentVisible(boolean visible) {
        // Null until replaceFragment has run, so nothing can be shown or hidden before a fragment
        // exists.
        if (fragmentManager == null) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Only the fragment that matches searchType is committed. For any other searchType the
        // transaction is begun but never committed.
        if (searchType == 1 && orderListFragment != null) {
            if (visible) {
                transaction.show(orderListFragment);
            } else {
                transaction.hide(orderListFragment);
            }
            transaction.commitAllowingStateLoss();
        }

        if (searchType == 2 && rightsListFragment != null) {
            if(visible){
                transaction.show(rightsListFragment);
            }else{
                transaction.hide(rightsListFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 显示/隐藏 选择订单状态的选项
     */
    public final void setStatusViewVisible(boolean visible) {
        orderStatusList.setVisibility(visible ? View.VISIBLE : View.GONE);
        statusTipView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        Serializable screenTabValue = intent.getSerializableExtra("orderScreenTab");
        if (screenTabValue != null) {
            screenTab = (OrderScreenTabVO) screenTabValue;
        }

        searchType = intent.getIntExtra("searchType", 1);

    }

    /**
     * 执行查询动作(根据当前的查询参数拼查询订单列表的参数，通知重新查询)
     */
    public final void performSearch() {
        searchParams.put("keyword", searchLayout.getSearchTxt());
        if (selectedSearchType != null && !ListUtils.isEmptyText(selectedSearchType.getCode())) {
            searchParams.put("searchType", Integer.valueOf(selectedSearchType.getCode()));
        }

        setStatusViewVisible(false);
        setCurrentFragmentVisible(true);
        showResultFragment();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent == null) {
            return;
        }

        // Only order mode reacts. If a status is selected but the list lost its filter values, the
        // filter is rebuilt from the selection before the changed order is merged in.
        boolean refreshUI = intent.getBooleanExtra("refreshUI", false);
        if (refreshUI) {
            if (intent.getSerializableExtra("order") == null || orderListFragment == null) {
                return;
            }
            OrderVO order = (OrderVO) intent.getSerializableExtra("order");
            if (order == null) {
                return;
            }

            if (selectedStatusItem != null && screenTab != null) {
                List<Object> filterValues = orderListFragment.getFilterValues();
                if (filterValues == null) {
                    filterValues = new ArrayList<Object>();
                    filterValues.add(selectedStatusItem.getValue());
                    orderListFragment.setFilter(screenTab.getFieldName(), filterValues);
                }
            }
            orderListFragment.updateOrderInList(order, true);
        }
    }

    @Override
    public void onEvent(Map<String, Object> params) {
        super.onEvent(params);
        // Ignores events that carry no "order" entry or whose entry is not an OrderVO.
        if (params.isEmpty() || params.get("order") == null) {
            return;
        }

        Object orderVO = params.get("order");
        if (orderVO instanceof OrderVO) {
            OrderVO order = (OrderVO) orderVO;

            // 根据全局事件更新，ListFragment中订单内容
            if (orderListFragment != null) {
                orderListFragment.updateOrderInList(order, true);
            }
        }
    }

    @Override
    public void onNaviLeftClick(View view) {

        // With no status selected, back behaves as usual and leaves the page, even while results
        // are showing.
        if (selectedStatusItem == null) {
            super.onNaviLeftClick(view);
            return;
        }

        // Otherwise back returns to the status grid. It hides the results, restores the plain
        // title, drops the order status filter and clears the selection, so the next back press
        // leaves.
        setStatusViewVisible(true);
        setCurrentFragmentVisible(false);

        mNaviBarHelper.setTitleResource(R.string.eccommon_order_search);

        // 重置订单状态选择
        if (screenTab != null && orderListFragment != null) {
            if (searchType == 1) {
                orderListFragment.removeFilter(screenTab.getFieldName());
            }
        }
        selectedStatusItem = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (searchType == 1) {

        } else if(searchType == 2){
            // Only this request/result pair in after-sale mode asks the after-sale list to
            // refresh.
            if(requestCode == 100 && resultCode == 1000){
                if(rightsListFragment != null){
                    rightsListFragment.refreshIfSelectionChanged();
                }
            }
        }
    }



    public final void replaceFragment(BaseFragment2 fragment) {

        // Creates the manager lazily here; setCurrentFragmentVisible depends on this having run
        // first.
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.rl_content, fragment);
        transaction.commitAllowingStateLoss();
    }
}
