/*
 * Holds one merchant role's id and name; the name getter returns an empty string in place of null.
 */
package com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount;

import com.wellatra.base.vo.BaseVO;

public class RoleListVO extends BaseVO {

    /**
     * A primitive, so an unset id reads as 0.
     */
    public long merchantRoleId;
    public String merchantRoleName;

    public void setMerchantRoleId(long merchantRoleId) {
        this.merchantRoleId = merchantRoleId;
    }

    public void setMerchantRoleName(String merchantRoleName) {
        this.merchantRoleName = merchantRoleName;
    }


    public long getMerchantRoleId() {
        return merchantRoleId;
    }

    public String getMerchantRoleName() {
        return merchantRoleName == null ? "" : merchantRoleName;
    }
}
