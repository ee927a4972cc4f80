/*
 * Holds the result of an address edit: the address id, which may be null, and a status flag.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

public class EditAdrressResultVO extends BaseVO {
    public Long addressId;
    public boolean status;

    public Long getAddressId() {
        return addressId;
    }

    public boolean isStatus() {
        return status;
    }
}
