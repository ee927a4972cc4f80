/*
 * Holds one role's whole-order discount data: discount, reduce price, phone, zone, role type and
 * the merchant roles it covers. Getters replace missing values: strings read as empty, the two
 * amounts as -1, and the role list as an empty list.
 */
package com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RoleInfoVO extends BaseVO {

    /** 默认未知类型 */
    public static final int ROLE_TYPE_UNKNOWN = 0;
    public static final int ROLE_TYPE_GUIDER = 1;            // 导购
    public static final int ROLE_TYPE_MANAGER = 2;           // 店长

    public BigDecimal discount; //折扣
    public long entireOrderWid;
    public String phone;
    public BigDecimal reducePrice;
    public List<RoleListVO> roleList;
    /**
     * Defaults to 0, which equals ROLE_TYPE_UNKNOWN.
     */
    public int roleType;
    public String zone;

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setEntireOrderWid(long entireOrderWid) {
        this.entireOrderWid = entireOrderWid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReducePrice(BigDecimal reducePrice) {
        this.reducePrice = reducePrice;
    }

    public void setRoleList(List<RoleListVO> roleList) {
        this.roleList = roleList;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }


    /**
     * Stores the -1 it substitutes, so the field is no longer null after the first call.
     */
    public BigDecimal getDiscount(){
        if(discount == null){
            discount = new BigDecimal(-1);
        }
        return discount;
    }

    public long getEntireOrderWid(){
        return entireOrderWid;
    }

    public String getPhone(){
        return phone == null ? "" : phone;
    }

    /**
     * Same rule as getDiscount.
     */
    public BigDecimal getReducePrice(){
        if(reducePrice == null){
            reducePrice = new BigDecimal(-1);
        }
        return reducePrice;
    }

    /**
     * The empty list for a null field is new on each call and not stored, so items added to it are
     * lost.
     */
    public List<RoleListVO> getRoleList() {
        return roleList == null ? new ArrayList<RoleListVO>() : roleList;
    }

    public int getRoleType(){
        return roleType;
    }

    public String getZone(){
        return zone == null ? "" : zone;
    }
}
