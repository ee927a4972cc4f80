/*
 * Edits a product's price and stock, either as one shared price and total stock or per SKU once
 * multiple specs are set. onCreate loads the params passed in through the intent, builds a
 * RecyclerView whose row binders and helpers call back into this activity, and hands the starting
 * values to the presenter. The activity keeps its own working copy in priceInfo, totalStockInfo,
 * skuList and selectedSkuList, which view and helper callbacks update. Stock changes go through a
 * bottom dialog routed by editType and position. The right nav button validates, copies the
 * working state into params and returns it with result code 100, while back asks before leaving.
 */
package com.wellatra.smallstoregoods.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import com.wellatra.smallstoregoods.goods.presenter.GoodsEditPriceStockPresenter;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsMultiSkuSetVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsPriceVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsTotalStockVO;
import com.wellatra.smallstoregoods.goods.vo.SkuInfoVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.KeyboardUtils;
import unnamed.MultiTypeAdapter;
import unnamed.GoodsPriceViewBinder;
import unnamed.ListenerHolder;
import unnamed.GoodsTotalStockViewBinder;
import unnamed.GoodsMultiSkuSetViewBinder;
import unnamed.StockChangeDialog;
import unnamed.OnItemClickListener;
import unnamed.SkuItemAdapter;
import unnamed.DialogDismissListener;
import unnamed.PriceStockView;
import unnamed.GoodsNavigator;
import unnamed.GoodsPriceHelper;
import unnamed.TrackUtils;
import unnamed.GoodsTotalStockHelper;
import unnamed.ListUtils;
import unnamed.SkuPriceStockEditor;
import unnamed.DialogConfig;

/**
 * 商品编辑：价格、库存
 */
