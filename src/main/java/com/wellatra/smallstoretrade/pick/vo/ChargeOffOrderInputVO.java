/*
 * Holds the input for a charge-off request: one order number plus a list of self-pickup order ids.
 */
package com.wellatra.smallstoretrade.pick.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class ChargeOffOrderInputVO extends BaseVO {
    public long orderNo;
    /**
     * The setter stores the caller's list reference, so later changes to that list also show here.
     */
    public List<Long>selfPickupOrderIdList;

    public long getOrderNo() {
        return orderNo;
    }

    public List<Long> getSelfPickupOrderIdList() {
        return selfPickupOrderIdList;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setSelfPickupOrderIdList(List<Long> selfPickupOrderIdList) {
        this.selfPickupOrderIdList = selfPickupOrderIdList;
    }
}
