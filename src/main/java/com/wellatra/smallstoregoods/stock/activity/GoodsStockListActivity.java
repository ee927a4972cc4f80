/*
 * Hosts the stock management list. onCreate sets the title and a search icon on the right of the
 * navigation bar, then places a GoodsStockFragment built with true in the layout. Tapping the
 * right icon opens the stock search screen through GoodsNavigator.
 */
package com.wellatra.smallstoregoods.stock.activity;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoregoods.R;

import unnamed.GoodsNavigator;
import unnamed.GoodsStockFragment;

/**
 * 二级页面：库存管理
 */
@Router
public class GoodsStockListActivity extends MvpBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecgoods_activity_goods_stock_list);
        initNaviBar();
        addFragment();
    }

    /**
     * 初始化导航栏
     */
    public final void initNaviBar() {
        mNaviBarHelper.setTitleRes(R.string.ecgoods_goods_stock_manage);
        mNaviBarHelper.setRightDrawable(R.drawable.eccommon_icon_search);
    }

    @SuppressLint("CommitTransaction")
    public final void addFragment() {
        // No reference to the fragment is kept, since this screen never calls into it.
        GoodsStockFragment fragment = GoodsStockFragment.newInstance(true);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.rl_goods_stock_list, fragment);
        // Commits even if the activity state has already been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onNaviRightClick(View view) {
        super.onNaviRightClick(view);
        GoodsNavigator.openGoodsStockSearch(this);
    }

}
