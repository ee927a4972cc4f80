package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;
import java.math.BigDecimal;
import java.util.List;

public class SkuInfoVO extends BaseVO {
    public Long skuId;
    public int handleAvailableStockNum;
    public String skuAttrKey;
    public BigDecimal salePrice;
    public Integer availableStockNum;
    public String showNeedSkuInfoUniquenessNameOfUINeed;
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
}
