/*
 * Handles the add-goods screen. It reads the results that the price/stock and category screens
 * return as Intent extras and passes them to the view. It then checks the entered fields,
 * assembles a PendingSaveGoodsVO and sends a goods object to the model's addGoods request.
 * submitGoods only validates and builds, handing the result to view.onGoodsChecked; saveGoods is
 * the step that issues the network request. Its callbacks run on the Android main thread before
 * touching the view.
 */
package com.wellatra.smallstoregoods.goods.presenter;

import android.content.Intent;

import com.wellatra.smallstoregoods.goods.contract.AddGoodsContract$Presenter;
import com.wellatra.smallstoregoods.goods.model.response.DeliveryTypeItemResponse;
import com.wellatra.smallstoregoods.goods.model.response.DeliveryTypeResponse;
import com.wellatra.smallstoregoods.goods.model.response.FreightTemplateItemResponse;
import com.wellatra.smallstoregoods.goods.vo.AddGoodsResponseVO;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;
import com.wellatra.smallstoregoods.goods.vo.PendingSaveB2CGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.PendingSaveGoodsVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AddGoodsModel;
import unnamed.AddGoodsModelImpl;
import unnamed.AddGoodsView;
import unnamed.ListUtils;
import unnamed.MvpSubscriber;
import unnamed.PriceFormatter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddGoodsPresenter extends AddGoodsContract$Presenter {
    public AddGoodsPresenter() {
        this.model = new AddGoodsModelImpl();
    }

    public void handleEditPriceStockResult(int requestCode, int resultCode, Intent intent) {
        // Only reacts when both the request code and the result code are 100 and an Intent came
        // back. Any other combination, such as a result code other than 100, is ignored with no
        // message.
        if (requestCode != 100 || resultCode != 100 || intent == null) {
            return;
        }
        Serializable serializableExtra = intent.getSerializableExtra("editPriceStockParams");
        // A missing extra or one of the wrong type is ignored. A null stock number is shown as 0,
        // while the min and max prices are passed through as they are, so they may be null.
        if (serializableExtra != null && (serializableExtra instanceof EditPriceStockParamsVO)) {
            EditPriceStockParamsVO editPriceStockParamsVO = (EditPriceStockParamsVO) serializableExtra;
            this.view.showPriceAndStock(editPriceStockParamsVO.getMinSalePrice(), editPriceStockParamsVO.getMaxSalePrice(), editPriceStockParamsVO.getStockNum() == null ? 0 : editPriceStockParamsVO.getStockNum());
            this.view.setEditPriceStockParams(editPriceStockParamsVO);
        }
    }

    public void handleCategoryResult(int requestCode, int resultCode, Intent intent) {
        GoodsCategoryVO goodsCategoryVO;
        GoodsCategoryVO goodsCategoryVO2 = null;
        // Request code 101 tells this result apart from the price/stock result (100). The result
        // code must still be 100.
        if (requestCode != 101 || resultCode != 100 || intent == null) {
            return;
        }
        Serializable serializableExtra = intent.getSerializableExtra("goodsCategory");
        Serializable serializableExtra2 = intent.getSerializableExtra("goodsSubCategory");
        // Either extra may be missing or of another type, and each then becomes null on its own.
        if (serializableExtra == null || !(serializableExtra instanceof GoodsCategoryVO)) {
            goodsCategoryVO = null;
        } else {
            goodsCategoryVO = (GoodsCategoryVO) serializableExtra;
        }
        if (serializableExtra2 != null && (serializableExtra2 instanceof GoodsCategoryVO)) {
            goodsCategoryVO2 = (GoodsCategoryVO) serializableExtra2;
        }
        String categoryCode = "";
        // The label is built only when both levels are present, e.g. titles "Food" and "Snacks"
        // give "Food/Snacks". Otherwise the view gets an empty string along with whichever
        // category objects were found.
        if (goodsCategoryVO != null && goodsCategoryVO2 != null) {
            categoryCode = goodsCategoryVO.getTitle() + "/" + goodsCategoryVO2.getTitle();
        }
        this.view.showCategory(goodsCategoryVO, goodsCategoryVO2, categoryCode);
    }

    public void saveGoods(PendingSaveGoodsVO goodsVO) {
        // The model takes a raw map, with the goods object under the key "goods".
        HashMap hashMap = new HashMap();
        hashMap.put("goods", goodsVO);
        // The request runs on the IO scheduler and its callbacks on the main thread, because they
        // update the view.
        this.model.addGoods(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<AddGoodsResponseVO>(this.view, true) {
            @Override
            public void onSuccess(AddGoodsResponseVO addGoodsResponseVO) {
                AddGoodsPresenter.this.view.onAddGoodsSuccess(addGoodsResponseVO);
            }

            @Override
            public void onFailure(Throwable th) {
                // On failure only the throwable's message text is shown, and that text may be
                // null.
                AddGoodsPresenter.this.view.showMessage(th.getMessage());
            }

            @Override
            public void onFinish() {

            }
        }.createSubscriber());
    }


    public void submitGoods(EditPriceStockParamsVO editPriceStockParamsVO, List<String> goodsImages, String goodsTitle, GoodsCategoryVO goodsCategoryVO, FreightTemplateItemResponse freightTemplateItemResponse, DeliveryTypeResponse deliveryTypeResponse, List<String> imageDescList) {
        // Checks run in a fixed order: images, title, category, then SKU list. Only the first
        // failing check is reported, and nothing is built in that case. editPriceStockParamsVO is
        // dereferenced for the SKU check, so it must be non-null.
        if (ListUtils.isEmpty(goodsImages)) {
            this.view.showMessage("请设置商品图片");
        } else if (ListUtils.isBlank(goodsTitle)) {
            this.view.showMessage("请设置商品名称");
        } else if (goodsCategoryVO == null) {
            this.view.showMessage("请设置商品类目");
        } else if (ListUtils.isEmpty(editPriceStockParamsVO.getSkuInfoList())) {
            this.view.showMessage("请设置价格和库存");
        } else {
            PendingSaveGoodsVO pendingSaveGoodsVO = new PendingSaveGoodsVO();
            pendingSaveGoodsVO.setGoodsImageUrl(goodsImages);
            pendingSaveGoodsVO.setTitle(goodsTitle);
            pendingSaveGoodsVO.setCategoryId(goodsCategoryVO.getCategoryId());
            pendingSaveGoodsVO.setIsMultiSku(editPriceStockParamsVO.isMultiSku() ? 1 : 0);
            PendingSaveB2CGoodsVO pendingSaveB2CGoodsVO = new PendingSaveB2CGoodsVO();
            // Freight template and delivery types are optional. When their response is null, the
            // matching B2C fields are simply left unset.
            if (freightTemplateItemResponse != null) {
                pendingSaveB2CGoodsVO.setFreightTemplateId(freightTemplateItemResponse.getTemplateId());
            }
            if (deliveryTypeResponse != null) {
                fillDeliveryTypes(pendingSaveB2CGoodsVO, deliveryTypeResponse.getDeliveryTypeList());
            }
            // These B2C type, stock-deduction and put-away fields get fixed codes regardless of
            // input.
            pendingSaveB2CGoodsVO.setB2cGoodsType(0);
            pendingSaveGoodsVO.setB2cGoods(pendingSaveB2CGoodsVO);
            pendingSaveGoodsVO.setDeductStockType(2);
            pendingSaveGoodsVO.setIsPutAway(0);
            pendingSaveGoodsVO.setSkuList(PriceFormatter.convertSkuList(editPriceStockParamsVO.getSkuInfoList(), editPriceStockParamsVO.isMultiSku(), null));
            // The selected SKU list goes through normalizeSelectedSkus before that same list
            // reference is attached to the goods.
            PriceFormatter.normalizeSelectedSkus(editPriceStockParamsVO.getSelectedSkuList());
            pendingSaveGoodsVO.setSelectedSaleAttrList(editPriceStockParamsVO.getSelectedSkuList());
            pendingSaveGoodsVO.setGoodsDesc(null);
            pendingSaveGoodsVO.setGoodsDescImageList(imageDescList);
            // The assembled object is handed back to the view rather than sent; sending is done by
            // saveGoods.
            this.view.onGoodsChecked(pendingSaveGoodsVO);
        }
    }

    /**
     * Keeps only entries whose delivery type is 1 and writes their ids and types into two parallel
     * lists of equal length. For example, items (id 5, type 1) and (id 7, type 2) give ids [5] and
     * types [1]. A null or empty input still sets both fields, to empty lists.
     */
    public final void fillDeliveryTypes(PendingSaveB2CGoodsVO pendingSaveB2CGoodsVO, List<DeliveryTypeItemResponse> list) {
        ArrayList deliveryIds = new ArrayList();
        ArrayList deliveryTypes = new ArrayList();
        if (!ListUtils.isEmpty(list)) {
            for (DeliveryTypeItemResponse item : list) {
                if (item.getDeliveryType() == 1) {
                    deliveryIds.add(item.getDeliveryId());
                    deliveryTypes.add(Integer.valueOf(item.getDeliveryType()));
                }
            }
        }
        pendingSaveB2CGoodsVO.setDeliveryTypeIdList(deliveryIds);
        pendingSaveB2CGoodsVO.setDeliveryTypeList(deliveryTypes);
    }
}
