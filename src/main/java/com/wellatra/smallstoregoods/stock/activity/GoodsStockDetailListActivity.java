/*
 * Shows one product's stock distribution, with a category picker in the navigation bar title.
 * onCreate reads the product id, sets up the bar and puts a GoodsStockDetailFragment into the
 * layout. When onCategoriesLoaded first gets a non-empty list, the category names fill a popup
 * that opens on a title tap. Picking an item updates the subtitle and passes the chosen CategoryVO
 * to the fragment. toggleArrow flips the expanded flag and the arrow drawable together: on setup,
 * on load, on opening the popup and on cancel.
 */
package com.wellatra.smallstoregoods.stock.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstorepublic.vo.CategoryVO;

import java.util.List;

import unnamed.CancelCallback;
import unnamed.DialogConfig;
import unnamed.GoodsStockDetailFragment;
import unnamed.ListUtils;
import unnamed.OnItemActionListener;

/**
 * 商品库存分布界面：列表
 */
public class GoodsStockDetailListActivity extends MvpBaseActivity {

    /**
     * 商品id
     */
    public Long productId;

    /**
     * 商品分类集合
     */
    public List<CategoryVO> categories;

    /**
     * 商品分类名称
     */
    public String[] categoryNames;

    /**
     * 标题右侧箭头是否处于展开状态
     */
    public boolean expanded = true;

    /**
     * Index into both categories and categoryNames; it starts at the first entry and becomes the
     * popup position the user picks.
     */
    public int selectedIndex = 0;

    /**
     * 当前选择的分类
     */
    public CategoryVO selectedCategory;

    /**
     * 库存分布
     */
    public GoodsStockDetailFragment fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecgoods_activity_goods_stock_detail);
        // Falls back to -1 when the launching intent has no productId extra.
        productId = getIntent().getLongExtra("productId", -1L);
        initNaviBar();
        addFragment();
    }

    @Override
    public void onNaviRightClick(View view) {
        super.onNaviRightClick(view);
    }

    @Override
    public void onNaviCenterClick(View view) {
        super.onNaviCenterClick(view);
        showPopup();
    }

    /**
     * 初始化添加库存分布界面
     */
    public final void addFragment() {
        fragment = GoodsStockDetailFragment.newInstance(true, productId);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.rl_goods_stock_detail, fragment);
        // Commits even after the activity's state is saved, so the change can be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 初始化导航栏
     */
    public final void initNaviBar() {
        mNaviBarHelper.setTitleRes(R.string.ecgoods_goods_stock_detail);
        mNaviBarHelper.resetTitleSize();
        // expanded starts true, so this first toggle leaves it false and shows the up arrow.
        toggleArrow();
    }

    /**
     * 刷新导航栏标题
     */
    public final void updateNaviTitle() {
        // Leaves selectedCategory and the subtitle as they are when the list is null or the index
        // is out of range.
        if (!ListUtils.isValidIndex(categories, selectedIndex)) return;
        selectedCategory = categories.get(selectedIndex);
        String txt = selectedCategory != null ? selectedCategory.getName() : "";
        mNaviBarHelper.setSubTitle(txt);
    }

    /**
     * 箭头上下切换
     */
    public void toggleArrow() {
        // Each call flips the state, so the arrow matches only while calls stay paired, like the
        // toggle on opening the popup and the one in its cancel callback.
        expanded = !expanded;
        int drawableRes = expanded ? R.drawable.eccommon_icon_solid_arrow_down : R.drawable.eccommon_icon_solid_arrow_up;
        mNaviBarHelper.setSubTitleDrawable(drawableRes);
    }

    /**
     * 显示排序/筛选菜单
     */
    public final void showPopup() {
        // Does nothing until category names exist and the navigation bar view is present.
        if (categoryNames == null || mNaviBarHelper == null || mNaviBarHelper.naviBar == null) return;
        toggleArrow();
        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        builder.setType(2);
        builder.setItems(categoryNames);
        builder.setMaxWidth(selectedIndex);
        builder.setCustomView(mNaviBarHelper.naviBar);
        builder.fullScreen();
        builder.setOnItemActionListener(new OnItemActionListener() {
            @Override
            public void onItemClick(View view, String actionText, int position) {
                // Positions follow categoryNames, which mirror categories by index: picking
                // position 1 of [A, B] sets selectedIndex 1 and selectedCategory B.
                selectedIndex = position;
                updateNaviTitle();
                if (selectedCategory != null)
                    fragment.setCategory(selectedCategory);
            }
        });
        builder.setCancelListener(new CancelCallback() {
            @Override
            public void onCancel() {
                toggleArrow();
            }
        });
        builder.build().show();
    }

    /**
     * 设置分类名字
     */
    public final void buildCategoryNames() {
        // Needs categories to be non-null; the names array has the same length and order.
        categoryNames = new String[categories.size()];
        CategoryVO temp;
        for (int i = 0; i < categories.size(); i++) {
            temp = categories.get(i);
            categoryNames[i] = temp.getName();
        }
    }

    public void onCategoriesLoaded(List<CategoryVO> categories) {
        // Takes only the first non-empty list; once categoryNames is built, later calls are
        // ignored.
        if (categoryNames == null && !ListUtils.isEmpty(categories)) {
            this.categories = categories;
            buildCategoryNames();
            updateNaviTitle();
            toggleArrow();
        }
    }

}
