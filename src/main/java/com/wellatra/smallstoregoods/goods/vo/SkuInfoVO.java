/*
 * Describes one SKU row: id, spec key, sale price, available stock, a handled stock count, a
 * display name and the chosen spec values. equals and hashCode go by skuAttrKey, so rows for the
 * same spec combination compare equal across lists even when their ids or prices differ.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;
import java.math.BigDecimal;
import java.util.List;

public class SkuInfoVO extends BaseVO {
    public Long skuId;
    /**
     * A primitive int, separate from the nullable availableStockNum; it reads 0 until it is set.
     */
    public int handleAvailableStockNum;
    public String skuAttrKey;
    public BigDecimal salePrice;
    public Integer availableStockNum;
    public String showNeedSkuInfoUniquenessNameOfUINeed;
    /**
     * A raw List, so the elements of selectedSkuValueList are not type-checked.
     */
    public List selectedSkuValueList;

    public int getHandleAvailableStockNum() {
        return handleAvailableStockNum;
    }

    public void setHandleAvailableStockNum(int handleAvailableStockNum) {
        this.handleAvailableStockNum = handleAvailableStockNum;
    }

    public String getSkuAttrKey() {
        return skuAttrKey;
    }

    public void setSkuAttrKey(String skuAttrKey) {
        this.skuAttrKey = skuAttrKey;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public Integer getAvailableStockNum() {
        return availableStockNum;
    }

    public void setAvailableStockNum(Integer availableStockNum) {
        this.availableStockNum = availableStockNum;
    }

    public String getShowNeedSkuInfoUniquenessNameOfUINeed() {
        return showNeedSkuInfoUniquenessNameOfUINeed;
    }

    public void setShowNeedSkuInfoUniquenessNameOfUINeed(String showNeedSkuInfoUniquenessNameOfUINeed) {
        this.showNeedSkuInfoUniquenessNameOfUINeed = showNeedSkuInfoUniquenessNameOfUINeed;
    }

    public List getSelectedSkuValueList() {
        return selectedSkuValueList;
    }

    public void setSelectedSkuValueList(List selectedSkuValueList) {
        this.selectedSkuValueList = selectedSkuValueList;
    }

    /**
     * SKUs are the same when they have the same spec key (the price page matches the SKUs of a
     * new spec choice with those already priced through indexOf); SKUs without a key equal only
     * themselves.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Example: two rows both keyed "red-L" are equal even if one has skuId 5 and the other has
        // no skuId at all.
        return o instanceof SkuInfoVO && skuAttrKey != null && skuAttrKey.equals(((SkuInfoVO) o).skuAttrKey);
    }

    @Override
    public int hashCode() {
        // Equal keys give equal hashes, as equals requires. Changing skuAttrKey while the row is a
        // key in a hash collection changes its hash, and the entry can no longer be found.
        return skuAttrKey == null ? System.identityHashCode(this) : skuAttrKey.hashCode();
    }
}
