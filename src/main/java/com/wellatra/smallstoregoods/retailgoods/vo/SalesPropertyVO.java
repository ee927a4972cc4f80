package com.wellatra.smallstoregoods.retailgoods.vo;

import com.wellatra.base.vo.BaseVO;
import java.math.BigDecimal;

/**
 * One sales property (SKU) of a retail goods: its spec names, sale price and sellable stock.
 */
public class SalesPropertyVO extends BaseVO {
    public Long skuId;
    public String propertyName;
    public BigDecimal salePrice;
    public Integer stockNum;

    public Long getSkuId() {
        return skuId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public Integer getStockNum() {
        return stockNum;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }
}
