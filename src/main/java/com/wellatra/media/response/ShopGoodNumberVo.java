/*
 * Holds four pending-work counters for a shop, covering rights cases, orders to ship, unpaid
 * orders and sold-out goods, and extends BaseVo with pass-through accessors.
 */
package com.wellatra.media.response;

import com.wellatra.media.base.vo.BaseVo;

public class ShopGoodNumberVo extends BaseVo {


    /**
     * All counters are primitive int, so a value that was never set reads 0 and cannot be told
     * apart from a real zero count.
     */
    public int needDealRightsCount;
    public int needDeliveryOrderCount;
    public int needPayOrderCount;
    public int sellOutGoodsCount;

    public int getNeedDealRightsCount() {
        return needDealRightsCount;
    }

    public int getNeedDeliveryOrderCount() {
        return needDeliveryOrderCount;
    }

    public int getNeedPayOrderCount() {
        return needPayOrderCount;
    }

    public int getSellOutGoodsCount() {
        return sellOutGoodsCount;
    }

    public void setNeedDealRightsCount(int needDealRightsCount) {
        this.needDealRightsCount = needDealRightsCount;
    }

    public void setNeedDeliveryOrderCount(int needDeliveryOrderCount) {
        this.needDeliveryOrderCount = needDeliveryOrderCount;
    }

    public void setNeedPayOrderCount(int needPayOrderCount) {
        this.needPayOrderCount = needPayOrderCount;
    }

    public void setSellOutGoodsCount(int sellOutGoodsCount) {
        this.sellOutGoodsCount = sellOutGoodsCount;
    }
}