@PresenterInject(GoodsEditPriceStockPresenter.class)
public class GoodsEditPriceStockActivity extends MvpBaseActivity<GoodsEditPriceStockPresenter>
        implements SkuPriceStockEditor.SkuSummaryListener, PriceStockView, GoodsPriceHelper.OnPriceChangeListener,
        GoodsTotalStockHelper.OnTotalStockChangeListener {

    public RecyclerView recyclerView;
    public MultiTypeAdapter adapter;
    public SkuPriceStockEditor skuEditHelper;       // sku编辑辅助类
    public GoodsPriceHelper priceHelper;          // 价格条辅助类
    public GoodsTotalStockHelper stockHelper;          // 库存条辅助类

    public EditPriceStockParamsVO params;           // 来自其他页面的参数（含预设值）

    public GoodsPriceVO priceInfo = new GoodsPriceVO();           // 价格信息（手机端维护这份信息，提交时转换为params）
    public GoodsTotalStockVO totalStockInfo = new GoodsTotalStockVO();       // 总库存信息
    public GoodsMultiSkuSetVO multiSkuSetInfo = new GoodsMultiSkuSetVO();       // 多规格设置信息
    public List<Object> itemList = new ArrayList<>();
    public List<SkuInfoVO> skuList = new ArrayList<>();            // sku全量列表信息
    /**
     * Set by the row click listeners before the stock dialog opens, so the dialog can refresh that
     * same row once a change is applied.
     */
    public int position;                            // 当前操作对象的索引
    public int editType;                            // 当前编辑操作的类型：1单个sku;2总库存
    public SkuInfoVO selectedSku;                   // 当前编辑的sku对象
    /**
     * Spec choices returned from the multi-spec page; they are passed back to that page when it is
     * reopened and copied into params on submit.
     */
    public List<SkuResponse> selectedSkuList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecgoods_activity_goods_edit_price_stock);

        // Must run before initAdapters, which reads params.isMultiSku() and params.isCanEditSku()
        // while building the SKU rows.
        readIntentParams();
        initNaviBar();
        initAdapters();

        // 保存初始化数据
        presenter.savePriceAndStock(priceInfo, totalStockInfo, multiSkuSetInfo, params);

        // 打点
        TrackUtils.trackPage("pricestock_page");
    }

    /**
     * - 处理规格设置的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter gets the working lists and params so it can handle the result of the
        // multi-spec page.
        presenter.handleSkuResult(requestCode, resultCode, data, itemList, skuList, params);
    }

    public final void readIntentParams() {
        Serializable serializable = getIntent().getSerializableExtra("editPriceStockParams");
        // A missing extra or one of another type falls back to empty params, so later params calls
        // never see null; instanceof is already false for null.
        if (serializable == null || !(serializable instanceof EditPriceStockParamsVO)) {
            params = new EditPriceStockParamsVO();
        } else {
            params = (EditPriceStockParamsVO) serializable;
        }
    }

    public final void initNaviBar() {
        mNaviBarHelper.setTitle("价格库存");
        mNaviBarHelper.setRightText("完成", getResources().getColor(R.color.eccommon_color_686adb));
        mNaviBarHelper.setLeftIcon(R.drawable.ecgoods_icon_black_back_arrow);
    }

    public final void initRecyclerView() {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(GoodsEditPriceStockActivity.this);
                // Returning false leaves the touch unconsumed, so the list still scrolls and
                // handles clicks after the keyboard is hidden.
                return false;
            }
        });
    }

    public final void initAdapters() {
        // The view must be assigned before initRecyclerView attaches its touch listener to it.
        recyclerView = (RecyclerView) findViewById(R.id.rv_price_stock);
        initRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter();

        // 商品价格
        priceHelper = new GoodsPriceHelper(this);
        adapter.register(GoodsPriceVO.class, new GoodsPriceViewBinder(), priceHelper);

        // 商品总库存
        stockHelper = new GoodsTotalStockHelper(this);
        ListenerHolder<GoodsTotalStockVO> holder = new GoodsTotalStockViewBinder();
        holder.setOnItemClickListener(new OnItemClickListener<GoodsTotalStockVO>() {
            @Override
            public void onItemClick(View view, int position, GoodsTotalStockVO data) {
                GoodsEditPriceStockActivity.this.position = position;
                // editType 2 marks a total-stock edit, and a null stock opens the dialog at 0.
                editType = 2;
                showStockEditDialog(data.getAvailableStockNum() == null ? 0 : data.getAvailableStockNum());
            }
        });
        adapter.register(GoodsTotalStockVO.class, holder, stockHelper);

        // 多规格设置
        ListenerHolder<GoodsMultiSkuSetVO> multiHolder = new GoodsMultiSkuSetViewBinder();
        multiHolder.setOnItemClickListener(new OnItemClickListener<GoodsMultiSkuSetVO>() {
            @Override
            public void onItemClick(View view, int position, GoodsMultiSkuSetVO data) {
                TrackUtils.trackEvent("pricestock_page","multi-specification_button", null);
                // Before leaving for the multi-spec page, the price and stock rows become editable
                // and the SKU rows do not.
                applyHelperState(true, false);

                // 跳转到多规格设置页面
                GoodsNavigator.openMultiSkuSet(GoodsEditPriceStockActivity.this, selectedSkuList, params.getCategoryId());
            }
        });
        adapter.register(GoodsMultiSkuSetVO.class, multiHolder);

        // 多规格每个sku price和stock信息
        skuEditHelper = new SkuPriceStockEditor(findViewById(R.id.rl_root), this, params.isMultiSku(), this);
        ListenerHolder<SkuInfoVO> skuHolder = new SkuItemAdapter();
        // Tapping a SKU row records its index and object and marks editType 1 for the dialog
        // callback.
        skuHolder.setOnItemClickListener(new OnItemClickListener<SkuInfoVO>() {
            @Override
            public void onItemClick(View view, int position, SkuInfoVO data) {
                GoodsEditPriceStockActivity.this.position = position;
                selectedSku = data;
                editType = 1;
                showStockEditDialog(data.getHandleAvailableStockNum());
            }
        });
        adapter.register(SkuInfoVO.class, skuHolder, skuEditHelper);
        // The canEditSku flag from params goes to the adapter as extra data for its binders.
        adapter.setExtra(params.isCanEditSku());

        recyclerView.setAdapter(adapter);
    }

    public final void showStockEditDialog(int stockNum) {
        TrackUtils.trackEvent("pricestock_page","changestock", null);
        // The dialog starts from the current stock and caps it at 999999; it reports a change
        // amount, not the new total.
        StockChangeDialog dialog = new StockChangeDialog(this, R.style.eccommon_bottom_sheet_edit, stockNum, 999999);
        dialog.setOnStockChangeListener(new StockChangeDialog.OnStockChangeListener() {
            @Override
            public void onStockChanged(int changeNum) {
                // The new value is the old one plus the change, for example old 20 and change -5
                // gives 15. Total stock goes through onTotalStockChanged, and a SKU goes through
                // skuEditHelper.updateStock.
                if (editType == 2) {
                    int oldStock = totalStockInfo.getAvailableStockNum() == null ? 0 : totalStockInfo.getAvailableStockNum();
                    GoodsEditPriceStockActivity.this.onTotalStockChanged(oldStock + changeNum);
                } else if (editType == 1 && selectedSku != null) {
                    int oldStock = selectedSku.getHandleAvailableStockNum();
                    skuEditHelper.updateStock(selectedSku, oldStock + changeNum);
                }
                // Only the row that opened the dialog is redrawn, using the index saved at click
                // time.
                adapter.refreshItem(position);
            }

            @Override
            public void onStockExceeded() {
                showToast("库存不可大于999999");
            }
        });
        dialog.show();
    }

    public final void setListBackground(boolean isSetMulti) {
        // The list is white when multiple specs are set and uses the secondary background
        // otherwise.
        recyclerView.setBackgroundColor(getResources().getColor(isSetMulti ? R.color.white : R.color.eccommon_secondary_color6));
    }

    public final void showExitConfirmDialog() {
        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        builder.setStyle(1);
        builder.setMessage("规格信息未保存，确认返回?");
        builder.setConfirmText(getResources().getString(R.string.eccommon_sure));
        builder.setCancelText(getResources().getString(R.string.eccommon_cancel));
        builder.setOnConfirmListener(new DialogDismissListener() {
            @Override
            public void onClick(View btn) {
                finish();
            }
        });
        builder.build().show();
    }


    ////////////////////////////// 处理导航条

    // 点击返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the page only closes through the dialog's
        // confirm button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirmDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNaviLeftClick(View v) {
        // 点击返回左上角
        showExitConfirmDialog();
    }

    @Override
    public void onNaviRightClick(View v) {
        // Multi-spec mode is judged by whether skuList is non-empty; if validation fails, the page
        // stays open and nothing is written to params.
        if (!presenter.validatePriceAndStock(!ListUtils.isEmpty(skuList), priceInfo, totalStockInfo, skuList)) {
            return;
        }

        fillParams();

        // 结束当前页
        Intent intent = new Intent();
        intent.putExtra("editPriceStockParams", params);
        // The result uses the same extra key the params arrived under, with result code 100.
        setResult(100, intent);
        finish();
    }

    /**
     * 整合数据组装到params中
     */
    public void fillParams() {
        // 商品价格数据
        params.setMaxSalePrice(priceInfo.getMaxSalePrice());
        params.setMinSalePrice(priceInfo.getMinSalePrice());
        params.setStockNum(totalStockInfo.getAvailableStockNum());
        params.setSelectedSkuList(selectedSkuList);

        // sku全量列表
        boolean isMulti = !ListUtils.isEmpty(skuList);
        // 单规格时需要手动生成skuInfoList的数据
        if (!isMulti) {
            List<SkuInfoVO> list;
            SkuInfoVO skuInfo;
            // For a single spec, a fresh one-item list is built when params was multi-SKU or had
            // no list; otherwise the first existing entry is reused, so its other fields are kept.
            if (params.isMultiSku() || ListUtils.isEmpty(params.getSkuInfoList())) {
                list = new ArrayList<>();
                skuInfo = new SkuInfoVO();
                list.add(skuInfo);
            } else {
                list = params.getSkuInfoList();
                skuInfo = list.get(0);
            }

            // The max price is used as the single price; onPriceChanged sets min and max to the
            // same value.
            skuInfo.setSalePrice(priceInfo.getMaxSalePrice());
            // 库存也要单独处理
            skuInfo.setAvailableStockNum(totalStockInfo.getAvailableStockNum());
            params.setSkuInfoList(list);
        } else {
            params.setSkuInfoList(skuList);
        }
        // The flag is overwritten to match the list just written, keeping the two consistent for
        // the caller.
        params.setMultiSku(isMulti);
    }

    ////////////////////////////// 重点刷新价格库存整条信息

    // 多规格设置回调函数
    @Override
    public void onMultiSkuSet(List<SkuInfoVO> skuList, List<Object> res, List<SkuResponse> selectedSkuList, boolean isFirstSetMultiSku) {
        // The flag passed in is stored as the multi-spec row's state and also drives row
        // editability and background below.
        multiSkuSetInfo.setAlreadySetMultiSku(isFirstSetMultiSku);
        this.skuList = skuList;
        this.itemList = res;
        this.selectedSkuList = selectedSkuList;

        // 多规格sku list传入
        skuEditHelper.setSkuList(skuList);

        // 如果isFirstSetMultiSku == true，显示编辑态；否则恢复默认；
        applyHelperState(isFirstSetMultiSku, isFirstSetMultiSku);
        // The adapter's items are replaced with the new list built for the chosen specs.
        adapter.setItems(res);
        setListBackground(isFirstSetMultiSku);
    }

    // 显示提示信息
    @Override
    public void showMessage(String errorMessage) {
        showToast(errorMessage);
    }

    /**
     * 设置价格、库存条目和sku条目的enable状态
     */
    public final void applyHelperState(boolean isSetMultiSku, boolean isEnable) {
        // The price and stock rows follow isSetMultiSku, and the SKU rows follow isEnable, so the
        // two can differ, as in the click handler above.
        priceHelper.setEditable(isSetMultiSku);
        stockHelper.setEditable(isSetMultiSku);
        skuEditHelper.setEditable(isEnable);
    }

    /**
     * 接口回调设置统一价格
     */
    @Override
    public void onPriceChanged(BigDecimal price) {
        // A shared price sets min and max to the same value, so the range collapses to one price.
        priceInfo.setMaxSalePrice(price);
        priceInfo.setMinSalePrice(price);
        priceInfo.setCanEdit(true);
    }

    /**
     * 接口回调设置总库存
     */
    @Override
    public void onTotalStockChanged(Integer stockNum) {
        totalStockInfo.setAvailableStockNum(stockNum);
        totalStockInfo.setCanEdit(true);
        // A manual total-stock change marks the row editable and length-limited, as
        // setPriceAndStock does when inventory editing is allowed.
        totalStockInfo.setLimitLength(true);
    }

    // 接口回调初始化价格库存信息
    @Override
    public void setPriceAndStock(BigDecimal minPrice, BigDecimal maxPrice, Integer totalStockNum, boolean isCurrentUserInv, boolean isCurrentUser) {
        priceInfo.setMaxSalePrice(maxPrice);
        priceInfo.setMinSalePrice(minPrice);
        // The price row's editable flag and the stock row's editable and length-limit flags come
        // from the two booleans passed in.
        priceInfo.setCanEdit(isCurrentUser);

        totalStockInfo.setAvailableStockNum(totalStockNum);
        totalStockInfo.setCanEdit(isCurrentUserInv);
        totalStockInfo.setLimitLength(isCurrentUserInv);
    }

    /**
     * sku价格库存编辑回调总计
     */
    @Override
    public void onSkuSummaryChanged(BigDecimal maxPrice, BigDecimal minPrice, int stockSum) {
        // SKU totals are shown in the shared rows with both edit flags false, so they stay
        // read-only. The parameter order is swapped to match setPriceAndStock's (min, max).
        setPriceAndStock(minPrice, maxPrice, stockSum, false, false);
        // Rows 0 and 1 are redrawn on the assumption that the price row comes first and the stock
        // row second in the adapter.
        adapter.refreshItem(0);
        adapter.refreshItem(1);
    }
}
