/*
 * Shows the filter screen for the retail goods list as a wrapping flexbox list of titles, text
 * items and level-one options. Choices are kept in selectedFilters, keyed by option type, so each
 * type holds at most one choice. A level-one item of level type 1 toggles on tap. An item of level
 * type 2 opens a dialog of level-two options, loading them through the presenter the first time.
 * Confirming turns the map into query params with the presenter and sends them, with the map and
 * the screen data, to RetailGoodsMainActivity through CallbackRegistry. It then closes the screen.
 * Earlier choices and data can be passed back in through intent extras to restore the screen.
 */
package com.wellatra.smallstoregoods.retailgoods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.widget.button.OperationButtonVO;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.ScreenDataVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenOneLevelVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenParam;
import com.wellatra.smallstoregoods.goods.vo.ScreenTitleVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelDataVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelVO;
import com.wellatra.smallstoregoods.retailgoods.presenter.RetailGoodsFilterPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ButtonBarBuilder;
import unnamed.CallbackRegistry;
import unnamed.DialogConfig;
import unnamed.FilterTitleDelegate;
import unnamed.ItemTypeResolver;
import unnamed.ListenerHolder;
import unnamed.ItemTypeAdapter;
import unnamed.OnItemClickListener;
import unnamed.OperationButtonGroup;
import unnamed.OperationButtonListener;
import unnamed.RetailGoodsFilterView;
import unnamed.ScreenLevelOneDelegate;
import unnamed.ScreenLevelTwoDelegate;
import unnamed.ScreenTwoLevelDialog;
import unnamed.StringItemDelegate;
import unnamed.StringUtils;

@PresenterInject(RetailGoodsFilterPresenter.class)
public class RetailGoodsFilterActivity extends MvpBaseActivity<RetailGoodsFilterPresenter> implements RetailGoodsFilterView {

    /**
     * Maps option type to the chosen value: a ScreenOneLevelVO for a toggle or a ScreenTwoLevelVO
     * from the dialog. Putting a choice under a type replaces the older one.
     */
    public Map<Integer, Object> selectedFilters = new HashMap<>();
    /**
     * The level-one item whose level-two list is being loaded; it is set in chooseLevelOne and
     * read in onLevelTwoLoaded and setSubLevelTwo.
     */
    public ScreenOneLevelVO selectedLevelOne;
    public RecyclerView filterList;
    public ItemTypeAdapter adapter;
    public LinearLayout buttonLayout;
    public ScreenDataVO screenData;

    public final void initConfirmButtons() {
        ButtonBarBuilder buttonBarBuilder = ButtonBarBuilder.ofType(1);
        buttonBarBuilder.addButtonNoStroke(getString(R.string.eccommon_text_reset), "reset");
        buttonBarBuilder.addButtonNoStroke(getString(R.string.eccommon_screen_sure), "sure");
        OperationButtonGroup group = new OperationButtonGroup(this);
        group.setButtons(buttonBarBuilder.build());
        buttonLayout.addView(group.getView());
        group.setListener(new OperationButtonListener() {
            @Override
            public void onOperationClick(OperationButtonVO buttonVO) {
                if (StringUtils.equals(buttonVO.getButtonType(), "reset")) {
                    // Hands the adapter's current items to the presenter; clearing the selection
                    // and closing happen in onReset.
                    presenter.resetFilter(adapter.getItems());
                } else if (StringUtils.equals(buttonVO.getButtonType(), "sure")) {
                    List<ScreenParam> screenParamVoList = presenter.buildQueryParams(selectedFilters);
                    // The result is sent before finish, so the list screen gets it even though
                    // this screen is closing.
                    returnFilterResult(screenParamVoList);
                    finish();
                }
            }
        });
        View buttonView = buttonLayout.findViewById(R.id.view_button);
        if (buttonView != null) buttonView.setVisibility(View.VISIBLE);
    }

