package com.wellatra.smallstoregoods.goods.vo;

import android.text.TextUtils;

import com.wellatra.base.vo.BaseVO;

/**
 * One SKU's change as the save request sends it; a price or stock left blank stays null.
 */
public class SkuSaveVO extends BaseVO {
    public Long goodsId;
    public Long skuId;
    public String salePrice;
    public String editStockNum;

    public static SkuSaveVO tranferFromSkuVO(Long goodsId, SkuVO skuVO) {
        SkuSaveVO vo = new SkuSaveVO();
        vo.goodsId = goodsId;
        vo.skuId = skuVO.skuId;
        vo.salePrice = TextUtils.isEmpty(skuVO.newSalePrice) ? null : skuVO.newSalePrice;
        vo.editStockNum = TextUtils.isEmpty(skuVO.newStockNum) ? null : skuVO.newStockNum;
        return vo;
    }
}
