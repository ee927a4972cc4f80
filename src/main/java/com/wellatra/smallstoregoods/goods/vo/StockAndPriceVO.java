/*
 * Wraps a list of SkuVO entries in one skuList field with its getter and setter.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;
import java.util.List;

public class StockAndPriceVO extends BaseVO {
    public List<SkuVO> skuList;

    public List<SkuVO> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuVO> skuList) {
        this.skuList = skuList;
    }
}
