/*
 * Hosts a four-page goods list with batch shelf management, a goods-type menu, search, an
 * add-goods entry and a two-level filter dialog. onCreate builds the views and four
 * GoodsListFragment pages, hands them to GoodsPagerHelper, and loads filter data only when the
 * filter permission is not denied. Filter choices go through the presenter and its
 * onScreenDataLoaded/onScreenTwoLevelLoaded callbacks into filterMap. onFilterChanged then turns
 * filterMap into screenParams for the visible page and resets the other pages. Batch mode is a
 * shared flag that gates the nav-bar clicks, while the bottom bar, select-all box and status text
 * act on whichever fragment getCurrentFragment returns.
 */
package com.wellatra.smallstoregoods.goods.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.reyun.tracking.sdk.Tracking;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.presenter.GoodsMainPresenter;
import com.wellatra.smallstoregoods.goods.vo.ScreenDataVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenOneLevelVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenParam;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelDataVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelVO;
import com.wellatra.smallstoregoods.goods.vo.ShopFxMarkUrlVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GoodsListFragment;
import unnamed.OnItemActionListener;
import unnamed.PermissionStore;
import unnamed.GoodsPagerHelper;
import unnamed.GoodsNavigator;
import unnamed.ListUtils;
import unnamed.ScreenFilterDialog;
import unnamed.GoodsMainView;
import unnamed.DialogConfig;

/**
 * 商品列表
 */
@PresenterInject(GoodsMainPresenter.class)
@Router
public class GoodsMainActivity extends MvpBaseActivity<GoodsMainPresenter> implements GoodsMainView {
    /**
     * Four pages, filled by addFragments before GoodsPagerHelper.create receives the array; the
     * pager's current index is used directly as an index into this array.
     */
    public Fragment[] fragments = new Fragment[4];
    /**
     * 标签切换帮助类
     */
    public GoodsPagerHelper goodsPagerHelper;
    /**
     * While true, the nav-bar center, search and filter clicks do nothing; it changes only through
     * setBatchMode.
     */
    public boolean isBatchMode;
    /**
     * 底部批量处理部分
     */
    public LinearLayout batchOperationLayout;
    public TextView goodsCountView, selectedCountView;
    public CheckBox allCheckBox;
    public TextView onShelfButton, lowerFrameButton;
    public RelativeLayout batchDealLayout;
    /**
     * 批量管理切换的时候的线
     */
    public View upLineView;
    /**
     * 已选商品计数文案里显示的商品状态
     */
    public String statusText = "";
    public ScreenFilterDialog screenDialog;

    /**
     * Top-level filter entries from the presenter; replaced only by non-empty loaded data, so it
     * stays empty without filter permission and showScreenDialog then opens nothing.
     */
    public List<Object> mergeScreenList = new ArrayList<>();
    /**
     * Filter type key mapped to the selected ScreenOneLevelVO or ScreenTwoLevelVO; replaced
     * wholesale by the dialog's confirmed map.
     */
    public Map<Integer, Object> filterMap = new HashMap<>();
    public ImageView addGoodsIcon;
    /**
     * Rebuilt on every confirm from filterMap and handed to the visible fragment; the list object
     * itself is reused, not replaced.
     */
    public List<ScreenParam> screenParams = new ArrayList<>();

    /**
     * 当前选中的商品类型
     */
    public int currentTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must exist before addFragments and the pager helper, since later calls read the
        // bottom-bar views and the pager index.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecgoods_activity_goods_main);
        updateNaviBar(false);
        initViews();
        addFragments();
        goodsPagerHelper = GoodsPagerHelper.create(this, (RelativeLayout) findViewById(R.id.rl_goods_list), fragments, getResources().getStringArray(R.array.ecgoods_goods_main_title_array));

