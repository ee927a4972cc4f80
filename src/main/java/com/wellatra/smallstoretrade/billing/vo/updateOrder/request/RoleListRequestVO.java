/*
 * One merchant role, an id and a name, as held in ConfirmBizInfoReqRequestVO.roleList.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.request;

import com.wellatra.base.vo.BaseVO;

public class RoleListRequestVO extends BaseVO {
    /**
     * A primitive long, so it is 0 until set.
     */
    public long merchantRoleId;
    public String merchantRoleName;

    public void setMerchantRoleId(long merchantRoleId) {
        this.merchantRoleId = merchantRoleId;
    }

    public void setMerchantRoleName(String merchantRoleName) {
        this.merchantRoleName = merchantRoleName;
    }
}
