/*
 * A return address held as one full-address string; RightDetailVo treats a null instance as having
 * no default address.
 */
package com.wellatra.smallstoretrade.rights.vo;

import com.wellatra.base.vo.BaseVO;

public class ReturnAddressVo extends BaseVO {
    public String fullAddress;

    public String getFullAddress() {
        return fullAddress;
    }
}
