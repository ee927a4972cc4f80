/*
 * Carries one self-pickup order's verification details: its ids, its status and status name,
 * whether it can be handled, display rows and its goods. Fields are public and read through
 * getters.
 */
package com.wellatra.smallstoretrade.pick.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;

import java.util.List;

public class VerDetailsVO extends BaseVO {
    /**
     * Boxed, so it can be null when the answer leaves it out, while the primitive ids read 0.
     */
    public Integer enableHandle;
    public List<NestWrapKeyValue> keyValues;
    public long orderNo;
    public List<SelfPickupGoodsVO> selfPickupGoodsList;
    public long selfPickupOrderId;
    public Integer selfPickupOrderStatus;
    public String selfPickupOrderStatusName;

    public Integer getEnableHandle() {
        return enableHandle;
    }

    public List<NestWrapKeyValue> getKeyValues() {
        return keyValues;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public List<SelfPickupGoodsVO> getSelfPickupGoodsList() {
        return selfPickupGoodsList;
    }

    public long getSelfPickupOrderId() {
        return selfPickupOrderId;
    }

    public Integer getSelfPickupOrderStatus() {
        return selfPickupOrderStatus;
    }

    public String getSelfPickupOrderStatusName() {
        return selfPickupOrderStatusName;
    }
}
