/*
 * Screen for editing an existing goods item. It reads the goods id from the launching intent and
 * asks its main presenter for the goods detail. Three helper presenters load the freight template,
 * the city freight template and the delivery type. As each callback arrives, the screen fills the
 * name field, the category cell, the price and stock rows and two image fragments. Price, stock,
 * category and SKU data gather in priceStockParams, which the price-stock editor can replace as a
 * whole. The right navigation button sends all of this to the presenter, but only once the detail
 * has loaded; a successful update closes the screen and notifies the page named by pageTag.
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

import com.wellatra.base.common.upload.Result;
import com.wellatra.base.common.upload.ResultRiskInfo;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.model.response.CityFreightTemplateItemResponse;
import com.wellatra.smallstoregoods.goods.model.response.CityFreightTemplateResponse;
import com.wellatra.smallstoregoods.goods.model.response.DeliveryTypeResponse;
import com.wellatra.smallstoregoods.goods.model.response.FreightTemplateItemResponse;
import com.wellatra.smallstoregoods.goods.model.response.FreightTemplateResponse;
import com.wellatra.smallstoregoods.goods.presenter.CityFreightTemplatePresenter;
import com.wellatra.smallstoregoods.goods.presenter.DeliveryTypePresenter;
import com.wellatra.smallstoregoods.goods.presenter.FreightTemplatePresenter;
import com.wellatra.smallstoregoods.goods.presenter.UpdateGoodsPresenter;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsDetailVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsInfoVO;
import com.wellatra.smallstoregoods.goods.vo.PendingSaveGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.UpdateGoodsResponseVO;
import com.wellatra.smallstoregoods.widget.goods.GoodsCellLayout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseFragment4;
import unnamed.CallbackRegistry;
import unnamed.DeliveryTypeCallback;
import unnamed.DetailImageFragment;
import unnamed.DialogConfig;
import unnamed.DialogDismissListener;
import unnamed.FreightTemplateCallback;
import unnamed.GoodsDetailView;
import unnamed.GoodsNavigator;
import unnamed.ImagePicker;
import unnamed.ImageFragment;
import unnamed.ImageUploadView;
import unnamed.PriceFormatter;
import unnamed.PriceStockCallback;
import unnamed.StringUtils;
import unnamed.UploadResultCallback;

@PresenterInject(UpdateGoodsPresenter.class)
public class UpdateGoodsActivity extends MvpBaseActivity<UpdateGoodsPresenter> implements ImageUploadView, ImagePicker.UploadCallback,
        GoodsCellLayout.OnCellClickListener, GoodsDetailView, FreightTemplateCallback, DeliveryTypeCallback, PriceStockCallback {

    /**
     * Filled lazily by replaceFragment on its first call.
     */
    public FragmentManager fragmentManager;
    /**
     * Null until showImageFragment runs; while null, an update sends an empty main image list.
     */
    public ImageFragment imageFragment;
    public DetailImageFragment detailImageFragment;


    /**
     * Id of the goods being edited, or -1 when the intent has no "goodsId" extra. The same value
     * goes to every load call and into the notification after an update.
     */
    public Long goodsId;

    public EditText etGoodsName;//商品名称
    public GoodsCellLayout cellGoodsCategory;

    public GoodsCellLayout cellFreight;

    public GoodsCellLayout cellPriceStock;
    public TextView tvPrice;
    public TextView tvStock;
    public RelativeLayout rlPriceStock;
    /**
     * Collects price range, stock, category id and SKU lists from several callbacks. The same
     * object is handed to the price-stock editor and to updateGoods, and setPriceStockParams can
     * swap it for another instance.
     */
    public EditPriceStockParamsVO priceStockParams = new EditPriceStockParamsVO();//其余商品参数
    /**
     * Registered by an image fragment through setUploadCallback; only the most recently registered
     * callback receives uploaded URLs.
     */
    public UploadResultCallback uploadResultCallback;
    public ImagePicker imagePicker;
    /**
     * Stays null until a detail with non-null goods arrives, and while null the right navigation
     * button does nothing.
     */
    public GoodsInfoVO goodsInfo;
    /**
     * Registry key for the notification sent after a successful update; null or empty skips it.
     */
    public String pageTag;
    public FreightTemplatePresenter freightTemplatePresenter = new FreightTemplatePresenter();
    /**
     * Kept only when a load returns a selection, then sent unchanged with the update.
     */
    public FreightTemplateItemResponse selectedFreightTemplate;

    public CityFreightTemplatePresenter cityFreightTemplatePresenter = new CityFreightTemplatePresenter();
    public CityFreightTemplateItemResponse selectedCityFreightTemplate;

    public DeliveryTypePresenter deliveryTypePresenter = new DeliveryTypePresenter();
    public DeliveryTypeResponse deliveryType;

    /**
     * Uploads start right after an image is picked. This must run before either image fragment is
     * built, because each fragment is given this picker.
     */
    public final void initImagePicker() {
        imagePicker = ImagePicker.with(this);
        imagePicker.setAutoUpload(true);
        imagePicker.setCallback((ImagePicker.Callback) this);
    }

    /**
     * Routes clicks from the category cell, the price-stock cell and the price-stock row to this
     * activity.
     */
    public final void initViews() {
        etGoodsName = findViewById(R.id.et_goods_name);
        cellGoodsCategory = findViewById(R.id.cell_goods_category);
        cellGoodsCategory.setOnCellClickListener(this);
        cellPriceStock = findViewById(R.id.cell_price_stock);
        cellPriceStock.setOnCellClickListener(this);
        cellPriceStock.setValueText("编辑");
        cellFreight = findViewById(R.id.cell_freight);
        tvPrice = findViewById(R.id.tv_price);
        tvStock = findViewById(R.id.tv_stock);
        rlPriceStock = findViewById(R.id.rl_price_stock);
        rlPriceStock.setOnClickListener(this);
    }

    public final void initIntentData() {
        goodsId = getIntent().getLongExtra("goodsId", -1);
        pageTag = getIntent().getStringExtra("pageTag");
    }

    public final void initNaviBar() {
        mNaviBarHelper.setTitle("编辑商品");
        mNaviBarHelper.setRightText("完成", getResources().getColor(R.color.eccommon_secondary_color1));
        mNaviBarHelper.setLeftIcon(R.drawable.ecgoods_icon_black_back_arrow);
    }

    public final void showExitDialog() {
        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        builder.setStyle(1);
        builder.setMessage("商品信息未保存，确认返回?");
        builder.setPositiveText(getResources().getString(R.string.eccommon_sure));
        builder.setNegativeText(getResources().getString(R.string.eccommon_cancel));
        builder.setOnPositiveClickListener(new DialogDismissListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        builder.build().show();
    }

    /**
     * commitAllowingStateLoss lets the swap go ahead without throwing even when it happens after
     * the activity's state has been saved, such as when a late detail response arrives.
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
    public void onSuccess(String message) {

    }

    @Override
    public void onError(String errMsg) {
        showToast(errMsg);
    }

    /**
     * Each call builds a new fragment that replaces the old one, so images already in the previous
     * fragment are not carried over. The list is cast to Serializable for the arguments bundle, so
     * the caller must pass a serializable list.
     */
    public final void showDetailImageFragment(List<String> detailImageList) {
        detailImageFragment = new DetailImageFragment();
        Bundle args = new Bundle();
        args.putSerializable("detailImageList", (Serializable) detailImageList);
        detailImageFragment.setArguments(args);
        detailImageFragment.setUploadView(this);
        detailImageFragment.setImagePicker(imagePicker);
        replaceFragment(R.id.rl_edit_goods_detail_image_fragment, detailImageFragment);
    }

    /**
     * Same pattern as showDetailImageFragment, but for the main image list and its own container.
     */
    public final void showImageFragment(List<String> list) {
        imageFragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putSerializable("imageList", (Serializable) list);
        imageFragment.setArguments(args);
        imageFragment.setUploadView(this);
        imageFragment.setImagePicker(imagePicker);
        replaceFragment(R.id.rl_edit_goods_image_fragment, imageFragment);
    }

    /**
     * Every result goes to the picker and then to the presenter, and neither is filtered by
     * request code here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imagePicker.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The price-stock row opens the same editor as the price-stock cell, sharing priceStockParams.
     */
    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        if (v.getId() == R.id.rl_price_stock) {
            GoodsNavigator.openEditPriceStock(this, priceStockParams);
        }
    }

    /**
     * Views and the picker are set up before any load starts, because the load callbacks write
     * into those views and fragments.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecgoods_activity_update_goods);
        initIntentData();
        initNaviBar();
        initViews();
        initImagePicker();
        presenter.loadGoodsDetail(goodsId);
        freightTemplatePresenter.setView((FreightTemplateCallback) this);
        deliveryTypePresenter.setView((DeliveryTypeCallback) this);
        cityFreightTemplatePresenter.setView((PriceStockCallback) this);
        //初始化数据
        freightTemplatePresenter.loadFreightTemplatesByGoods(goodsId);
        cityFreightTemplatePresenter.loadFreightTemplate(goodsId);
        deliveryTypePresenter.loadDeliveryTypesByGoods(goodsId);
    }

    /**
     * Back never closes the screen directly; returning true consumes the key so that only the
     * confirmation dialog decides.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onNaviLeftClick(View v) {
        showExitDialog();
    }

    /**
     * Fragments that were never shown contribute empty URL lists, and the goods name is trimmed
     * before sending.
     */
    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        if (goodsInfo == null) {
            return;
        }
        presenter.updateGoods(
                goodsInfo,
                priceStockParams,
                imageFragment != null ? imageFragment.getImageUrls() : new ArrayList<String>(),
                etGoodsName.getText().toString().trim(),
                detailImageFragment != null ? detailImageFragment.getImageUrls() : new ArrayList<String>(),
                selectedFreightTemplate, deliveryType, selectedCityFreightTemplate);
    }

    @Override
    public void setUploadCallback(UploadResultCallback callback) {
        uploadResultCallback = callback;
    }

    /**
     * A risk level of 2 only shows a warning, and the URL is not forwarded, so the image is never
     * added. Any other result passes its URL to the registered callback, if one exists.
     */
    @Override
    public void onUploadResult(Result result) {
        ResultRiskInfo riskInfo = result.riskInfo;
        if (riskInfo != null && riskInfo.getLevel() == 2) {
            showToast("您上传的图片有敏感内容");
        } else {
            if (uploadResultCallback != null) {
                uploadResultCallback.onUploadSuccess(result.url);
            }
        }
    }

    /**
     * After a save, both image fragments are rebuilt with empty lists, which clears the images
     * shown.
     */
    @Override
    public void onSaveSuccess(String msg) {
        showToast(msg);
        showImageFragment(new ArrayList<String>());
        showDetailImageFragment(new ArrayList<String>());
    }

    @Override
    public void onUploadFailed() {
        showToast("上传失败");
    }

    @Override
    public void onCellClick(GoodsCellLayout cellView) {
        if (cellView.getId() == R.id.cell_price_stock) {
            GoodsNavigator.openEditPriceStock(this, priceStockParams);
        }
    }

    /**
     * A null detail or null goods leaves the screen untouched. The multi-SKU flag is true only
     * when isMultiSku is exactly 1; for example, null or 0 both give a single-SKU item.
     */
    @Override
    public void onGoodsDetailLoaded(GoodsDetailVO goodsDetailVO) {
        if (goodsDetailVO == null || goodsDetailVO.getGoods() == null) {
            return;
        }
        goodsInfo = goodsDetailVO.getGoods();
        showImageFragment(goodsInfo.getGoodsImageUrl());
        etGoodsName.setText(goodsInfo.getTitle());
        presenter.initPriceStock(goodsInfo.getSkuList());//设置默认售价库存
        presenter.initCategory(goodsInfo.getCategoryList());//设置商品分类
        presenter.initSaleAttr(goodsInfo.getSelectedSaleAttrInfoList());//设置销售属性名称
        priceStockParams.setSelectedSkuList(goodsInfo.getSelectedSaleAttrInfoList());//销售属性
        showDetailImageFragment(goodsInfo.getGoodsDescImageList());//详情图片列表
        priceStockParams.setSkuInfoList(goodsInfo.getSkuList());
        priceStockParams.setMultiSku(goodsInfo.getIsMultiSku() != null && goodsInfo.getIsMultiSku() == 1);
    }

    /**
     * The screen finishes first; then, if pageTag is set, listeners receive goodsId and
     * operationType 1.
     */
    @Override
    public void onUpdateSuccess(UpdateGoodsResponseVO updateGoodsResponseVO) {
        showToast("修改成功");
        finish();
        if (!StringUtils.isEmpty(pageTag)) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("goodsId", goodsId);
            paramMap.put("operationType", 1);
            CallbackRegistry.getInstance().dispatch(pageTag, paramMap);
        }
    }

    @Override
    public void onCategorySelected(GoodsCategoryVO categoryVO, GoodsCategoryVO selectedCategory, String categoryName) {
        cellGoodsCategory.setValueText(categoryName);
        // When no category is selected, the category id becomes null.
        priceStockParams.setCategoryId(selectedCategory != null ? selectedCategory.getCategoryId() : null);
    }

    /**
     * The stock text changes only for a non-null stock, while the params always store the given
     * values, null included.
     */
    @Override
    public void showPriceStock(BigDecimal minPrice, BigDecimal maxPrice, Integer stock) {
        SpannableStringBuilder stringBuilder = PriceFormatter.formatPriceRange(this, minPrice, maxPrice);
        tvPrice.setText(stringBuilder);
        if (stock != null) {
            tvStock.setText(getResources().getString(R.string.ecgoods_add_goods_show_stock, String.valueOf(stock)));
        }
        priceStockParams.setMaxSalePrice(maxPrice);
        priceStockParams.setMinSalePrice(minPrice);
        priceStockParams.setStockNum(stock);
    }

    /**
     * Replaces the whole object, so later callbacks write into the new instance.
     */
    @Override
    public void setPriceStockParams(EditPriceStockParamsVO paramsVO) {
        priceStockParams = paramsVO;
    }

    @Override
    public void onPendingSaveGoods(PendingSaveGoodsVO pendingSaveGoodsVO) {
        presenter.saveGoods(pendingSaveGoodsVO);
    }

    @Override
    public void onPageChanged(int page) {

    }

    /**
     * A null response or a missing selection keeps any earlier template and cell text.
     */
    @Override
    public void onFreightTemplateLoaded(FreightTemplateResponse freightTemplateResponse) {
        if (freightTemplateResponse == null || freightTemplateResponse.getSelectedFreightTemplate() == null) {
            return;
        }
        selectedFreightTemplate = freightTemplateResponse.getSelectedFreightTemplate();
        cellFreight.setValueText(selectedFreightTemplate.getTemplateName());
    }

    /**
     * Stores whatever arrives, including null.
     */
    @Override
    public void onDeliveryTypeLoaded(DeliveryTypeResponse deliveryType) {
        this.deliveryType = deliveryType;
    }

    @Override
    public void onCityFreightTemplateLoaded(CityFreightTemplateResponse freightTemplateResponse) {
        // A null response keeps the earlier value, but a response without a selected detail sets
        // it to null.
        if (freightTemplateResponse == null) {
            return;
        }
        selectedCityFreightTemplate = freightTemplateResponse.getSelectedCityFreightTemplateDetail();
    }
}
