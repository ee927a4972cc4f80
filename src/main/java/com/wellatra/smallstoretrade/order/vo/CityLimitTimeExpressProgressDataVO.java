/*
 * Pairs a list of CityLimitTimeExpressProgressVO entries with a delivery staff name and phone
 * number; the getters return the fields as stored, so the list may be null, and
 * LogisticsItemOutputVO.get converts single entries.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class CityLimitTimeExpressProgressDataVO extends BaseVO {
    public List<CityLimitTimeExpressProgressVO> actionList;
    public String deliveryStaffName;
    public String deliveryStaffPhoneNum;

    public List<CityLimitTimeExpressProgressVO> getActionList() {
        return actionList;
    }

    public String getDeliveryStaffName() {
        return deliveryStaffName;
    }

    public String getDeliveryStaffPhoneNum() {
        return deliveryStaffPhoneNum;
    }
}
