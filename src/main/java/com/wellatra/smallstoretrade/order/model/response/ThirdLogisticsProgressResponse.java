/*
 * Response holding the progress entries of a delivery plus the company name and the courier's name
 * and phone. Every field is public and also has a plain getter and setter. The progress list is
 * the exception: its getter never returns null.
 */
package com.wellatra.smallstoretrade.order.model.response;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressProgressVO;

import java.util.ArrayList;
import java.util.List;

public class ThirdLogisticsProgressResponse extends BaseVO {

    public List<CityLimitTimeExpressProgressVO> actionList;
    public String deliveryCompanyName;
    public String deliveryStaffName;
    public String deliveryStaffPhoneNum;

    /**
     * Creates and stores an empty list when the field is null, so callers can iterate or add
     * without a null check, even after setActionList(null).
     */
    public List<CityLimitTimeExpressProgressVO> getActionList() {
        if (actionList == null)

            actionList = new ArrayList<>();
        return actionList;
    }

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public String getDeliveryStaffName() {
        return deliveryStaffName;
    }

    public String getDeliveryStaffPhoneNum() {
        return deliveryStaffPhoneNum;
    }

    public void setActionList(List<CityLimitTimeExpressProgressVO> actionList) {
        this.actionList = actionList;
    }

    public void setDeliveryCompanyName(String deliveryCompanyName) {
        this.deliveryCompanyName = deliveryCompanyName;
    }

    public void setDeliveryStaffName(String deliveryStaffName) {
        this.deliveryStaffName = deliveryStaffName;
    }

    public void setDeliveryStaffPhoneNum(String deliveryStaffPhoneNum) {
        this.deliveryStaffPhoneNum = deliveryStaffPhoneNum;
    }
}
