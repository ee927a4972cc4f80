/*
 * Detail and save requests run on the io scheduler and report back on the main thread through
 * MvpSubscriber callbacks that forward to the view. The init methods and onActivityResult compute
 * locally and push their results straight to the view. updateGoods only builds a
 * PendingSaveGoodsVO for the view; saveGoods is the separate call that sends it. Every method
 * calls the inherited view, so a view must be in place first.
 */
package com.wellatra.smallstoregoods.goods.presenter;

import android.content.Intent;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstoregoods.goods.model.response.CityFreightTemplateItemResponse;
import com.wellatra.smallstoregoods.goods.model.response.DeliveryTypeItemResponse;
import com.wellatra.smallstoregoods.goods.model.response.DeliveryTypeResponse;
import com.wellatra.smallstoregoods.goods.model.response.FreightTemplateItemResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsDetailVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsInfoVO;
import com.wellatra.smallstoregoods.goods.vo.PendingSaveB2CGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.PendingSaveGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.SkuInfoVO;
import com.wellatra.smallstoregoods.goods.vo.UpdateGoodsResponseVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.GoodsDetailView;
import unnamed.ListUtils;
import unnamed.MvpSubscriber;
import unnamed.PriceFormatter;
import unnamed.UpdateGoodsModel;
import unnamed.UpdateGoodsModelImpl;

/**
 * 编辑商品: loads the goods' detail, shows its category and price and stock, checks the edited
 * goods (pictures, name, price and stock, as adding does) and saves it.
 */
public class UpdateGoodsPresenter extends AbsBasePresenter<UpdateGoodsModel, GoodsDetailView> {
    /**
     * The model is created here; view comes from AbsBasePresenter and is not set by this class.
     */
    public UpdateGoodsPresenter() {
        this.model = new UpdateGoodsModelImpl();
    }

