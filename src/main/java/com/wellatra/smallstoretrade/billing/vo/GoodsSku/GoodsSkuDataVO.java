/*
 * Wraps a GoodsInfoVO for the SKU dialog; getGoodsInfo creates it on first use and keeps it.
 */
package com.wellatra.smallstoretrade.billing.vo.GoodsSku;

import com.wellatra.base.vo.BaseVO;

/**
 * SKU 弹框数据layer项
 *
 */
public class GoodsSkuDataVO extends BaseVO {
    public String errorMsg;
    // 匹配不到sku，出提示框
    public  boolean isCanAdd;
    public GoodsInfoVO goodsInfo;

    public GoodsInfoVO getGoodsInfo(){
        if(goodsInfo == null){
            goodsInfo = new GoodsInfoVO();
        }
        return goodsInfo;
    }

    /**
     * Null input gives null. Otherwise only price and image are copied, so maxSalePrice stays null
     * and getShowPrice shows one price.
     */
    public static GoodsSkuDataVO buildFromSkuListVO(SkuListVO vo){
        if( vo == null){
            return null;
        }

        GoodsSkuDataVO vo1 = new GoodsSkuDataVO();
        vo1.getGoodsInfo().minSalePrice = vo.salePrice;
        vo1.getGoodsInfo().defaultImageUrl = vo.imageUrl;
        return vo1;
    }
}
