/*
 * Lets the user edit the sale price and stock of each SKU of one goods item and save them.
 * onCreate builds the views, wires the clicks, reads the goods and a callback tag from the intent,
 * then asks the presenter for the SKU stock and prices, which arrive in onStockAndPriceLoaded and
 * fill the list adapter. The confirm click checks prices for source 2 goods before the presenter
 * saves all adapter items. onSuccess then asks the presenter to reload the goods, and
 * onSaveSuccess hands a goods object to the callback registered under the tag and closes the page.
 * The expanded field and the expand-all label are kept in step by updateExpandState.
 */
package com.wellatra.smallstoregoods.goods.activity;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.presenter.AlterPriceAndInventoryPresenter;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.SkuVO;
import com.wellatra.smallstoregoods.goods.vo.StockAndPriceVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AlterPriceAndInventoryView;
import unnamed.CallbackRegistry;
import unnamed.ImageLoader3;
import unnamed.LogUtils;
import unnamed.SkuItemBinder;
import unnamed.SkuItemHandler;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.TypedListAdapter;

/**
 * 改价改库存
 *
 */
@PresenterInject(AlterPriceAndInventoryPresenter.class)
public class AlterPriceAndInventoryActivity extends MvpBaseActivity<AlterPriceAndInventoryPresenter> implements AlterPriceAndInventoryView {

    public ImageView goodsImage;
    public TextView goodsNameText;
    public TextView expandAllText;
    public Button confirmButton;
    public RecyclerView priceAndInventoryList;
    public TypedListAdapter adapter;
    /**
     * True while the toggle shows collapse-all; onClick passes it to setAllExpanded, which flips
     * it.
     */
    public boolean expanded;
    public Drawable expandAllIcon, collapseAllIcon;
    public View dividerLine;
    public TextView tipsText;
    public GGoodsVO goods;
    /**
     * Key under which onSaveSuccess notifies CallbackRegistry, read from the intent's tag extra.
     */
    public String tag;

