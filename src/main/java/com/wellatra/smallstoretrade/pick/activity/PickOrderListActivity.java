/*
 * Hosts the self-pickup order list as tabs of VerificationListFragment, one per order status. A
 * right navigation button opens the QR scan screen. initTabs must run before
 * GoodsPagerHelper.create, because it fills the titles and fragments the helper takes. Fragments
 * report counts back through onCountChanged, which rewrites the current tab title. A new intent
 * with refreshUI and an order passes that order to the first tab.
 */
package com.wellatra.smallstoretrade.pick.activity;

import com.wellatra.smallstoretrade.R;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoretrade.pick.vo.QueryOrderListItemResponse;

import unnamed.AccountManager;
import unnamed.GoodsPagerHelper;
import unnamed.VerificationListFragment;

@Router
public class PickOrderListActivity extends MvpBaseActivity implements VerificationListFragment.OrderCountListener {
    public GoodsPagerHelper tabHelper;
    public String[] tabTitles;
    public Fragment[] fragments;

    /**
     * Taken from the "mOrderDefaultSelectedItem" extra; only a non-zero value moves the pager away
     * from the first tab.
     */
    public int defaultTabIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_pick_order_list);
        mNaviBarHelper.naviBar.setNaviRight("核销");
        mNaviBarHelper.naviBar.getmTvRight().setTextColor(getResources().getColor(R.color.color_2589ff));
        mNaviBarHelper.setTitle("自提订单");

        defaultTabIndex = getIntent().getIntExtra("mOrderDefaultSelectedItem", 0);

        initTabs();
        tabHelper = GoodsPagerHelper.create(this, mFlContent, fragments, tabTitles);

        if (defaultTabIndex != 0) {
            tabHelper.setCurrentItem(defaultTabIndex);
        }
    }

    public final void initTabs() {
        // Stock mode adds a leading tab, so there are three tabs with it and two without.
        boolean isEnabledStockMode = AccountManager.getInstance().isStockEnabled();
        if (isEnabledStockMode) {
            tabTitles = new String[]{"待备货", "待核销", "已核销"};
        } else {
            tabTitles = new String[]{"待核销", "已核销"};
        }

        // With stock mode the fragments get types 1, 2 and 3; without it they get types 2 and 3.
        // Each title therefore keeps the same type in both modes.
        fragments = new Fragment[tabTitles.length];
        fragments[0] = createOrderFragment(isEnabledStockMode ? 1 : 2);
        fragments[1] = createOrderFragment(isEnabledStockMode ? 2 : 3);
        if (isEnabledStockMode) {
            fragments[2] = createOrderFragment(3);
        }
    }

    @Override
    public void onNaviRightClick(View view) {
        startActivity(new Intent(this, ScanPickQRCodeActivity.class));
    }

    /**
     * 在第一个标签页中更新订单
     */
    public void refreshPendingOrders(QueryOrderListItemResponse orderItemResponse){
        // Without the navigation helper the screen is treated as not ready, and the update is
        // dropped.
        if(mNaviBarHelper == null){
            return;
        }
        // The order is passed on only while the first tab is showing. The cast holds because
        // createOrderFragment always builds VerificationListFragment.
        int index = tabHelper.getCurrentIndex();
        if(index == 0){
            VerificationListFragment fragment = (VerificationListFragment) fragments[0];
            fragment.updateOrderItem(orderItemResponse);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCountChanged(int count) {
        if (tabHelper != null) {
            int index = tabHelper.getCurrentIndex();
            // Index 2 is never retitled, which with stock mode is the third tab. For example,
            // count 5 on tab 0 gives the base title plus "(5)", and count 0 restores the plain
            // title from tabTitles.
            if(index != 2){
                String tabText = tabTitles[index];
                if (count != 0) {
                    tabHelper.setTabTitle(index, tabText + "(" + count + ")");
                } else {
                    tabHelper.setTabTitle(index, tabText);
                }
            }
        }
    }

    public final VerificationListFragment createOrderFragment(int index) {
        VerificationListFragment fragment = new VerificationListFragment();
        fragment.setListener(this);
        Bundle bundle = new Bundle();
        // The fragment reads its order type from the "type" argument.
        bundle.putInt("type", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both the refreshUI flag and an "order" extra of type QueryOrderListItemResponse are
        // required; otherwise the intent is ignored.
        if(intent.getBooleanExtra("refreshUI",false)){
            if(intent.getSerializableExtra("order") != null && intent.getSerializableExtra("order") instanceof QueryOrderListItemResponse){
                QueryOrderListItemResponse orderListItemResponse = (QueryOrderListItemResponse)intent.getSerializableExtra("order");
                refreshPendingOrders(orderListItemResponse);
            }
        }
    }
}
