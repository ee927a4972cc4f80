/*
 * Holds the state of one round of price and stock editing: the category, a minimum and maximum
 * sale price, a stock count, the SKU rows and the chosen sale attributes, each with a getter and
 * setter. clear() wipes only the entered values, so an instance can be reused for another round
 * without losing categoryId or canEditSku.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import java.math.BigDecimal;
import java.util.List;

public class EditPriceStockParamsVO extends BaseVO {
    /**
     * Read through both isCanEditSku and getCanEditSku, which return this same field.
     */
    public boolean canEditSku;
    public Long categoryId;
    /**
     * Both prices are BigDecimal and stay null until set; clear() puts them back to null.
     */
    public BigDecimal minSalePrice;
    public BigDecimal maxSalePrice;
    public Integer stockNum;
    public List<SkuInfoVO> skuInfoList;
    /**
     * A primitive boolean, so clear() resets it to false instead of null.
     */
    public boolean multiSku;
    public List<SkuResponse> selectedSkuList;

    public boolean isCanEditSku() {
        return canEditSku;
    }
    public boolean getCanEditSku() {
        return canEditSku;
    }

    public void setCanEditSku(boolean canEditSku) {
        this.canEditSku = canEditSku;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public BigDecimal getMinSalePrice() {
        return minSalePrice;
    }

    public void setMinSalePrice(BigDecimal minSalePrice) {
        this.minSalePrice = minSalePrice;
    }

    public BigDecimal getMaxSalePrice() {
        return maxSalePrice;
    }

    public void setMaxSalePrice(BigDecimal maxSalePrice) {
        this.maxSalePrice = maxSalePrice;
    }

    public Integer getStockNum() {
        return stockNum;
    }

    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }

    public List<SkuInfoVO> getSkuInfoList() {
        return skuInfoList;
    }

    public void setSkuInfoList(List<SkuInfoVO> skuInfoList) {
        this.skuInfoList = skuInfoList;
    }

    public boolean isMultiSku() {
        return multiSku;
    }

    public void setMultiSku(boolean multiSku) {
        this.multiSku = multiSku;
    }

    public List<SkuResponse> getSelectedSkuList() {
        return selectedSkuList;
    }

    public void setSelectedSkuList(List<SkuResponse> selectedSkuList) {
        this.selectedSkuList = selectedSkuList;
    }

    /** Drops the price, stock and SKUs entered (the category and whether SKUs may be edited stay). */
    public void clear() {
        minSalePrice = null;
        maxSalePrice = null;
        stockNum = null;
        skuInfoList = null;
        multiSku = false;
        selectedSkuList = null;
    }
}
