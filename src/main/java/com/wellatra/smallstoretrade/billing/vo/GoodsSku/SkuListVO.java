/*
 * Holds one SKU's ids, prices, stock figures, selected count and attribute map for the SKU picker.
 */
package com.wellatra.smallstoretrade.billing.vo.GoodsSku;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CommodityVO;

import java.math.BigDecimal;
import java.util.Map;

/**
 * sku 信息
 */
public class SkuListVO extends BaseVO {
    public long  alterSkuId;
    public int availableStockNum;
    public Integer    changeGoodsLimitNum;
    public int    changeStockNum;
    public long goodsId;
    public String imageUrl;
    public boolean    inStock;
    public BigDecimal originalPrice;
    public BigDecimal salePrice;

    public Map<String,Long>   skuInfoMap;
    public int selectNum;
    public long    skuId;

    /**
     * Unlike GoodsSkuDataVO.buildFromSkuListVO, a null item gives an empty object rather than
     * null. Only skuId is copied, so the other fields keep their defaults of 0, false or null.
     */
    public static SkuListVO buildFromSKUInfoVO(CommodityVO item) {
        if (item == null) {
            return new SkuListVO();
        }
        SkuListVO vo = new SkuListVO();
        vo.skuId = item.skuId;
        return vo;
    }

    public int getAvailableStockNum(){
        return availableStockNum;
    }
    public boolean getInStock(){
        return inStock;
    }

}
