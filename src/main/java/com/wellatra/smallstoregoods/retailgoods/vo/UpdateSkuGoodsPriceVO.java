/*
 * Pairs a SKU id with its new sale price; updateSkuGoodsPrice sends a list of these as skuList.
 */
package com.wellatra.smallstoregoods.retailgoods.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

/**
 * The new sale price of one SKU.
 */
public class UpdateSkuGoodsPriceVO extends BaseVO {
    public Long skuId;
    public BigDecimal salePrice;

    public UpdateSkuGoodsPriceVO(Long skuId, BigDecimal salePrice) {
        this.skuId = skuId;
        this.salePrice = salePrice;
    }
}
