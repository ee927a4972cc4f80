/*
 * One logistics order, not a list: LogisticsOrderVO's package fields plus delivery company code
 * and name, delivery number and referId. referId is a String here but a Long in PackageVO.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class LogisticsOrderList extends LogisticsOrderVO {
    public String deliveryCompanyCode;
    public String deliveryCompanyName;
    public String deliveryNo;
    public String referId;

    public String getDeliveryCompanyCode() {
        return deliveryCompanyCode;
    }

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getReferId() {
        return referId;
    }
}
