/*
 * Holds a confirm-order key, a discount flag and a list of RoleInfoVO entries; getters return an
 * empty string or an empty list in place of null.
 */
package com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount;

import com.wellatra.base.vo.BaseVO;

import java.util.ArrayList;
import java.util.List;

public class WholeOrderOffersDataVO extends BaseVO {


    public String confirmOrderKey;
    public boolean hasDiscount;
    public List<RoleInfoVO> roleInfo;

    public void setConfirmOrderKey(String confirmOrderKey) {
        this.confirmOrderKey = confirmOrderKey;
    }

    public void setHasDiscount(boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    public void setRoleInfo(List<RoleInfoVO> roleInfo) {
        this.roleInfo = roleInfo;
    }

    public String getConfirmOrderKey () {
        return confirmOrderKey == null ? "" : confirmOrderKey;
    }

    /**
     * Gives a fresh empty list on each call and does not keep it, so adding to it changes nothing
     * here.
     */
    public List<RoleInfoVO> getRoleInfo(){
        return roleInfo == null ? new ArrayList<RoleInfoVO>() : roleInfo;
    }

    public boolean isHasDiscount(){
        return hasDiscount;
    }
}