    public final void initAdapter() {
        adapter = new ItemTypeAdapter();
        adapter.register(ScreenTitleVO.class, new FilterTitleDelegate());
        ListenerHolder<String> stringDelegate = new StringItemDelegate();
        stringDelegate.setListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(View itemView, int type, String object) {
                // The list is rebuilt from screenData's merged list, so it does nothing while
                // screenData is still null.
                if (screenData != null) {
                    presenter.updateSelection(screenData, false);
                    adapter.setItems(screenData.getMergeScreenList());
                }
            }
        });
        adapter.register(String.class, stringDelegate);
        ListenerHolder<ScreenOneLevelVO> screenLevelOneDelegate = new ScreenLevelOneDelegate();
        screenLevelOneDelegate.setListener(new OnItemClickListener<ScreenOneLevelVO>() {
            @Override
            public void onItemClick(View itemView, int type, ScreenOneLevelVO object) {
                toggleLevelOne(object);
            }
        });
        // Two delegates are registered for ScreenOneLevelVO. The resolver below picks one by
        // getLevelType: 1 toggles the item and 2 opens or loads its level-two options.
        adapter.registerType(ScreenOneLevelVO.class, 1, screenLevelOneDelegate);
        ListenerHolder<ScreenOneLevelVO> screenTwoLevelDelegate = new ScreenLevelTwoDelegate();
        screenTwoLevelDelegate.setListener(new OnItemClickListener<ScreenOneLevelVO>() {
            @Override
            public void onItemClick(View itemView, int type, ScreenOneLevelVO object) {
                chooseLevelOne(object);
            }
        });
        adapter.registerType(ScreenOneLevelVO.class, 2, screenTwoLevelDelegate);
        adapter.setTypeResolver(ScreenOneLevelVO.class, new ItemTypeResolver<ScreenOneLevelVO>() {
            @Override
            public int getItemType(int position, ScreenOneLevelVO screenOneLevelVO) {
                return screenOneLevelVO.getLevelType();
            }
        });
    }

    public final void readIntentExtras() {
        Serializable selectedFiltersSer = getIntent().getSerializableExtra("filterMap");
        // The cast is unchecked; keys must be Integer option types to match the puts below. When
        // the extra is missing, the empty map from the field stays.
        if (selectedFiltersSer != null && selectedFiltersSer instanceof Map)
            selectedFilters = (Map<Integer, Object>) selectedFiltersSer;
        Serializable screenDataSer = getIntent().getSerializableExtra("screenData");
        if (screenDataSer != null && screenDataSer instanceof ScreenDataVO)
            screenData = (ScreenDataVO) screenDataSer;
    }

    public final void initViews() {
        mNaviBarHelper.setTitle(getString(R.string.eccommon_filter));
        mNaviBarHelper.setLeftIcon(R.drawable.common_icon_close_page);
        filterList = (RecyclerView) findViewById(R.id.rv_filter);
        buttonLayout = (LinearLayout) findViewById(R.id.ll_buttons);
        // The adapter is built before it is attached, and the layout manager is set before data
        // arrives.
        initAdapter();
        initLayoutManager();
        filterList.setAdapter(adapter);
    }

    public final void initLayoutManager() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // Rows wrap and start at the left, so option chips flow like text and wrap onto new lines.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        filterList.setLayoutManager(layoutManager);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs right after super.finish so the screen leaves with the bottom exit animation.
        overridePendingTransition(-1, R.anim.bottom_dialog_exit);
    }

    public void setSubLevelTwo(List<ScreenTwoLevelVO> subWrapVOList) {
        // Each level-two item gets selectedLevelOne as its parent, which applyLevelTwo later needs
        // to find where to store the choice. selectedLevelOne must be non-null, which
        // onLevelTwoLoaded checks first.
        for (int i = 0; i < subWrapVOList.size(); i++)
            subWrapVOList.get(i).setParent(selectedLevelOne);
        selectedLevelOne.setSubTwoLevelList(subWrapVOList);
    }

    public final void returnFilterResult(List<ScreenParam> screenParamVoList) {
        Map<String, Object> result = new HashMap<>();
        result.put("queryNeedList", screenParamVoList);
        // The same map object is sent back, so the caller can pass it in again as "filterMap" to
        // restore these choices.
        result.put("filterMap", selectedFilters);
        result.put("filterData", screenData);
        CallbackRegistry.getInstance().dispatchTo(RetailGoodsMainActivity.class, result);
    }

    @Override
    public void onReset() {
        // Clears the choices, sends an empty param list so the main list drops all filters, then
        // closes the screen.
        selectedFilters.clear();
        adapter.notifyDataChanged();
        returnFilterResult(new ArrayList<ScreenParam>());
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecgoods_activity_retail_goods_filter);
        readIntentExtras();
        initViews();
        initConfirmButtons();
        // Without passed-in data the presenter loads it. Passed-in data with no saved choices
        // first gets a default selection from updateSelection(true), then is shown directly.
        if (screenData == null) {
            presenter.loadScreenData();
        } else {
            if (selectedFilters.isEmpty()) {
                presenter.updateSelection(screenData, true);
            }
            onScreenDataLoaded(screenData);
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    public final void toggleLevelOne(ScreenOneLevelVO levelOne) {
        // The item's current state picks the action: for an unselected item of type 3, the map
        // gets 3 -> item; tapping it again removes key 3.
        if (!levelOne.isSelected()) {
            selectedFilters.put(levelOne.getType(), levelOne);
        } else {
            selectedFilters.remove(levelOne.getType());
        }
        // The adapter gets the updated map before it redraws, so rows show the new selection.
        adapter.setFilterMap(selectedFilters);
        adapter.notifyDataChanged();
    }

    @Override
    public void onLevelTwoLoaded(ScreenTwoLevelDataVO levelTwoData) {
        // A result that arrives with no pending level-one item is dropped.
        if (selectedLevelOne == null) {
            return;
        }
        // With no level-two options, the user sees a toast and the item's list stays empty, so the
        // next tap loads again.
        if (levelTwoData == null || StringUtils.isEmptyList(levelTwoData.getSubConditionList())) {
            showToast(getString(R.string.ecgoods_goods_no_activity));
            return;
        }
        setSubLevelTwo(levelTwoData.getSubConditionList());
        // The list is now non-empty, so this call opens the dialog instead of loading again.
        chooseLevelOne(selectedLevelOne);
    }

    public final void showLevelTwoDialog(ScreenOneLevelVO screenOneLevelVO) {
        ScreenTwoLevelDialog screenTwoLevelDialog = new ScreenTwoLevelDialog();
        screenTwoLevelDialog.setOnTwoLevelSelectListener(new ScreenTwoLevelDialog.OnTwoLevelSelectListener() {
            @Override
            public void onSelect(ScreenTwoLevelVO screenTwoLevelVO) {
                applyLevelTwo(screenTwoLevelVO);
            }
        });
        screenTwoLevelDialog.setData(screenOneLevelVO);
        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        builder.setCustomView(screenTwoLevelDialog);
        // The dialog slides in from the bottom, in line with this screen's bottom exit.
        builder.setAnimationStyle(com.wellatra.base.R.style.dialog_bottom_animation);
        builder.build().show();
    }

    public final void applyLevelTwo(ScreenTwoLevelVO screenTwoLevelVO) {
        ScreenOneLevelVO parent = screenTwoLevelVO.getParent();
        // A level-two item without a parent cannot be stored and is ignored.
        if (parent == null) {
            return;
        }
        parent.setSelectedTwoLevelId(screenTwoLevelVO.getId());
        // Stored under the parent's type, replacing any toggle or earlier level-two choice for
        // that type.
        selectedFilters.put(parent.getType(), screenTwoLevelVO);
        ScreenTitleVO parentTitle = parent.getParent();
        if (parentTitle != null) {
            // Shows the path in the title row; for example, a parent "Size" and a choice "Large"
            // give "Size/Large".
            String showText = parent.getTitle() + "/" + screenTwoLevelVO.getTitle();
            parentTitle.setSelectedShowText(showText);
        }
        adapter.setFilterMap(selectedFilters);
        adapter.notifyDataChanged();
    }

    public final void chooseLevelOne(ScreenOneLevelVO levelOne) {
        // A cached level-two list opens the dialog at once. Otherwise the item is remembered and
        // loaded, and onLevelTwoLoaded calls back here.
        if (!StringUtils.isEmptyList(levelOne.getSubTwoLevelList())) {
            showLevelTwoDialog(levelOne);
        } else {
            selectedLevelOne = levelOne;
            presenter.loadLevelTwo(levelOne.getType(), levelOne.getId());
        }
    }

    @Override
    public void onScreenDataLoaded(ScreenDataVO screenData) {
        this.screenData = screenData;
        // The map is set before the items, so the first draw already shows restored choices. This
        // also runs directly from onCreate when data came through the intent.
        adapter.setFilterMap(selectedFilters);
        adapter.setItems(screenData.getMergeScreenList());
    }
}
