/*
 * Runs the goods search screen, showing results in one embedded list fragment created with
 * goodsStatus -1 and deletion off. A query comes from the search layout's action, the tv_search
 * button, or a scan started from the navigation bar's right icon and returned in onActivityResult.
 * Each path sets searchType first (6 for text, 4 for a scan) and then calls loadResults.
 * loadResults hands the keyword and type to the fragment and then asks it to load its list.
 */
package com.wellatra.smallstoregoods.retailgoods.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.activity.ScanQrCodeActivity;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.widget.SearchLayout;
import com.wellatra.smallstoregoods.R;

import unnamed.IntentFactory;
import unnamed.RetailGoodsListFragment;
import unnamed.StringUtils4;

public class RetailGoodsSearchActivity extends MvpBaseActivity {

    public SearchLayout searchLayout;
    /**
     * loadResults reads this value, so each entry point sets it before calling. It starts at the
     * text value 6.
     */
    public int searchType = 6;
    public RetailGoodsListFragment resultFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecgoods_activity_search_common);
        initSearchBar();
        initResultFragment();
    }

    public final void initResultFragment() {
        resultFragment = new RetailGoodsListFragment();
        resultFragment.initSelection();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsStatus", -1);
        bundle.putBoolean("listItemDelete", false);
        resultFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.ll_common_search, resultFragment);
        // commitAllowingStateLoss lets the commit go through even after the activity state was
        // saved, though the transaction is then not kept if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public final void initSearchBar() {
        mNaviBarHelper.setNaviTitle(R.string.ecgoods_search_goods);
        mNaviBarHelper.setRightIcon(R.drawable.eccommon_scan_gray);

        searchLayout = findViewById(R.id.layout_search);
        searchLayout.setHintText(getResources().getString(R.string.ecgoods_goods_search_hint));
        searchLayout.setOnSearchClickListener(new SearchLayout.OnSearchClickListener() {
            @Override
            public void onSearchClick(String searchTxt) {
                searchByText(searchTxt);
            }
        });

        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchByText(searchLayout.getSearchTxt());
            }
        });
    }

    public final void searchByText(String keyWord) {
        searchType = 6;
        loadResults(keyWord);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String parseScanResultStr = ScanQrCodeActivity.parseScanResult(requestCode, resultCode, data);
        // An empty parse result returns early, leaving searchType and the shown list as they were.
        if (StringUtils4.isEmpty(parseScanResultStr)) {
            return;
        }
        searchType = 4;
        loadResults(parseScanResultStr);
    }

    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        // Opens the scanner. Its result comes back through onActivityResult above.
        IntentFactory.startScan(this, getResources().getString(R.string.eccommon_search_goods),
                getResources().getString(R.string.ecgoods_goods_stock_scan_goods_code));
    }

    public final void loadResults(String keyWord) {
        // The keyword and type are set on the fragment before loadList so the load uses them. This
        // relies on onCreate having already created resultFragment.
        resultFragment.searchGoods(keyWord, searchType);
        resultFragment.loadList();
    }
}