    public final void initViews() {
        mNaviBarHelper.setTitleRes(R.string.eccommon_alter_price_and_inventory);

        expandAllIcon = getResources().getDrawable(R.drawable.ecgoods_alter_price_expand_all);
        collapseAllIcon = getResources().getDrawable(R.drawable.ecgoods_alter_price_collapse_all);

        goodsImage = findViewById(R.id.iv_goods_image);
        goodsNameText = findViewById(R.id.tv_goods_name);
        expandAllText = findViewById(R.id.tv_expand_all);
        confirmButton = findViewById(R.id.bt_confirm);
        tipsText = findViewById(R.id.tv_tips);
        dividerLine = findViewById(R.id.view_line);

        priceAndInventoryList = findViewById(R.id.rv_goods_price_and_inventory);
        // Returning false from requestChildRectangleOnScreen keeps the list from scrolling itself
        // when a child view, such as one that gains focus, asks to be brought on screen.
        priceAndInventoryList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                return false;
            }
        });

        adapter = new TypedListAdapter();
        // Every adapter item is a SkuVO; the casts in onClick, setAllExpanded and
        // updateExpandAllState rely on that.
        adapter.register(SkuVO.class, new SkuItemBinder(), new SkuItemHandler(this, adapter));
        priceAndInventoryList.setAdapter(adapter);
    }

    public final void initGoodsData() {
        // The intent must carry a gGoods extra, since the later methods read goods without a null
        // check.
        goods = (GGoodsVO) getIntent().getSerializableExtra("gGoods");
        tag = getIntent().getStringExtra("tag");
        setupBaseView();

        ImageLoader3.ImageLoaderBuilder imageLoaderBuilder = ImageLoader3.with(this);
        imageLoaderBuilder.load(goods.getDefaultImageUrl());
        imageLoaderBuilder.into(goodsImage);
        goodsNameText.setText(goods.getTitle());
        // The line count is only known after layout, so the check is posted: a one-line title is
        // centered vertically, while a wrapped title keeps no gravity.
        goodsNameText.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = goodsNameText.getLineCount();
                goodsNameText.setGravity(lineCount > 1 ? Gravity.NO_GRAVITY : Gravity.CENTER_VERTICAL);
            }
        });
        // Source 2 goods show the tip and hide the divider; other goods clear and hide the tip and
        // show the divider.
        if (goods.getSource() == 2) {
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText(R.string.eccommon_alter_activty_hit);
            dividerLine.setVisibility(View.GONE);
        } else {
            tipsText.setVisibility(View.GONE);
            tipsText.setText("");
            dividerLine.setVisibility(View.VISIBLE);
        }
    }

    public final void loadStockAndPriceData() {
        // With an empty goods id no request is made and the list stays empty; the boolean tells
        // the presenter whether the goods is source 2.
        if (!StringUtils.isEmpty(goods.getGoodsId())) {
            if (goods.getSource() == 2) {
                //供货商商品
                presenter.loadStockAndPrice(goods.getGoodsId(), true);
            } else {
                presenter.loadStockAndPrice(goods.getGoodsId(), false);
            }
        }
    }

    public final void setClickListeners() {
        expandAllText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_expand_all) {
            // Passing the current state flips it: with expanded false, every SKU's isExpanded
            // becomes true and the label switches to collapse-all.
            setAllExpanded(adapter.getItems(), expanded);
        } else if (id == R.id.bt_confirm) {
            if (goods.getSource() == 2) {
                //供货商商品
                for (SkuVO skuVO : (List<SkuVO>) (List<?>) adapter.getItems()) {
                    // A SKU with lock status 1 must stay within its advised min and max, any other
                    // within its cost price and original price; an empty newSalePrice is not
                    // checked.
                    if (skuVO.getLockPriceStatus() != null && skuVO.getLockPriceStatus() == 1) {
                        if (!TextUtils.isEmpty(skuVO.newSalePrice) && (Double.parseDouble(skuVO.newSalePrice) < Double.parseDouble(skuVO.getAdviseSalePriceMin().toPlainString()) || Double.parseDouble(skuVO.newSalePrice) > Double.parseDouble(skuVO.getAdviseSalePriceMax().toPlainString()))) {
                            // The first out-of-range SKU shows a toast with its attribute values
                            // and allowed bounds, and returns before anything is saved. For
                            // example, a newSalePrice of 9.5 with an advised minimum of 10 stops
                            // here.
                            ToastUtils.showMessageToast(this, String.format(getString(R.string.eccommon_alter_price_hit),
                                    skuVO.getSkuAttrValueNameList() != null ? skuVO.getSkuAttrValueNameList() : "", skuVO.getAdviseSalePriceMin().toPlainString(), skuVO.getAdviseSalePriceMax().toPlainString()));
                            return;
                        }
                    } else {
                        if (!TextUtils.isEmpty(skuVO.newSalePrice) && (Double.parseDouble(skuVO.newSalePrice) < Double.parseDouble(skuVO.getCostPrice().toPlainString()) || Double.parseDouble(skuVO.newSalePrice) > Double.parseDouble(skuVO.getOriginalPrice().toPlainString()))) {
                            ToastUtils.showMessageToast(this, String.format(getString(R.string.eccommon_alter_price_hit),
                                    skuVO.getSkuAttrValueNameList() != null ? skuVO.getSkuAttrValueNameList() : "", skuVO.getCostPrice().toPlainString(), skuVO.getOriginalPrice().toPlainString()));
                            return;
                        }
                    }
                }
            }
            // 保存价格和库存
            presenter.saveSkuPriceAndStock(goods.getGoodsId(), adapter.getItems());
        }
    }

    public final void setExpandIconDrawable(Drawable drawable) {
        // setCompoundDrawables draws with the drawable's own bounds, so these are set to its
        // intrinsic size first; otherwise the icon would not appear.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        expandAllText.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Sets each SKU to the opposite of expanded, hands the same list back to the adapter so the
     * rows are redrawn, and records the new state.
     */
    public final void setAllExpanded(List<Object> skus, boolean expanded) {
        for (Object obj : skus) {
            SkuVO sku = (SkuVO) obj;
            sku.isExpanded = !expanded;
        }
        adapter.setItems(skus);
        updateExpandState(!expanded);
    }

    /**
     * Any one expanded SKU gives the collapse-all label; an empty list or all collapsed SKUs give
     * expand-all.
     */
    public void updateExpandAllState() {
        boolean isExpanded = false;
        for (Object obj : adapter.getItems()) {
            SkuVO sku = (SkuVO) obj;
            if (sku.isExpanded) {
                isExpanded = true;
                break;
            }
        }
        updateExpandState(isExpanded);
    }

    public final void updateExpandState(boolean expanded) {
        this.expanded = expanded;
        if (expanded) {
            setExpandIconDrawable(collapseAllIcon);
            expandAllText.setText(R.string.eccommon_alter_price_collapse_all);
        } else {
            setExpandIconDrawable(expandAllIcon);
            expandAllText.setText(R.string.eccommon_alter_price_expand_all);
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecgoods_activity_alter_price_and_inventory);
        // The views must exist before listeners and goods data are set, and goods must be read
        // before the load uses its id and source.
        initViews();
        setClickListeners();
        initGoodsData();
        loadStockAndPriceData();
    }

    public void setConfirmEnabled(boolean confirmEnabled){
        confirmButton.setEnabled(confirmEnabled);
    }

    @Override
    public void onStockAndPriceLoaded(StockAndPriceVO priceAndInventory) {
        // A null response or an empty SKU list leaves the adapter's current items in place.
        if (priceAndInventory != null && priceAndInventory.getSkuList() != null && !priceAndInventory.getSkuList().isEmpty()) {
            // SKUs of source 2 goods are flagged isSupplier before display; the list is then
            // copied into a List<Object>, the type the adapter's setItems takes.
            if (goods.getSource() == 2) {
                //供货商商品
                for (SkuVO skuVO : priceAndInventory.getSkuList()) {
                    skuVO.isSupplier = true;
                }
            }
            List<Object> list = new ArrayList<>();
            list.addAll(priceAndInventory.getSkuList());
            adapter.setItems(list);
        }
    }

    @Override
    public void onError(String errorMsg) {
        LogUtils.error(TAG, "oneError - " + errorMsg);
        showToast(errorMsg);
    }

    @Override
    public void onSuccess() {
        showToast(R.string.eccommon_alter_update_success);
        // After a save, the goods is fetched again with the same supplier flag that was used for
        // loading.
        if (goods.getSource() == 2) {
            //供货商商品
            presenter.loadGoods(goods.getGoodsId(), true);
        } else {
            //非供货商商品
            presenter.loadGoods(goods.getGoodsId(), false);
        }
    }

    @Override
    public void onSaveSuccess(GGoodsVO goods) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods", goods);
        // Callbacks registered under tag receive the goods in a map under the key goods, then the
        // page closes.
        CallbackRegistry.getInstance().notifyCallback(tag, params);
        finish();
    }
}
