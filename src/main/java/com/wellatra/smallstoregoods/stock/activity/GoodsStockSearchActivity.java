/*
 * Searches stock goods by typed keyword or by scanned code and shows the results in a
 * GoodsStockFragment. Typed searches come from the search layout's action or the search button,
 * through performSearch. The scan icon on the right of the bar opens the scanner, and its result
 * comes back in onActivityResult. Both paths set searchType and pass it with the text to
 * fragment.search.
 */
package com.wellatra.smallstoregoods.stock.activity;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.activity.ScanQrCodeActivity;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.widget.SearchLayout;
import com.wellatra.smallstoregoods.R;

import unnamed.GoodsStockFragment;
import unnamed.IntentFactory;
import unnamed.ListUtils;

/**
 * 商品搜索页
 */
public class GoodsStockSearchActivity extends MvpBaseActivity {

    public SearchLayout searchLayout;
    /**
     * 库存列表
     */
    public GoodsStockFragment fragment;

    /**
     * 搜索类型
     * 7:输入关键字搜索
     * 2:扫码搜索
     */
    public int searchType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecgoods_activity_goods_stock_search);
        initSearchBar();
        addFragment();
    }

    /**
     * 初始化搜索导航栏
     */
    public final void initSearchBar() {
        mNaviBarHelper.setTitleRes(R.string.ecgoods_goods_stock_search);
        mNaviBarHelper.setRightDrawable(R.drawable.eccommon_scan_gray);
        // findViewById works only after setContentView, which onCreate calls first.
        searchLayout = findViewById(R.id.layout_search);
        searchLayout.setHintText(getResources().getString(R.string.ecgoods_goods_stock_search_hint));
        searchLayout.setOnSearchClickListener(new SearchLayout.OnSearchClickListener() {
            @Override
            public void onSearchClick(String txt) {
                performSearch(txt);
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performSearch(searchLayout.getSearchTxt());
            }
        });
    }

    /**
     * 初始化添加库存列表界面
     */
    @SuppressLint("CommitTransaction")
    public final void addFragment() {
        // Built with false, while the list screen passes true.
        fragment = GoodsStockFragment.newInstance(false);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.ll_goods_stock_search, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 搜索库存商品
     */
    public final void performSearch(String keyword) {
        // 搜索商品
        searchType = 7;
        // Only this method and onActivityResult set searchType, each just before its search call,
        // so the field holds the type of the latest search.
        fragment.search(keyword, searchType);
    }

    @Override
    public void onNaviRightClick(View view) {
        super.onNaviRightClick(view);
        // Passes two string resources, the screen title and the scan prompt.
        IntentFactory.openScan(this, getResources().getString(R.string.ecgoods_goods_stock_search), getResources().getString(R.string.ecgoods_goods_stock_scan_goods_code));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner activity turns the request code, result code and data into a code. When no
        // code comes back, the method returns early and no search runs.
        String code = ScanQrCodeActivity.parseScanResult(requestCode, resultCode, data);
        if (ListUtils.isEmpty(code)) return;
        searchType = 2;
        fragment.search(code, searchType);
    }
}
