/*
 * Holds a DeliveryModeDetailVO for each of city delivery, logistics delivery and self pick-up, a
 * deliveryType code and a split-package flag. OrderDetailsVO.findCollectGoodsInfoByDeliveryType
 * reads deliveryType to pick one of the three.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class DeliveryDetailVO extends BaseVO {
    public DeliveryModeDetailVO cityDeliveryDetail;
    public Integer deliveryType;
    public DeliveryModeDetailVO logisticsDeliveryDetail;
    public DeliveryModeDetailVO selfPickupDetail;
    public boolean splitPackage;

    public DeliveryModeDetailVO getCityDeliveryDetail() {
        return cityDeliveryDetail;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public DeliveryModeDetailVO getLogisticsDeliveryDetail() {
        return logisticsDeliveryDetail;
    }

    public DeliveryModeDetailVO getSelfPickupDetail() {
        return selfPickupDetail;
    }

    public boolean isSplitPackage() {
        return splitPackage;
    }
}
