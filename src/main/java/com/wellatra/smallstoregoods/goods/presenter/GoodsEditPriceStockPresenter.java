/*
 * Drives the price-and-stock editor. It validates entered prices and stock, turns the selected
 * spec values into one SkuInfoVO per combination, and pushes the resulting rows to the view. A
 * selection goes through buildSkuInfos, which filters specs with collectSelectedAttrValues and
 * expands them with the recursive combineSkuValues. Along the way, findExistingSku reuses earlier
 * SkuInfoVO objects, so values already entered survive a reselection. updateSkuList then swaps the
 * old SKU rows in the shared row list for the new ones before the view is refreshed.
 */
package com.wellatra.smallstoregoods.goods.presenter;

import android.content.Intent;

import com.wellatra.smallstoregoods.goods.contract.GoodsEditPriceStockContract$Presenter;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuValueResponse;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsMultiSkuSetVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsPriceVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsTotalStockVO;
import com.wellatra.smallstoregoods.goods.vo.SkuInfoVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.GoodsEditPriceStockModelImpl;
import unnamed.GoodsEditPriceStockView;
import unnamed.ListUtils;

public class GoodsEditPriceStockPresenter extends GoodsEditPriceStockContract$Presenter {
    public GoodsEditPriceStockPresenter() {
        this.model = new GoodsEditPriceStockModelImpl();
    }

    /**
     * In multi-SKU mode only skuInfoList is checked, and every SKU needs both a sale price and a
     * stock number. The first gap is reported with that SKU's display name, and an empty list
     * passes. In single mode a price passes if either min or max is set, and stock must be set.
     */
    public boolean validatePriceAndStock(boolean isMultiSku, GoodsPriceVO goodsPriceVO, GoodsTotalStockVO goodsTotalStockVO, List<SkuInfoVO> skuInfoList) {
        if (isMultiSku) {
            for (SkuInfoVO skuInfoVO : skuInfoList) {
                if (skuInfoVO.getSalePrice() == null) {
                    this.view.showMessage("请设置 " + skuInfoVO.getShowNeedSkuInfoUniquenessNameOfUINeed() + " 销售价");
                    return false;
                } else if (skuInfoVO.getAvailableStockNum() == null) {
                    this.view.showMessage("请设置 " + skuInfoVO.getShowNeedSkuInfoUniquenessNameOfUINeed() + " 库存");
                    return false;
                }
            }
        } else if (goodsPriceVO.getMaxSalePrice() == null && goodsPriceVO.getMinSalePrice() == null) {
            this.view.showMessage("请设置销售价");
            return false;
        } else if (goodsTotalStockVO.getAvailableStockNum() == null) {
            this.view.showMessage("请设置库存");
            return false;
        }

        return true;
    }

