/*
 * Searches the product's stock distribution by store name. onCreate sets the title and search bar,
 * then adds a GoodsStockDetailFragment built with false and the productId from the intent, or -1
 * if absent. Both the keyboard search action and the search button pass the typed text to
 * fragment.search.
 */
package com.wellatra.smallstoregoods.stock.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.widget.SearchLayout;
import com.wellatra.smallstoregoods.R;

import unnamed.GoodsStockDetailFragment;

/**
 * 商品库存分布搜索页面
 */
public class GoodsStockDetailSearchActivity extends MvpBaseActivity {

    public SearchLayout searchLayout;
    /**
     * 库存分布
     */
    public GoodsStockDetailFragment fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecgoods_activity_goods_stock_detail_search);
        initSearchBar();
        addFragment();
    }

    /**
     * 初始化添加库存分布界面
     */
    public final void addFragment() {
        fragment = GoodsStockDetailFragment.newInstance(false, getIntent().getLongExtra("productId", -1L));
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.ll_goods_stock_detail_search, fragment);
        // Allows the commit after state is saved, so the change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }


    public final void initSearchBar() {
        mNaviBarHelper.setTitleRes(R.string.ecgoods_goods_stock_search_store);
        // initSearchBar runs before addFragment, but the listeners read fragment only when the
        // user triggers them, after addFragment has assigned it.
        searchLayout = findViewById(R.id.layout_search);
        searchLayout.setHintText(getResources().getString(R.string.ecgoods_goods_stock_input_store_name));
        searchLayout.setOnSearchClickListener(new SearchLayout.OnSearchClickListener() {
            @Override
            public void onSearchClick(String txt) {
                fragment.search(txt);
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.search(searchLayout.getSearchTxt());
            }
        });
    }

}
