/*
 * Carries four int counters for a shop as a plain value object built on BaseVO. Every field is
 * public and has a matching getter and setter, so reading the field or calling the getter gives
 * the same value.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

public class ShopGoodNumberVo extends BaseVO {

    /**
     * All four counters are primitive ints that start at 0, so a count that was never set reads
     * the same as a real zero.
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