    /**
     * Keeps, in spec order, only specs with at least one selected value. A spec with nothing
     * selected therefore drops out of the combination instead of producing zero SKUs.
     */
    public final List<List<SkuValueResponse>> collectSelectedAttrValues(List<SkuResponse> list) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            List selectedAttrValueListOfUINeed = list.get(i).getSelectedAttrValueListOfUINeed();
            if (!ListUtils.isEmpty(selectedAttrValueListOfUINeed)) {
                arrayList.add(selectedAttrValueListOfUINeed);
            }
        }

        return arrayList;
    }

    /**
     * The row list sent to the view starts with the price, total-stock and multi-SKU-set objects,
     * followed by the SKU rows. In single-SKU mode there are no SKU rows or selected specs.
     * Instead, the stored min price, max price and stock are pushed into the price and stock
     * fields.
     */
    public void savePriceAndStock(GoodsPriceVO goodsPriceVO, GoodsTotalStockVO goodsTotalStockVO, GoodsMultiSkuSetVO goodsMultiSkuSetVO, EditPriceStockParamsVO editPriceStockParamsVO) {
        List list;
        ArrayList arrayList = new ArrayList();
        arrayList.add(goodsPriceVO);
        arrayList.add(goodsTotalStockVO);
        arrayList.add(goodsMultiSkuSetVO);
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        if (editPriceStockParamsVO.isMultiSku()) {
            ArrayList arrayList4 = new ArrayList();
            arrayList3.addAll(editPriceStockParamsVO.getSelectedSkuList());
            // An empty old list is passed, so existing SKUs are looked up only in the params'
            // current SKU list.
            list = buildSkuInfos(editPriceStockParamsVO.getSelectedSkuList(), editPriceStockParamsVO.getSkuInfoList(), arrayList4, editPriceStockParamsVO);
        } else {
            list = arrayList2;
        }

        if (!editPriceStockParamsVO.isMultiSku()) {
            this.view.showPriceAndStock(editPriceStockParamsVO.getMinSalePrice(), editPriceStockParamsVO.getMaxSalePrice(), editPriceStockParamsVO.getStockNum(), true, true);
        }
        arrayList.addAll(list);
        this.view.showSkuData(list, arrayList, arrayList3, editPriceStockParamsVO.isMultiSku());
    }

    public void handleSkuResult(int requestCode, int resultCode, Intent intent, List<Object> priceStockList, List<SkuInfoVO> oldSkuInfoList, EditPriceStockParamsVO paramsSkuInfoList) {
        if (requestCode != 100 || resultCode != 100 || intent == null) {
            return;
        }
        Serializable serializableExtra = intent.getSerializableExtra("selectedSkuList");
        List arrayList = new ArrayList();
        // The extra is cast without checking its element types. A missing or non-list extra counts
        // as an empty selection.
        if (serializableExtra != null && (serializableExtra instanceof List)) {
            arrayList = (List) serializableExtra;
        }
        // Passing the on-screen SKUs as the old list lets matching rows keep their objects, and
        // with them their entered price and stock.
        List<SkuInfoVO> finalSkuInfoList = buildSkuInfos(arrayList, paramsSkuInfoList.getSkuInfoList(), oldSkuInfoList, paramsSkuInfoList);
        updateSkuList(oldSkuInfoList, priceStockList, finalSkuInfoList);
        boolean z = false;
        // When SKUs were shown before but the new selection is empty, the price and stock fields
        // are reset to null and multi-SKU mode is reported as off.
        if (!ListUtils.isEmpty(oldSkuInfoList) && ListUtils.isEmpty(arrayList)) {
            z = true;
        }
        if (z) {
            this.view.showPriceAndStock(null, null, null, true, true);
        }
        this.view.showSkuData(finalSkuInfoList, priceStockList, arrayList, !ListUtils.isEmpty(arrayList));
    }

    public final List<SkuInfoVO> buildSkuInfos(List<SkuResponse> selectedSkuList, List<SkuInfoVO> currentSkuList, List<SkuInfoVO> oldSkuList, EditPriceStockParamsVO editPriceStockParamsVO) {
        ArrayList arrayList = new ArrayList();
        if (!ListUtils.isEmpty(selectedSkuList)) {
            List collectSelectedAttrValues = collectSelectedAttrValues(selectedSkuList);
            if (!ListUtils.isEmpty(collectSelectedAttrValues)) {
                combineSkuValues(collectSelectedAttrValues, 0, arrayList, new ArrayList(), currentSkuList, oldSkuList, editPriceStockParamsVO);
            }
        }
        return arrayList;
    }

    /**
     * Removes every row equal to an old SKU, then appends the new SKUs at the end, after the
     * leading rows. A null or empty old list just appends.
     */
    public final void updateSkuList(List<SkuInfoVO> oldSkuInfoList, List<Object> priceStockList, List<SkuInfoVO> newSkuInfoList) {
        if (!ListUtils.isEmpty(oldSkuInfoList)) {
            priceStockList.removeAll(oldSkuInfoList);
        }
        priceStockList.addAll(newSkuInfoList);
    }

    // 递归组合各规格的属性值
    public final void combineSkuValues(List<List<SkuValueResponse>> selectedValuesPerSpec, int specIndex, List<SkuInfoVO> result, List<SkuValueResponse> prefix, List<SkuInfoVO> currentSkuList, List<SkuInfoVO> oldSkuList, EditPriceStockParamsVO editPriceStockParamsVO) {
        // Builds the cartesian product of the selected values, one recursion level per spec. For
        // specs [Red, Blue] and [S, M] the order is Red/S, Red/M, Blue/S, Blue/M.
        // selectedValuesPerSpec must be non-empty, which buildSkuInfos checks before calling.
        List specValues = selectedValuesPerSpec.get(specIndex);
        for (int i = 0; i < specValues.size(); i++) {
            // Each branch copies the prefix, so sibling combinations never share one list.
            List arrayList = new ArrayList(prefix);
            arrayList.add(specValues.get(i));
            if (specIndex == selectedValuesPerSpec.size() - 1) {
                int hasSkuName = 0;
                SkuInfoVO skuInfoVO = new SkuInfoVO();
                // When SKU editing is not allowed, the new SKU's stock starts at 0. This matters
                // only if no existing SKU matches, since a reused SKU keeps its own stock.
                if (editPriceStockParamsVO != null && !editPriceStockParamsVO.isCanEditSku()) {
                    skuInfoVO.setAvailableStockNum(0);
                }
                String[] strings = buildSkuKeyAndName(arrayList);
                if (strings != null) {
                    skuInfoVO.setSkuAttrKey(strings[0]);
                }
                // Whether new or reused, the returned object gets this combination's value list
                // and display name written over its old ones.
                SkuInfoVO findExistingSku = findExistingSku(currentSkuList, oldSkuList, skuInfoVO);
                findExistingSku.setSelectedSkuValueList(arrayList);
                if (strings != null) {
                    hasSkuName = 1;
                }
                if (hasSkuName != 0) {
                    findExistingSku.setShowNeedSkuInfoUniquenessNameOfUINeed(strings[1]);
                }
                result.add(findExistingSku);
            } else {
                combineSkuValues(selectedValuesPerSpec, specIndex + 1, result, arrayList, currentSkuList, oldSkuList, editPriceStockParamsVO);
            }
        }
    }

    /**
     * Searches oldSkuList first, then currentSkuList, matching by equals through indexOf against
     * the target. The current list is searched only when oldSkuList is non-null; with a null old
     * list the target itself is returned.
     */
    public SkuInfoVO findExistingSku(List<SkuInfoVO> currentSkuList, List<SkuInfoVO> oldSkuList, SkuInfoVO targetSku) {
        SkuInfoVO skuInfoVO = null;
        if (oldSkuList != null) {
            int indexOf = oldSkuList.indexOf(targetSku);
            if (indexOf >= 0) {
                skuInfoVO = oldSkuList.get(indexOf);
            } else if (currentSkuList != null) {
                int currentIndex = currentSkuList.indexOf(targetSku);
                if (currentIndex >= 0) {
                    skuInfoVO = currentSkuList.get(currentIndex);
                }
            }
        }
        return skuInfoVO != null ? skuInfoVO : targetSku;
    }

    /**
     * Joins value keys with ':' and display values with '/'. For example, keys 1 and 5 with values
     * Red and S give "1:5" and "Red/S". A null or empty list returns null.
     */
    public final String[] buildSkuKeyAndName(List<SkuValueResponse> skuValueResponseList) {
        if (ListUtils.isEmpty(skuValueResponseList)) {
            return null;
        }
        String[] strArr = new String[2];
        StringBuilder keyBuilder = null;
        StringBuilder nameBuilder = null;
        for (SkuValueResponse skuValueResponse : skuValueResponseList) {
            if (keyBuilder == null && nameBuilder == null) {
                keyBuilder = new StringBuilder();
                keyBuilder.append(skuValueResponse.getKey());
                nameBuilder = new StringBuilder();
                nameBuilder.append(skuValueResponse.getValue());
            } else {
                keyBuilder.append(":" + skuValueResponse.getKey());
                nameBuilder.append("/" + skuValueResponse.getValue());
            }
        }
        strArr[0] = keyBuilder.toString();
        strArr[1] = nameBuilder.toString();
        return strArr;
    }
}