        // Without filter permission mergeScreenList is never filled, which keeps the filter dialog
        // from opening.
        if (!PermissionStore.getInstance().isPermissionDenied("ecApp#work.goods#fillter")) {
          presenter.loadScreenData();
        }
    }

    public final void addFragments() {
        // Each page gets goodsStatus one less than its index, so page 0 receives -1 and page 3
        // receives 2.
        addFragment(-1, 0);
        addFragment(0, 1);
        addFragment(1, 2);
        addFragment(2, 3);
    }

    public final void initViews() {
        batchOperationLayout = (LinearLayout) findViewById(R.id.ll_batch_operation_show);
        goodsCountView = (TextView) findViewById(R.id.tv_goods_count);
        selectedCountView = (TextView) findViewById(R.id.tv_selected_goods_count);
        // Alpha 170 out of 255 makes the selected-count background partly transparent.
        selectedCountView.getBackground().setAlpha(170);
        batchDealLayout = (RelativeLayout) findViewById(R.id.rl_batch_deal);
        upLineView = findViewById(R.id.view_up_line);
        findViewById(R.id.tv_batch_deal).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        onShelfButton = (TextView) findViewById(R.id.tv_batch_on_shelf);
        onShelfButton.setOnClickListener(this);
        lowerFrameButton = (TextView) findViewById(R.id.tv_batch_lower_frame);
        lowerFrameButton.setOnClickListener(this);
        allCheckBox = (CheckBox) findViewById(R.id.all_checkbox_goods);
        allCheckBox.setOnClickListener(this);
        findViewById(R.id.ll_all_selected).setOnClickListener(this);
        findViewById(R.id.rl_bottom_operation).setOnClickListener(this);
        addGoodsIcon = (ImageView) findViewById(R.id.iv_icon_add_goods);
        addGoodsIcon.setOnClickListener(this);
        // The add icon appears only with the goods-creation permission, so onBtnClick never
        // receives its click without it.
        addGoodsIcon.setVisibility(PermissionStore.getInstance().hasPermission("ecApp#work.goods#new")? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one both add-goods launches use; only a successful return
        // reloads the visible page.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            GoodsListFragment goodsListFragment = getCurrentFragment();
            if (goodsListFragment != null) {
                goodsListFragment.refresh();
            }
        }
    }

    @Override
    public void onNaviCenterClick(View view) {
        if (!isBatchMode) {
            showTypeMenu();
        }
    }

    @Override
    public void onNaviRightClick(View view) {
        super.onNaviRightClick(view);
        if (!isBatchMode) {
            GoodsNavigator.openSearchGoods(this);
        }
    }

    @Override
    public void onNaviRightSecondClick(View view) {
        super.onNaviRightSecondClick(view);
        if (!isBatchMode) {
            showScreenDialog();
        }
    }

    @Override
    public void onScreenDataLoaded(ScreenDataVO data) {
        // Null or empty data keeps the previous list instead of clearing it.
        if (data != null && !ListUtils.isEmpty(data.getMergeScreenList())) {
            mergeScreenList = data.getMergeScreenList();
        }
    }

    public final void updateFilterIcon() {
        // Only the map's emptiness is checked, so a map holding null values still shows the
        // highlighted icon.
        mNaviBarHelper.setRightSecondIcon((filterMap != null && !filterMap.isEmpty()) ? R.drawable.eccommon_icon_blue_screen_type : R.drawable.ecgoods_icon_gray_screen_type);
    }

    /**
     * 点击上下架的按钮
     */
    public final void setOnShelfStatus(boolean isOnShelf) {
        GoodsListFragment fragment = getCurrentFragment();
        if (fragment != null) {
            // Maps on-shelf to 0 and off-shelf to 1 for the fragment's confirmation prompt.
            fragment.showPutAwayConfirm(isOnShelf ? 0 : 1);
        }
    }

    public final void updateNaviBar(boolean isBatchMode) {
        // Every call sets the title back to ecgoods_goods_main_title_all, including when batch
        // mode ends.
        mNaviBarHelper.setTitleRes(R.string.ecgoods_goods_main_title_all);
        mNaviBarHelper.setTitleDrawable(R.drawable.ecgood_icon_arrow_down);
        //当前店没有筛选权限，右侧按钮隐藏
        boolean isFilter = PermissionStore.getInstance().isPermissionDenied("ecApp#work.goods#fillter");
        // In batch mode, or when filtering is denied, -1 is passed instead of an icon resource.
        mNaviBarHelper.setRightSecondIcon(isBatchMode || isFilter ? -1 : R.drawable.ecgoods_icon_gray_screen_type);
        mNaviBarHelper.setRightDrawable(isBatchMode ? -1 : R.drawable.eccommon_icon_search);
        mNaviBarHelper.setLeftDrawable(isBatchMode ? -1 : R.drawable.common_icon_bar_left_back);
    }

    public final void showTypeMenu() {
        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        builder.setType(2);
        builder.setItems(getResources().getStringArray(R.array.ecgoods_goods_type_array));
        builder.fullScreen();
        // The current type index is passed to the builder here.
        builder.setMaxWidth(currentTab);
        builder.setOnItemActionListener(new OnItemActionListener() {
            @Override
            public void onItemAction(View view, String content, int position) {
                // Positions 0 to 2 each set the title to the tapped text, store the position in
                // currentTab and resort every page; any other position is ignored.
                if (position == 0) {
                    mNaviBarHelper.setTitle(content);
                    currentTab = 0;
                    refreshFragments(currentTab);
                } else if (position == 1) {
                    mNaviBarHelper.setTitle(content);
                    currentTab = 1;
                    refreshFragments(currentTab);
                } else if (position == 2) {
                    mNaviBarHelper.setTitle(content);
                    currentTab= 2;
                    refreshFragments(currentTab);
                }
            }
        });
        builder.build().show();
    }

    public final void showAddMenu() {
        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        builder.setType(2);
        builder.setItems(getResources().getStringArray(R.array.ecgoods_goods_type_array_add));
        builder.fullScreen();
        builder.setOnItemActionListener(new OnItemActionListener() {
            @Override
            public void onItemAction(View view, String content, int position) {
                if (position == 0) {
                   // The result comes back through onActivityResult with request code 100 and
                   // refreshes the visible page.
                   GoodsNavigator.openAddGoodsForResult(GoodsMainActivity.this, 100);
                } else if (position == 1) {
                    Tracking.setEvent("event_4");
                    // The URL arrives asynchronously through onShopFxMarkClicked, which opens it
                    // in a web view.
                    presenter.loadShopFxMarkUrl();
                }
            }
        });
        builder.build().show();
    }

    /**
     * The visible page gets true and the others false along with the new type. For example, with
     * the pager on index 2 and goodsType 1, only fragments[2] receives setSortOrder(1, true).
     */
    public void refreshFragments(int goodsType) {
        if (fragments == null) {
            return;
        }
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] instanceof GoodsListFragment) {
                if (i == goodsPagerHelper.getCurrentIndex()) {
                    ((GoodsListFragment) fragments[i]).setSortOrder(goodsType, true);
                } else {
                    ((GoodsListFragment) fragments[i]).setSortOrder(goodsType, false);
                }
            }
        }
    }

    public final void showScreenDialog() {
        // No filter data has loaded yet, or filtering is denied, so there is nothing to show.
        if (ListUtils.isEmpty(mergeScreenList)) {
            return;
        }
        // A fresh dialog each time, kept in the field so onScreenTwoLevelLoaded can push
        // second-level conditions into it.
        screenDialog = new ScreenFilterDialog();
        screenDialog.setOnScreenSelectListener(new ScreenFilterDialog.OnScreenSelectListener() {
            @Override
            public void onOneLevelSelected(ScreenOneLevelVO screenOneLevelVO) {
                onScreenOneLevelSelected(screenOneLevelVO);
            }

            @Override
            public void onConfirm(Map<Integer, Object> selectedFilters) {
                onFilterChanged(selectedFilters);
            }
        });
        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        builder.setCustomView(screenDialog);
        builder.setAnimationStyle(R.style.eccommon_dialog_screen_animation);
        builder.setWidth(-1);
        builder.build().show();
        // The data and the current selections are set after show, so the dialog opens with the
        // previously confirmed filters.
        screenDialog.setData(mergeScreenList, filterMap);
    }

    @Override
    public void onScreenTwoLevelLoaded(ScreenTwoLevelDataVO data) {
        // Empty or null second-level data leaves the dialog's current sub-conditions unchanged.
        if (data != null && !ListUtils.isEmpty(data.getSubConditionList())) {
            screenDialog.setSubConditionList(data.getSubConditionList());
        }
    }

    @Override
    public void onError(String s) {
        showToast(s);
    }

    @Override
    public void onBtnClick(View view) {
        super.onBtnClick(view);
        // The checks are independent ifs on the clicked view's id, so each click runs only the
        // branch matching that id.
        if (view.getId() == R.id.tv_batch_deal) {
            setBatchMode(true);
            // Status text and shelf buttons follow the pager index, which is locked while batch
            // mode disables the tabs.
            updateStatusText(goodsPagerHelper.getCurrentIndex());
        }

        if (view.getId() == R.id.tv_cancel) {
            setBatchMode(false);
            // Leaving batch mode also clears every selection in the current fragment.
            checkAllItems(false);
        }

        if (view.getId() == R.id.tv_batch_on_shelf) {
            setOnShelfStatus(true);
        }

        if (view.getId() == R.id.tv_batch_lower_frame) {
            setOnShelfStatus(false);
        }

        if (view.getId() == R.id.ll_all_selected) {
            // Tapping the row toggles against the box's current state.
            checkAllItems(!allCheckBox.isChecked());
        }

        if (view.getId() == R.id.all_checkbox_goods) {
            // Tapping the box itself has already toggled it, so its new state is applied as is.
            checkAllItems(allCheckBox.isChecked());
        }
        if (view.getId() == R.id.iv_icon_add_goods) {
            // Dispatch follows the type chosen in the menu, not the pager page: type 0 offers both
            // add options, type 1 opens add-goods directly, and type 2 goes straight to the shop
            // URL.
            switch (currentTab) {
                case 0: {
                    showAddMenu();
                    break;
                }
                case 1: {
                    GoodsNavigator.openAddGoodsForResult(this, 100);
                    break;
                }
                case 2: {
                    Tracking.setEvent("event_4");
                    presenter.loadShopFxMarkUrl();
                    break;
                }
            }

        }
    }

    public final void updateStatusText(int position) {
        // Page 1 shows only the off-shelf button, page 2 only the on-shelf button, and pages 0 and
        // 3 show both; other positions leave the text and buttons unchanged.
        switch (position) {
            case 0: {
                statusText = "";
                updateBottomButtons(true, true);
                break;
            }
            case 1: {
                statusText = "上架中";
                updateBottomButtons(false, true);
                break;
            }
            case 2: {
                statusText = "下架中";
                updateBottomButtons(true, false);
                break;
            }
            case 3: {
                statusText = "已售罄";
                updateBottomButtons(true, true);
                break;
            }
        }
    }

    /**
     * Entering batch mode on an empty list only shows a toast and changes nothing, while leaving
     * batch mode always applies. The view visibilities, pager state, nav bar and fragment are
     * switched together, and the select-all box is cleared each time.
     */
    public final void setBatchMode(boolean isBatch) {
        GoodsListFragment goodsListFragment = getCurrentFragment();
        if (goodsListFragment == null) {
            return;
        }
        if (isBatch&&goodsListFragment.isGoodsListEmpty()) {
            showToast(getResources().getString(R.string.ecgoods_no_need_deal_goods_tip));
        }else {
            isBatchMode = isBatch;
            batchOperationLayout.setVisibility(isBatch ? View.VISIBLE : View.GONE);
            upLineView.setVisibility(isBatch ? View.GONE : View.VISIBLE);
            batchDealLayout.setVisibility(isBatch ? View.GONE : View.VISIBLE);
            goodsPagerHelper.setBatchMode(isBatch);
            updateNaviBar(isBatch);
            goodsPagerHelper.setTabEnabled(!isBatch);
            setCheckBoxChecked(false);
            goodsListFragment.applyBatchMode(isBatch);
        }
    }

    /**
     * Sets the box first, then has the current fragment apply the same selection to its goods; it
     * does nothing when no list page is current.
     */
    public final void checkAllItems(boolean isALl) {
        GoodsListFragment goodsListFragment = getCurrentFragment();
        if (goodsListFragment == null) {
            return;
        }
        allCheckBox.setChecked(isALl);
        goodsListFragment.applyGoodsChange(isALl);
    }

    public void setCheckBoxChecked(boolean isChecked) {
        allCheckBox.setChecked(isChecked);
    }

    /**
     * Returns null when the pager index is out of range or the slot does not hold a
     * GoodsListFragment, so callers must null-check.
     */
    public final GoodsListFragment getCurrentFragment() {
        if (ListUtils.isValidIndex(fragments, goodsPagerHelper.getCurrentIndex())) {
            Fragment fragment = fragments[goodsPagerHelper.getCurrentIndex()];
            if (fragment instanceof GoodsListFragment) {
                return (GoodsListFragment) fragment;
            }
        }
        return null;
    }

    /**
     * The status is passed to the fragment only through its arguments bundle under the goodsStatus
     * key.
     */
    public final void addFragment(int goodsStatus, int index) {
        Fragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsStatus", goodsStatus);
        fragment.setArguments(bundle);
        fragments[index] = fragment;
    }

    /**
     * 显示商品总数
     */
    public void updateTotalCount(Long goodSumNumber) {
        goodsCountView.setText(getResources().getString(R.string.ecgoods_goods_total_count, ListUtils.nonNull(goodSumNumber).toString()));
    }

    public void updateBottomButtons(boolean showOnShelf, boolean showLowerFrame) {
        lowerFrameButton.setVisibility(showLowerFrame ? View.VISIBLE : View.GONE);
        onShelfButton.setVisibility(showOnShelf ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新已选商品计数
     */
    public void updateSelectedCount(int count) {
        // Combines the count with statusText, which is set when batch mode is entered; for
        // example, count 3 on page 1 is formatted with the on-shelf status word, while page 0
        // passes an empty status.
        selectedCountView.setText(getResources().getString(R.string.ecgoods_selected_goods_total_count, "" + count, statusText));
    }

    public boolean isAllChecked() {
        return allCheckBox.isChecked();
    }

    public List<ScreenParam> getScreenParams() {
        return screenParams;
    }

    public String getSelectedCountText() {
        return selectedCountView.getText().toString();
    }

    /**
     * 点击一级筛选数据
     */
    public void onScreenOneLevelSelected(ScreenOneLevelVO oneLevelVO) {
        // The presenter answers through onScreenTwoLevelLoaded, which fills the currently open
        // dialog.
        presenter.loadScreenTwoLevelData(oneLevelVO.getType(), oneLevelVO.getId());
    }


    /**
     * 筛选点击确定按钮
     */
    public void onFilterChanged(Map<Integer, Object> selectedFilters) {
        // A null map keeps the previous filters, but the parameters are still rebuilt and all
        // pages refreshed.
        if (selectedFilters != null) {
            filterMap = selectedFilters;
        }
        screenParams.clear();
        updateFilterIcon();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (fragment != null && fragment instanceof GoodsListFragment) {
                GoodsListFragment goodsListFragment = (GoodsListFragment) fragment;
                // Only the visible page is filtered and reloaded now; the others are only reset
                // through resetAndFilter.
                if (i == goodsPagerHelper.getCurrentIndex()) {
                    applyFilters(goodsListFragment);
                } else {
                    goodsListFragment.resetAndFilter();
                }
            }
        }
    }

    public final void applyFilters(GoodsListFragment goodsListFragment) {
        // Each non-null entry becomes one ScreenParam whose type is the map key. A
        // ScreenTwoLevelVO supplies both id and parent id, a ScreenOneLevelVO supplies only its
        // id, and any other value type yields a param with just the type. For example, the entry 3
        // mapped to a second-level item with id 12 and parent 5 gives type 3, filterId 12 and
        // parentId 5.
        for (Map.Entry<Integer, Object> entry : filterMap.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }

            ScreenParam screenParam = new ScreenParam();
            screenParam.setFilterType(entry.getKey());
            if (value instanceof ScreenTwoLevelVO) {
                screenParam.setFilterId(((ScreenTwoLevelVO) value).getId());
                screenParam.setParentId(((ScreenTwoLevelVO) value).getParentId());
            }
            if (value instanceof ScreenOneLevelVO) {
                screenParam.setFilterId(((ScreenOneLevelVO) value).getId());
            }
            screenParams.add(screenParam);
        }
        // Parameters are set before requestGoods so the reload uses the new filters.
        goodsListFragment.setScreenParams(screenParams);
        goodsListFragment.requestGoods();
    }

    @Override
    public void onShopFxMarkClicked(ShopFxMarkUrlVo markUrlVo) {
        // Opens the URL returned by the presenter's shop mark request in a web view under a fixed
        // title.
        WebviewGoodsActivity.startWebView(this, "选品市场", markUrlVo.getUrl(), true);
    }
}
