/*
 * Holds one SKU's editable data: id, lock state, advised price range, cost and original prices,
 * attribute names, and the new price and stock as typed strings. SkuSaveVO.tranferFromSkuVO copies
 * skuId, newSalePrice and newStockNum from it and turns empty strings into null.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;
import java.math.BigDecimal;

public class SkuVO extends BaseVO {
    public Long skuId;
    public Integer lockPriceStatus;
    /**
     * newSalePrice and newStockNum stay strings and are not parsed here; when either is empty or
     * null, SkuSaveVO stores null for it.
     */
    public String newSalePrice;
    public BigDecimal adviseSalePriceMin;
    public BigDecimal adviseSalePriceMax;
    public String skuAttrValueNameList;
    public BigDecimal costPrice;
    public BigDecimal originalPrice;
    /**
     * isExpanded and isSupplier are public booleans with no accessors.
     */
    public boolean isExpanded;
    public boolean isSupplier;
    public String newStockNum;

    public Integer getLockPriceStatus() {
        return lockPriceStatus;
    }

    public void setLockPriceStatus(Integer lockPriceStatus) {
        this.lockPriceStatus = lockPriceStatus;
    }

    public BigDecimal getAdviseSalePriceMin() {
        return adviseSalePriceMin;
    }

    public void setAdviseSalePriceMin(BigDecimal adviseSalePriceMin) {
        this.adviseSalePriceMin = adviseSalePriceMin;
    }

    public BigDecimal getAdviseSalePriceMax() {
        return adviseSalePriceMax;
    }

    public void setAdviseSalePriceMax(BigDecimal adviseSalePriceMax) {
        this.adviseSalePriceMax = adviseSalePriceMax;
    }

    public String getSkuAttrValueNameList() {
        return skuAttrValueNameList;
    }

    public void setSkuAttrValueNameList(String skuAttrValueNameList) {
        this.skuAttrValueNameList = skuAttrValueNameList;
    }

    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }
}
