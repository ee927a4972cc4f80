/*
 * Lets the user pick a goods category and then a sub-category, and returns both. onCreate places
 * the category fragment, seeded with the caller's preselected category. The first category
 * selection creates the sub-category fragment with that category and the caller's preselected
 * sub-category, and later selections only update it. The right navigation button returns both
 * choices with result code 100, but only once both fragments exist and each has a selection.
 */
package com.wellatra.smallstoregoods.goods.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;

import unnamed.BaseFragment4;
import unnamed.GoodsCategoryFragment;
import unnamed.GoodsSubCategoryFragment;

/**
 * 商品类目入口页面
 *
 */
public class GoodsCategoryActivity extends MvpBaseActivity implements GoodsCategoryFragment.OnCategorySelectedListener {

    public GoodsCategoryFragment categoryFragment;

    public GoodsSubCategoryFragment subCategoryFragment;

    public FragmentManager fragmentManager;

    public final void initFragments() {
        categoryFragment = new GoodsCategoryFragment();
        Bundle params = new Bundle();
        // The caller's preselected category is passed through as is and is null when the intent
        // has no such extra.
        params.putSerializable("selectedCategory", getIntent().getSerializableExtra("selectedCategory"));
        categoryFragment.setArguments(params);
        categoryFragment.setOnCategorySelectedListener(this);
    }

    public final void initNaviBar() {
        mNaviBarHelper.setTitleText("商品类目");
        mNaviBarHelper.setRightText("完成", getResources().getColor(R.color.eccommon_secondary_color1));
        mNaviBarHelper.setLeftIcon(R.drawable.ecgoods_icon_black_back_arrow);
    }

    /**
     * The fragment manager is fetched once and cached. commitAllowingStateLoss lets the replace go
     * through even after the activity state is saved, at the cost of the change being lost if that
     * state is restored.
     */
    public final void replaceFragment(int id, BaseFragment4 fragment) {
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(id, fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecgoods_activity_goods_category);

        initNaviBar();
        initFragments();
        replaceFragment(R.id.rl_goods_category, categoryFragment);
    }

    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        // Without both a category and a sub-category selected, the click does nothing and the page
        // stays open.
        if (categoryFragment != null && subCategoryFragment != null
                && categoryFragment.getSelectedCategory() != null && subCategoryFragment.getSelectedSubCategory() != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("goodsCategory", categoryFragment.getSelectedCategory());
            resultIntent.putExtra("goodsSubCategory", subCategoryFragment.getSelectedSubCategory());
            setResult(100, resultIntent);
            finish();
        }
    }

    @Override
    public void onCategorySelected(int position, GoodsCategoryVO goodsCategory) {
        // The sub-category fragment is built only on the first selection, so the caller's
        // preselected sub-category is passed only then; later selections reuse the fragment
        // through updateCategory.
        if (subCategoryFragment == null) {
            subCategoryFragment = new GoodsSubCategoryFragment();
            Bundle params = new Bundle();
            params.putSerializable("selectedCategory", goodsCategory);
            params.putSerializable("selectedSubCategory", getIntent().getSerializableExtra("selectedSubCategory"));
            subCategoryFragment.setArguments(params);
            replaceFragment(R.id.rl_goods_sub_category, subCategoryFragment);
        } else {
            subCategoryFragment.updateCategory(goodsCategory);
        }
    }
}
