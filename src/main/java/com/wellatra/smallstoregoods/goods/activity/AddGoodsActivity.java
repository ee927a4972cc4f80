/*
 * Screen for creating a product: the user enters a name, picks a category, edits price and stock,
 * adds main and detail images, and submits from the top-right action. Two image fragments share
 * one picker and report uploads back through this activity. Category and price-stock edits return
 * through onActivityResult and presenter callbacks. Freight template and delivery type are loaded
 * by two extra presenters at start. Price and stock can only be opened after a sub-category is
 * chosen, and choosing a category clears earlier price-stock data.
 */
package com.wellatra.smallstoregoods.goods.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.reyun.tracking.sdk.Tracking;
import com.wellatra.base.common.upload.Result;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.model.response.DeliveryTypeResponse;
import com.wellatra.smallstoregoods.goods.model.response.FreightTemplateItemResponse;
import com.wellatra.smallstoregoods.goods.model.response.FreightTemplateResponse;
import com.wellatra.smallstoregoods.goods.presenter.AddGoodsPresenter;
import com.wellatra.smallstoregoods.goods.presenter.DeliveryTypePresenter;
import com.wellatra.smallstoregoods.goods.presenter.FreightTemplatePresenter;
import com.wellatra.smallstoregoods.goods.vo.AddGoodsResponseVO;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;
import com.wellatra.smallstoregoods.goods.vo.PendingSaveGoodsVO;
import com.wellatra.smallstoregoods.widget.goods.GoodsCellLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.BaseFragment4;
import unnamed.DeliveryTypeCallback;
import unnamed.DetailImageFragment;
import unnamed.DialogConfig;
import unnamed.DialogDismissListener;
import unnamed.FreightTemplateCallback;
import unnamed.GoodsCategoryCallback;
import unnamed.GoodsNavigator;
import unnamed.ImageFragment;
import unnamed.ImagePicker;
import unnamed.ImageUploadView;
import unnamed.PriceFormatter;
import unnamed.TrackUtils;
import unnamed.UploadResultCallback;

/**
 * @fileName AddGoodsActivity
 * @description : 添加商品
 */
