/*
 * Write-only parameters naming an order, its delivery order and the delivery company, all as Long
 * ids that stay null unless set.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class CityDeliveryParamsVO extends BaseVO {
    public Long deliveryCompany;
    public Long deliveryOrderId;
    public Long orderNo;

    public void setDeliveryCompany(Long deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setDeliveryOrderId(Long deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }
}
