/*
 * Request parameter that adds a single delivery order number to the fields EcBaseParam already
 * carries.
 */
package com.wellatra.smallstoretrade.order.model.request;

import com.wellatra.smallstorepublic.vo.EcBaseParam;

public class ThirdLogisticsProgressParam extends EcBaseParam {

    public String deliveryOrderNo;

    public String getDeliveryOrderNo() {
        return deliveryOrderNo;
    }

    public void setDeliveryOrderNo(String deliveryOrderNo) {
        this.deliveryOrderNo = deliveryOrderNo;
    }
}
