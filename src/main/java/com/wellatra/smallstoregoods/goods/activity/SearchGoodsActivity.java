/*
 * Goods search screen: a search bar above a goods-list fragment. If a fragment already sits in the
 * container it is reused; otherwise one is created with goodsStatus -1 and added. Both the search
 * bar's callback and the tv_search button call search, which passes the keyword to the fragment
 * and asks it to load goods.
 */
package com.wellatra.smallstoregoods.goods.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.base.widget.SearchLayout;
import com.wellatra.smallstoregoods.R;

import unnamed.GoodsListFragment;

public class SearchGoodsActivity extends BaseActivity {


    public GoodsListFragment goodsFragment;
    public SearchLayout searchLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ecgoods_activity_search_goods);

        initTitleBar();
        initSearchLayout();

        initFragment();
    }

    public void initFragment() {
        // After recreation the framework restores the fragment in the container, so reusing it
        // avoids adding a second one.
        if (getFragmentManager().findFragmentById(R.id.rl_goods_list_fragment) instanceof GoodsListFragment) {
            goodsFragment = (GoodsListFragment) getFragmentManager().findFragmentById(R.id.rl_goods_list_fragment);
            return;
        }
        goodsFragment = new GoodsListFragment();

        Bundle args = new Bundle();
        // The search list is created with -1 as its goodsStatus.
        args.putInt("goodsStatus", -1);
        goodsFragment.setArguments(args);
        FragmentManager fragmentManager = this.getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.rl_goods_list_fragment, goodsFragment);
        // Allowing state loss lets the add go ahead even if the activity state has already been
        // saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public final void initTitleBar() {
        mNaviBarHelper.setNaviTitleRes(R.string.ecgoods_search_goods);
    }

    public final void initSearchLayout() {
        searchLayout = (SearchLayout) findViewById(R.id.sl_goods);
        searchLayout.setShapeForSearchView(getResources().getColor(R.color.eccommon_secondary_color8));
        searchLayout.hideSearchIcon();
        searchLayout.setHintText(getResources().getString(R.string.ecgoods_search_goods_hint),
                getResources().getColor(R.color.eccommon_main_color4));
        searchLayout.setOnSearchClickListener(new SearchLayout.OnSearchClickListener() {
            @Override
            public void onSearchClick(String paramString) {
                search(paramString);
            }
        });
        // The activity itself is the click listener; clicks arrive in onBtnClick.
        findViewById(R.id.tv_search).setOnClickListener(this);
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        if (v.getId() == R.id.tv_search) {
            // The button reads the current text from the search bar.
            search(searchLayout.getSearchTxt());
        }
    }


    public final void search(String searchKeyword) {
        // Searches made before a fragment exists are ignored.
        if (goodsFragment == null) {
            return;
        }
        goodsFragment.search(searchKeyword);
        goodsFragment.requestGoods();
    }
}