    public void loadGoodsDetail(Long goodsId) {
        // The detail request sends a one-entry map keyed goodsId; a null id is still put in the
        // map.
        Map<String, Object> param = new HashMap<>();
        param.put("goodsId", goodsId);
        // Work runs on Schedulers.io and callbacks run on the Android main thread, so view methods
        // are called on the UI thread.
        model.queryGoodsDetail(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<GoodsDetailVO>(view, true) {
            @Override
            public void onSuccess(GoodsDetailVO result) {
                UpdateGoodsPresenter.this.view.onGoodsDetailLoaded(result);
            }

            @Override
            public void onFailure(Throwable e) {
                UpdateGoodsPresenter.this.view.onError(e.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }

    /** The lowest and highest sale price and the total stock of the goods' SKUs. */
    public void initPriceStock(List<SkuInfoVO> skuList) {
        // An empty list returns without calling the view, so the price and stock shown before
        // stay.
        if (ListUtils.isEmpty(skuList)) {
            return;
        }
        // min and max start null, so the first non-null price sets both; if every price is null,
        // the view gets null for both.
        BigDecimal min = null;
        BigDecimal max = null;
        int stock = 0;
        for (SkuInfoVO sku : skuList) {
            BigDecimal price = sku.getSalePrice();
            if (price != null) {
                // Example: prices 10, null and 5 with stock 3, null and 4 give min 5, max 10 and
                // stock 7; a null price skips only the price, not the stock.
                min = min == null || price.compareTo(min) < 0 ? price : min;
                max = max == null || price.compareTo(max) > 0 ? price : max;
            }
            stock += sku.getAvailableStockNum() == null ? 0 : sku.getAvailableStockNum();
        }
        view.showPriceStock(min, max, stock);
    }

    /** The category path (top category first); the label is "top/sub" as the category page gives it. */
    public void initCategory(List<GoodsCategoryVO> categoryList) {
        if (ListUtils.isEmpty(categoryList)) {
            return;
        }
        // Only the first and last entries are used: [A, B, C] gives top A, sub C and label "A/C";
        // a single [A] makes A both top and sub, with label "A".
        GoodsCategoryVO top = categoryList.get(0);
        GoodsCategoryVO sub = categoryList.get(categoryList.size() - 1);
        String name = categoryList.size() > 1 ? top.getTitle() + "/" + sub.getTitle() : top.getTitle();
        view.onCategorySelected(top, sub, name);
    }

    /** The goods' specs come with their chosen values; they stay chosen on the price page and on save. */
    public void initSaleAttr(List<SkuResponse> saleAttrList) {
        if (saleAttrList == null) {
            return;
        }
        for (SkuResponse attr : saleAttrList) {
            // Only attributes with no chosen values are filled; ones that already have a selection
            // keep it.
            if (ListUtils.isEmpty(attr.getSelectedAttrValueListOfUINeed())) {
                // The same list object is set, not a copy, so later changes to either list show in
                // both.
                attr.setSelectedAttrValueListOfUINeed(attr.getAttrValueList());
            }
        }
    }

    /** The price and stock page's result (request and result code 100). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 100 || resultCode != 100 || data == null) {
            return;
        }
        // Anything other than an EditPriceStockParamsVO under this key, including a missing extra,
        // is ignored.
        Serializable extra = data.getSerializableExtra("editPriceStockParams");
        if (extra instanceof EditPriceStockParamsVO) {
            EditPriceStockParamsVO params = (EditPriceStockParamsVO) extra;
            // The view keeps the full params and then shows their min, max and stock summary.
            view.setPriceStockParams(params);
            view.showPriceStock(params.getMinSalePrice(), params.getMaxSalePrice(), params.getStockNum());
        }
    }

    /** Checks pictures, name and price and stock in this order; the first missing one is reported. */
    public void updateGoods(GoodsInfoVO goodsInfo, EditPriceStockParamsVO params, List<String> goodsImages, String title,
                            List<String> descImages, FreightTemplateItemResponse freightTemplate, DeliveryTypeResponse deliveryType,
                            CityFreightTemplateItemResponse cityFreightTemplate) {
        // The checks stop at the first failure, report one message through onError and build
        // nothing.
        if (ListUtils.isEmpty(goodsImages)) {
            view.onError("请设置商品图片");
        } else if (ListUtils.isBlank(title)) {
            view.onError("请设置商品名称");
        } else if (ListUtils.isEmpty(params.getSkuInfoList())) {
            view.onError("请设置价格和库存");
        } else {
            // The goods id comes from the loaded goodsInfo, and the category and multi-SKU flag
            // come from params; the flag is saved as 1 or 0.
            PendingSaveGoodsVO goods = new PendingSaveGoodsVO();
            goods.setGoodsId(goodsInfo.getGoodsId());
            goods.setGoodsImageUrl(goodsImages);
            goods.setTitle(title);
            goods.setCategoryId(params.getCategoryId());
            goods.setIsMultiSku(params.isMultiSku() ? 1 : 0);
            // The B2C part is always set on the goods, even with no freight template or delivery
            // data; its absent fields stay unset.
            PendingSaveB2CGoodsVO b2cGoods = new PendingSaveB2CGoodsVO();
            if (freightTemplate != null) {
                b2cGoods.setFreightTemplateId(freightTemplate.getTemplateId());
            }
            // A null response or a null list leaves both delivery lists unset rather than empty.
            if (deliveryType != null && deliveryType.getDeliveryTypeList() != null) {
                List<Long> ids = new ArrayList<>();
                List<Integer> types = new ArrayList<>();
                for (DeliveryTypeItemResponse item : deliveryType.getDeliveryTypeList()) {
                    // Only items of type 1 are kept, so the types list holds only 1s: items (1, id
                    // 7), (2, id 8) and (1, id 9) give ids [7, 9] and types [1, 1].
                    if (item.getDeliveryType() == 1) {
                        ids.add(item.getDeliveryId());
                        types.add(item.getDeliveryType());
                    }
                }
                b2cGoods.setDeliveryTypeIdList(ids);
                b2cGoods.setDeliveryTypeList(types);
            }
            goods.setB2cGoods(b2cGoods);
            goods.setDeductStockType(2);
            // PriceFormatter turns the edited rows into the saved SKU list, given the multi-SKU
            // flag and the loaded goods' SKU list.
            goods.setSkuList(PriceFormatter.convertSkuList(params.getSkuInfoList(), params.isMultiSku(), goodsInfo.getSkuList()));
            goods.setSelectedSaleAttrList(PriceFormatter.normalizeSelectedSkus(params.getSelectedSkuList()));
            goods.setGoodsDescImageList(descImages);
            // Nothing is sent here; the built goods goes to the view, and saveGoods is the call
            // that sends it.
            view.onPendingSaveGoods(goods);
        }
    }

    /** Sends the goods under the "goods" key. */
    public void saveGoods(PendingSaveGoodsVO goodsVO) {
        Map<String, Object> param = new HashMap<>();
        param.put("goods", goodsVO);
        // Same threading as loadGoodsDetail; on success the server's UpdateGoodsResponseVO goes to
        // onUpdateSuccess.
        model.updateGoods(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<UpdateGoodsResponseVO>(view, true) {
            @Override
            public void onSuccess(UpdateGoodsResponseVO result) {
                UpdateGoodsPresenter.this.view.onUpdateSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {
                UpdateGoodsPresenter.this.view.onError(e.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }
}
