/*
 * Shows a horizontal strip of goods category tabs above an embedded goods list fragment, and
 * reloads that fragment for whichever category is chosen. The presenter delivers tabs to
 * showClassifyTabs, which prepends a synthetic "全部" tab with a null category id. Taps on the strip
 * and the result from the all-categories page both update the shared fields classifyId, goodsType,
 * position and selectedClassify, then call loadGoods. Exiting runs four reset calls on shared
 * billing and checkout state, and onDestroy runs the same calls.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellatra.base.common.dialog.DialogClickListener;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.contract.SelectGoodsTabContract$Presenter;
import com.wellatra.smallstoretrade.billing.presenter.SelectGoodsTabPresenter;
import com.wellatra.smallstoretrade.billing.vo.SelectGoodsTabVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsReporter;
import unnamed.BaseItemAdapter;
import unnamed.BillingApi;
import unnamed.CheckoutManager;
import unnamed.ActivityNavigator;
import unnamed.ClassifyAdapter;
import unnamed.DialogUtils;
import unnamed.BillGoodsListFragment;
import unnamed.RequestParams;
import unnamed.SelectGoodsTabView;
import unnamed.TradeDataCleaner;
import unnamed.TrackerManager;
import unnamed.WholeOrderDiscountManager;

@PresenterInject(SelectGoodsTabPresenter.class)
@Router
public class SelectGoodsListActivity extends MvpBaseActivity<SelectGoodsTabContract$Presenter> implements SelectGoodsTabView {
    public RecyclerView recyclerView;
    public ClassifyAdapter adapter;
    public BillGoodsListFragment goodsFragment;
    /**
     * Category id handed to loadGoods; null stands for the synthetic "全部" tab set in
     * showClassifyTabs.
     */
    public Long classifyId;
    /**
     * Every assignment in this class sets 5, so loadGoods always receives 5 from here.
     */
    public Integer goodsType;

    /**
     * Tab currently marked as selected; the click handler compares it by reference, and it becomes
     * null after a result with no selected entry.
     */
    public SelectGoodsTabVO selectedClassify;
    /**
     * Index in classifyList of the selected top-level tab, set by findSelectedClassify and used to
     * scroll the strip after a result.
     */
    public int position;
    /**
     * The same list object is given to ClassifyAdapter in initViews, so additions show after
     * notifyDataChanged; onActivityResult replaces it and re-passes it with setDataList.
     */
    public ArrayList<SelectGoodsTabVO> classifyList = new ArrayList<>();

    /**
     * For tabs [全部, A with children a1 and a2] where only a2 is selected, this sets position 1 and
     * classifyId to a2's id, and returns A.
     */
    public final SelectGoodsTabVO findSelectedClassify() {
        if (classifyList == null || classifyList.size() < 1) {
            return null;
        }

        SelectGoodsTabVO classifyChild;
        SelectGoodsTabVO selectClassify;
        for (int i = 0; i < classifyList.size(); i++) {
            selectClassify = classifyList.get(i);
            if (selectClassify.isSelected()) {
                position = i;
                classifyId = selectClassify.getClassifyId();
                goodsType = 5;
                return selectClassify;
            }
            // Only one level of children is searched; a selected child yields its own id but its
            // parent's index and object, so the strip highlights the parent.
            if (selectClassify.getChildrenClassify() != null && selectClassify.getChildrenClassify().size() > 0) {
                for (int j = 0; j < selectClassify.getChildrenClassify().size(); j++) {
                    classifyChild = selectClassify.getChildrenClassify().get(j);
                    if (classifyChild.isSelected()) {
                        position = i;
                        classifyId = classifyChild.getClassifyId();
                        goodsType = 5;
                        return selectClassify;
                    }
                }
            }
        }
        // With no match, position, classifyId and goodsType keep their previous values.
        return null;
    }

    /**
     * With zero goods in the cart the state is reset without a prompt; otherwise the user must
     * confirm, because leaving discards goods and customer data.
     */
    public void confirmExit() {
        if (BillingApi.getInstance().getTotalGoodsNum() == 0) {
            BillingApi.clearAll();
            CheckoutManager.clear();
            WholeOrderDiscountManager.reset();
            TradeDataCleaner.clear();
            finish();
        } else {
            // Cancel does nothing, so the activity and its cart stay as they were.
            DialogUtils.showCommonDialog(this, "确定要返回工作台？", "返回工作台将清空商品和客户信息", "确定", "取消", new DialogClickListener() {
                @Override
                public void onEnterClick(View v) {
                    BillingApi.clearAll();
                    CheckoutManager.clear();
                    WholeOrderDiscountManager.reset();
                    TradeDataCleaner.clear();
                    finish();
                }

                @Override
                public void onCancelClick(View v) {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onNaviLeftClick(View v) {
        confirmExit();
    }

    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        ActivityNavigator.startBillSearchGoods(this);
    }

    @Override
    public void onNaviRightSecondClick(View v) {
        super.onNaviRightSecondClick(v);
        ActivityNavigator.startGoodsScan(this);
    }


    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_bill_activity_select_goods);
        initGoodsFragment();
        TrackerManager.getInstance().setTrackPosition(1);
        initViews();
        requestFilterData();
        bindAdapterListener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // This also runs after confirmExit calls finish, so on that path the four resets happen
        // twice.
        BillingApi.clearAll();
        CheckoutManager.clear();
        WholeOrderDiscountManager.reset();
        TradeDataCleaner.clear();
        super.onDestroy();
    }

    public final void initViews() {
        mNaviBarHelper.setNaviTitle("选择商品");
        mNaviBarHelper.setRightIcon(R.drawable.eccommon_icon_search);
        mNaviBarHelper.setRightSecondIcon(R.drawable.eccommon_scan_gray);
        mNaviBarHelper.setUnderlineVisible(false);
        recyclerView = findViewById(R.id.rv_tab);
        // The adapter keeps the classifyList reference, so the strip reflects later changes to
        // that list.
        adapter = new ClassifyAdapter(this, classifyList);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    public final void initGoodsFragment() {
        goodsFragment = BillGoodsListFragment.newInstance(null);
        // Replaces whatever is in the flCommentList container, so the page holds one goods list
        // fragment.
        getFragmentManager().beginTransaction().replace(R.id.flCommentList, goodsFragment, "SelectGoodsListActivity").commit();
    }

    public final void bindAdapterListener() {
        adapter.setClickListener(new BaseItemAdapter.OnItemClickListener<SelectGoodsTabVO>() {
            @Override
            public void onItemClick(View view, SelectGoodsTabVO data, int position) {
                reportGoodsGroupTap();
                SelectGoodsTabVO classifyChecked = data;
                // The tapped tab's own id is used, so selecting a top-level tab lists that whole
                // category.
                classifyId = classifyChecked.getClassifyId();
                goodsType = 5;

                // With no previous selection, the tapped tab and its children are cleared and the
                // tab is selected; tapping the already selected tab changes no flags but still
                // reloads goods.
                if (selectedClassify == null) {
                    deselectClassify(classifyChecked);
                    classifyChecked.setSelected(true);
                } else if (selectedClassify != data) {
                    // 取消选中
                    deselectClassify(selectedClassify);
                    // 选中当前tab
                    classifyChecked.setSelected(true);
                }
                selectedClassify = classifyChecked;

                adapter.notifyDataChanged();
                // Here position is the tapped index passed to onItemClick, not the field.
                recyclerView.smoothScrollToPosition(position);
                goodsFragment.loadGoods(classifyId, goodsType);
            }
        });
    }

    //选中的全部置为 false
    public final void deselectClassify(SelectGoodsTabVO selectClassify) {
        if (selectClassify.isSelected()) {
            selectClassify.setSelected(false);
        }
        // Only direct children are cleared; deeper levels are not visited.
        if (selectClassify.getChildrenClassify() != null && selectClassify.getChildrenClassify().size() > 0) {
            for (int j = 0; j < selectClassify.getChildrenClassify().size(); j++) {
                SelectGoodsTabVO classifyChild = selectClassify.getChildrenClassify().get(j);
                if (classifyChild.isSelected()) {
                    classifyChild.setSelected(false);
                }
            }
        }
    }

    public final void requestFilterData() {
        RequestParams params = RequestParams.create();
        // Asks the presenter for tabs with the sceneFilterHiddenClassify flag set; results arrive
        // in showClassifyTabs.
        params.putParam("sceneFilterHiddenClassify", true);
        presenter.loadGoodsTab(params.getParams());
    }

    //全部分类埋点
    public final void reportGoodsGroupTap() {
        Map<String, Object> params = new HashMap<>();
        params.put("pagename", "openbill");
        params.put("elementid", "goodsgroup");
        params.put("eventtype", "tap");
        AnalyticsReporter.report(params);
    }

    public void onClickImageButtonMore(View v) {
        // The all-categories page is not in the tree: it is opened by its name.
        Intent intent = new Intent().setClassName(this, "com.wellatra.smallstoretrade.billing.activity.AllCategoriesListActivity");
        intent.putExtra("list", classifyList);
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.bottom_dialog_enter, R.anim.bottom_dialog_exit);
    }

    @Override
    public void showClassifyTabs(List<SelectGoodsTabVO> classifyTabs) {
        // A null result returns before the "全部" tab is added, so nothing is loaded; an empty list
        // still gets the "全部" tab alone and loads goods with a null id.
        if (classifyTabs == null) {
            return;
        }
        if (classifyTabs != null && classifyTabs.size() > 0) {
            classifyList.addAll(classifyTabs);
        }

        // The synthetic tab has no classify id and starts selected, so the first load lists goods
        // of every category.
        SelectGoodsTabVO tab = new SelectGoodsTabVO();
        tab.setSelected(true);
        tab.setTitle("全部");
        selectedClassify = tab;
        goodsType = 5;
        classifyId = null;


        // Inserting at index 0 keeps "全部" first, ahead of the server tabs.
        classifyList.add(0, tab);
        adapter.notifyDataChanged();
        goodsFragment.loadGoods(classifyId, goodsType);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 from onClickImageButtonMore with result code 2 is handled; other
        // results leave the tabs unchanged.
        if (requestCode == 1 && resultCode == 2) {
            // The old list object is still held by the adapter, so it is cleared before the field
            // points to the returned list.
            classifyList.clear();
            classifyList = (ArrayList<SelectGoodsTabVO>) data.getSerializableExtra("list");
            // This recomputes position, classifyId and goodsType from the returned flags before
            // the strip scrolls and goods reload.
            selectedClassify = findSelectedClassify();
            adapter.setDataList(classifyList);
            adapter.notifyDataChanged();
            recyclerView.smoothScrollToPosition(position);
            goodsFragment.loadGoods(classifyId, goodsType);
        }
    }
}
