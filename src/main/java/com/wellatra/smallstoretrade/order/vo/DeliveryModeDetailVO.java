/*
 * Details of one delivery mode, used for the city, logistics and self pick-up slots of
 * DeliveryDetailVO: receiver name, mobile and address, self pick-up site name and address,
 * expected time, and logistics orders both as one entry and as a list. OrderDetailsVO copies
 * receiverName and receiverMobile from the slot its delivery type picks.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class DeliveryModeDetailVO extends BaseVO {
    public Long expectDeliveryTime;
    public LogisticsOrderList logisticsOrder;
    public List<LogisticsOrderList> logisticsOrderList;
    public String receiverAddress;
    public String receiverMobile;
    public String receiverName;
    public String selfPickupSiteAddress;
    public String selfPickupSiteName;

    public Long getExpectDeliveryTime() {
        return expectDeliveryTime;
    }

    public LogisticsOrderList getLogisticsOrder() {
        return logisticsOrder;
    }

    public List<LogisticsOrderList> getLogisticsOrderList() {
        return logisticsOrderList;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getSelfPickupSiteAddress() {
        return selfPickupSiteAddress;
    }

    public String getSelfPickupSiteName() {
        return selfPickupSiteName;
    }
}
