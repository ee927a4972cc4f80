/*
 * One entry of CityLimitTimeExpressCompanyDataVO: a default flag, false unless set, and a delivery
 * company code and name, read through getters only.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class CityLimitTimeExpressCompanyVO extends BaseVO {
    public boolean isDefault;
    public String deliveryCompanyCode;
    public String deliveryCompanyName;

    public boolean isDefault() {
        return isDefault;
    }

    public String getDeliveryCompanyCode() {
        return deliveryCompanyCode;
    }

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }
}
