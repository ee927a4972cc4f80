/*
 * Wraps DeliveryAddressVO entries under merchantDeliveryAddressList; the getter returns the list
 * itself, possibly null.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class DeliveryAddressListDataVO extends BaseVO {
    public List<DeliveryAddressVO> merchantDeliveryAddressList;

    public List<DeliveryAddressVO> getMerchantDeliveryAddressList() {
        return merchantDeliveryAddressList;
    }
}
