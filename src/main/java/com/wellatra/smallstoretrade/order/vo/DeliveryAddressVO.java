/*
 * One delivery address: its text and a boxed Long id that may be null.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class DeliveryAddressVO extends BaseVO {
    public String address;
    public Long id;

    public String getAddress() {
        return address;
    }

    public Long getId() {
        return id;
    }
}
