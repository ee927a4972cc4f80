/*
 * The delivery of a return: company name and code, waybill number, and the latest tracking message
 * with its time. The time is boxed, so it may be null.
 */
package com.wellatra.smallstoretrade.rights.vo;

import com.wellatra.base.vo.BaseVO;

public class DeliverVo extends BaseVO {
    public String deliveryCompany;
    public String deliveryCompanyCode;
    public String deliveryNo;
    public String newDeliveryMsg;
    public Long newDeliveryMsgTime;

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliveryCompanyCode() {
        return deliveryCompanyCode;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getNewDeliveryMsg() {
        return newDeliveryMsg;
    }

    public Long getNewDeliveryMsgTime() {
        return newDeliveryMsgTime;
    }
}