@PresenterInject(AddGoodsPresenter.class)
@Router
public class AddGoodsActivity extends MvpBaseActivity<AddGoodsPresenter> implements ImageUploadView,
        ImagePicker.ResultListener, GoodsCellLayout.OnCellClickListener, GoodsCategoryCallback, FreightTemplateCallback,
        DeliveryTypeCallback {
    /**
     * Time of the last accepted submit tap in milliseconds; starts at 0, so the first tap always
     * passes.
     */
    public long lastClickTime;

    /**
     * One picker shared by both image fragments; it must exist before they are set up.
     */
    public ImagePicker imageSelector;

    /** 图片上传结果回调 */
    public UploadResultCallback uploadCallback;

    public ImageFragment goodsImageFragment;
    public DetailImageFragment detailImageFragment;

    public EditText goodsNameEdit;
    public GoodsCellLayout categoryCell;
    public GoodsCellLayout priceStockCell;
    public RelativeLayout priceStockLayout;
    public TextView priceText;
    public TextView stockText;
    public GoodsCellLayout freightCell;

    /**
     * Price and stock settings passed to the editor; replaced whole by updatePriceStockParams and
     * cleared whenever the category changes.
     */
    public EditPriceStockParamsVO priceStockParams = new EditPriceStockParamsVO();
    /**
     * Last chosen category pair; the sub-category gates opening price and stock and supplies its
     * category id.
     */
    public GoodsCategoryVO selectedCategory;
    public GoodsCategoryVO selectedSubCategory;
    /**
     * Default freight template from the loaded list; stays null if none arrives and is submitted
     * as it is.
     */
    public FreightTemplateItemResponse freightTemplate;
    public DeliveryTypeResponse deliveryType;

    public FragmentManager fragmentManager;
    /**
     * Extra presenters besides the injected one, each given this activity as its view in onCreate.
     */
    public FreightTemplatePresenter freightTemplatePresenter = new FreightTemplatePresenter();
    public DeliveryTypePresenter deliveryTypePresenter = new DeliveryTypePresenter();
    /**
     * Set at start and on success; their difference in whole seconds is tracked as creation time.
     */
    public long startTime ;
    public long endTime;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecgoods_activity_add_goods);
        initViews();
        // The picker is created before the fragments because each fragment is handed imageSelector
        // during setup; in the other order they would get null.
        initImagePicker();
        initImageFragment();
        initDetailImageFragment();
        // Views are set before the loads start, so each loaded result has a target.
        freightTemplatePresenter.setView((FreightTemplateCallback) this);
        deliveryTypePresenter.setView((DeliveryTypeCallback) this);
        freightTemplatePresenter.loadFreightTemplates();
        deliveryTypePresenter.loadDeliveryTypes();
        // New goods start with SKU editing allowed.
        priceStockParams.setCanEditSku(true);
        startTime=System.currentTimeMillis();
        Map<String, Object> startMap=new HashMap<>();
        // The source extra is tracked when present, otherwise 0, so the page event always carries
        // a source key.
        if (getIntent().getSerializableExtra("source")!=null) {
            startMap.put("source", getIntent().getSerializableExtra("source"));
        }else {
            startMap.put("source",0);
        }
        TrackUtils.trackPage("addgoods_page",startMap);
    }

    public final void initImageFragment() {
        // Each fragment gets this activity as upload view and the shared picker before it is
        // attached to its container.
        goodsImageFragment = new ImageFragment();
        goodsImageFragment.setUploadView(this);
        goodsImageFragment.setImagePicker(imageSelector);
        replaceFragment(R.id.rl_edit_goods_image_fragment, goodsImageFragment);
    }

    public final void initDetailImageFragment() {
        detailImageFragment = new DetailImageFragment();
        detailImageFragment.setUploadView(this);
        detailImageFragment.setImagePicker(imageSelector);
        replaceFragment(R.id.rl_edit_goods_detail_image_fragment, detailImageFragment);
    }

    public final void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.create((MvpBaseActivity) this);
        imagePicker.setAutoUpload(true);
        // The activity is the picker's callback, so picked and uploaded images come back through
        // the ImageUploadView methods below.
        imagePicker.setCallback((ImagePicker.Callback) this);
        this.imageSelector = imagePicker;
    }

    public final void initViews() {
        mNaviBarHelper.setTitle("新增商品");
        mNaviBarHelper.setRightText("完成", getResources().getColor(R.color.eccommon_secondary_color1));
        mNaviBarHelper.setLeftIcon(R.drawable.ecgoods_icon_black_back_arrow);
        goodsNameEdit = (EditText) findViewById(R.id.et_goods_name);
        categoryCell = (GoodsCellLayout) findViewById(R.id.cell_goods_category);
        categoryCell.setOnCellClickListener(this);
        priceStockCell = (GoodsCellLayout) findViewById(R.id.cell_price_stock);
        priceStockCell.setOnCellClickListener(this);
        // The freight cell gets no click listener; it only shows the default template name.
        freightCell = (GoodsCellLayout) findViewById(R.id.cell_freight);
        priceStockLayout = (RelativeLayout) findViewById(R.id.rl_price_stock);
        // The summary row uses the activity as its click listener; its clicks are matched by id in
        // onBtnClick.
        priceStockLayout.setOnClickListener(this);
        priceText = (TextView) findViewById(R.id.tv_price);
        stockText = (TextView) findViewById(R.id.tv_stock);
    }

    public final void showExitDialog() {
        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        builder.setType(1);
        builder.setMessage("商品信息未保存，确认返回?");
        builder.setPositiveText(getResources().getString(R.string.eccommon_sure));
        builder.setNegativeText(getResources().getString(R.string.eccommon_cancel));
        // Only confirm finishes the activity; no listener is set for cancel, so unsaved input
        // stays.
        builder.setOnConfirmListener(new DialogDismissListener() {
            @Override
            public void onClick(View dialog) {
                finish();
            }
        });
        builder.build().show();

    }

    public final void replaceFragment(int resID, BaseFragment4 fragment) {
        // The fragment manager is fetched once and reused for both fragment replacements.
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(resID, fragment);
        // commitAllowingStateLoss commits even after state has been saved, so the change may be
        // lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void savePendingGoods(PendingSaveGoodsVO vo) {
        presenter.saveGoods(vo);
    }

    public final void setPriceStockVisible(boolean visible) {
        // GONE removes the row from layout, so it takes no space until price and stock have been
        // set.
        priceStockLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No request code is filtered here, so the picker and both presenter handlers receive
        // every result.
        imageSelector.onActivityResult(requestCode, resultCode, data);
        presenter.handleCategoryResult(requestCode, resultCode, data);
        presenter.handleEditPriceStockResult(requestCode, resultCode, data);
    }

    @Override
    public void onBtnClick(View view) {
        super.onBtnClick(view);
        if (view.getId() == R.id.rl_price_stock) {
            openPriceStock();
        }
    }

    /**
     * 控件的点击
     */
    public final void openPriceStock() {
        // The editor needs a sub-category because the category id in priceStockParams comes from
        // it.
        if (selectedSubCategory == null) {
            showMessage("请先选择类目");
            return;
        }
        GoodsNavigator.openEditPriceStock(this, priceStockParams);
    }

    /**
     * 返回键弹出退出确认
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and routed to the exit dialog; other keys fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 左上角的点击事件
     */
    @Override
    public void onNaviLeftClick(View v) {
        showExitDialog();
    }

    /**
     * 右上点击
     */
    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        // 规避两次提交
        if (System.currentTimeMillis() - lastClickTime <= 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // Null image fragments become empty lists, the name is trimmed, and only the sub-category,
        // not the parent, is passed on.
        presenter.submitGoods(priceStockParams, goodsImageFragment == null ? new ArrayList<String>() : goodsImageFragment.getImageUrls(),
                goodsNameEdit.getText().toString().trim(), selectedSubCategory, freightTemplate, deliveryType,
                detailImageFragment == null ? new ArrayList<String>() : detailImageFragment.getImageUrls());
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void setUploadCallback(UploadResultCallback callback) {
        // Holds only the most recent callback, so one upload target is active at a time.
        uploadCallback = callback;
    }

    @Override
    public void onUploadFailure() {
        showToast("上传失败");
    }

    @Override
    public void onUploadSuccess(Result result) {
        // Risk level 2 blocks the image: a toast is shown and the URL is not passed on.
        if (result.riskInfo != null && result.riskInfo.getLevel() == 2) {
            // 有敏感信息
            showToast("您上传的图片有敏感内容");
        } else {
            // With no callback set, the uploaded URL is dropped.
            if (uploadCallback != null) {
                uploadCallback.onUploaded(result.url);
            }
        }
    }

    @Override
    public void onCellClick(GoodsCellLayout layout) {
        if (layout.getId() == R.id.cell_goods_category) {
            // The category screen opens with the current selection; the price-stock cell uses the
            // same gate as the summary row.
            GoodsNavigator.openGoodsCategory(this, selectedCategory, selectedSubCategory);
        } else if (layout.getId() == R.id.cell_price_stock) {
            openPriceStock();
        }
    }

    @Override
    public void onCategorySelected(GoodsCategoryVO category, GoodsCategoryVO subCategory, String categoryText) {
        this.selectedCategory = category;
        this.selectedSubCategory = subCategory;
        categoryCell.setValueText(categoryText);
        // Changing category clears price and stock data and hides the summary row, so entries from
        // the old category are not submitted with the new one; the new sub-category id, or null,
        // goes into the params.
        priceStockParams.clear();
        priceStockParams.setCategoryId(selectedSubCategory == null ? null : selectedSubCategory.getCategoryId());
        setPriceStockVisible(false);
    }


    /**
     * 添加商品成功
     */
    @Override
    public void onAddGoodsSuccess(AddGoodsResponseVO result) {
        endTime=System.currentTimeMillis();
        Map<String, Object> endMap=new HashMap<>();
        endMap.put("goodsid",result.getGoodsId());
        // Integer division gives whole seconds: 95,400 ms elapsed is tracked as 95.
        endMap.put("createtime",(endTime-startTime)/1000);
        TrackUtils.trackClick("addgoods_page","complete_button",endMap);
        showToast("添加成功");
        // A second, separate tracking event is sent for the added product.
        Tracking.setEvent("event_1");
        // RESULT_OK tells the caller a product was added before the screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPriceStockChanged(BigDecimal minPrice, BigDecimal maxPrice, int totalStock) {
        // The price range is formatted into a span by a helper, and the stock count fills a string
        // resource.
        SpannableStringBuilder priceSpan = PriceFormatter.formatPriceRange(this, minPrice, maxPrice);
        priceText.setText(priceSpan);
        stockText.setText(getResources().getString(R.string.ecgoods_add_goods_show_stock, String.valueOf(totalStock)));

        // Once set, the cell reads as an edit action and the summary row appears.
        priceStockCell.setValueText("编辑");
        setPriceStockVisible(true);
    }

    @Override
    public void updatePriceStockParams(EditPriceStockParamsVO params) {
        // The editor's params replace the current object, so a later category change clears this
        // new one.
        this.priceStockParams = params;
    }

    @Override
    public void onFreightTemplateLoaded(FreightTemplateResponse result) {
        // Only the default template is used; a null response or missing default leaves the
        // previous template and cell text as they were.
        if (result != null && result.getDefaultFreightTemplate() != null) {
            FreightTemplateItemResponse template = result.getDefaultFreightTemplate();
            freightTemplate = template;
            freightCell.setValueText(template.getTemplateName());
        }
    }

    @Override
    public void onDeliveryTypeLoaded(DeliveryTypeResponse type) {
        // Stored as given, even null, and sent on submit.
        deliveryType = type;
    }

    /**
     * Left empty, so this callback has no effect on this screen.
     */
    @Override
    public void onSuccess(String cId) {
    }

    /**
     * Upload progress is not shown on this screen.
     */
    @Override
    public void onUploadProgress(int progress) {

    }
}
