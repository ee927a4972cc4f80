/*
 * One goods line for a package: item id, SKU id and count, all boxed, with setters but no getters.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class PackageDeliveryGoodsVO extends BaseVO {
    public Long itemId;
    public Long skuId;
    public Integer skuNum;

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuNum(Integer skuNum) {
        this.skuNum = skuNum;
    }
}
