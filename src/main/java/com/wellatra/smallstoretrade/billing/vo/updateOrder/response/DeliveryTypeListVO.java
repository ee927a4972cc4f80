/*
 * One delivery method on offer: type number and name, whether it is selected, self-pickup form
 * settings, and whether delivery time is shown or a custom date-time is required.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

public class DeliveryTypeListVO extends BaseVO {
    /**
     * A boxed Integer with no getter, and the only field here that can be null besides the name
     * and selfPickUpVo.
     */
    public Integer deliveryDatetimeType;
    public int deliveryType;
    public String deliveryTypeName;
    public boolean requiredCustomDatetime;
    public boolean selected;
    public SelfPickUpVO selfPickUpVo;
    public boolean showDeliveryTime;

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    public boolean getSelected() {
        return selected;
    }

    public SelfPickUpVO getSelfPickUpVo() {
        return selfPickUpVo;
    }

    public boolean isShowDeliveryTime() {
        return showDeliveryTime;
    }
}
