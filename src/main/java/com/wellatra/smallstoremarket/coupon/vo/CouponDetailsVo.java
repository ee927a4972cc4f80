/*
 * Full settings of one coupon: name, threshold and amount, stock and per-user limit, validity
 * fields, the two texts, and two version numbers. Each getter and setter only reads or writes its
 * public field.
 */
package com.wellatra.smallstoremarket.coupon.vo;

import com.wellatra.base.vo.BaseVO;
import java.math.BigDecimal;

public class CouponDetailsVo extends BaseVO {
    public int settingVersion;
    public int version;
    public String couponDesc;
    public String useNotice;
    public String name;
    /**
     * BigDecimal keeps amounts such as 0.10 exact, which a double would not.
     */
    public BigDecimal cashTicketCondition;
    public BigDecimal cashTicketAmt;
    /**
     * Boxed, so an absent value stays null rather than 0, unlike the int day counts; unboxing a
     * null throws NullPointerException.
     */
    public Integer stock;
    public Integer userTakeLimit;
    /**
     * CouponCreatActivity sends 1 together with startDate and expireDate, and 2 together with
     * expDayCount.
     */
    public int expireDateType;
    /**
     * Boxed Long, so a coupon without fixed dates can hold null here; unboxing into a long then
     * throws.
     */
    public Long expireDate;
    public Long startDate;
    public int startDayCount;
    public int expDayCount;

    public int getSettingVersion() {
        return settingVersion;
    }

    public void setSettingVersion(int settingVersion) {
        this.settingVersion = settingVersion;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getUseNotice() {
        return useNotice;
    }

    public void setUseNotice(String useNotice) {
        this.useNotice = useNotice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getCashTicketCondition() {
        return cashTicketCondition;
    }

    public void setCashTicketCondition(BigDecimal cashTicketCondition) {
        this.cashTicketCondition = cashTicketCondition;
    }

    public BigDecimal getCashTicketAmt() {
        return cashTicketAmt;
    }

    public void setCashTicketAmt(BigDecimal cashTicketAmt) {
        this.cashTicketAmt = cashTicketAmt;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public Integer getUserTakeLimit() {
        return userTakeLimit;
    }

    public void setUserTakeLimit(Integer userTakeLimit) {
        this.userTakeLimit = userTakeLimit;
    }

    public int getExpireDateType() {
        return expireDateType;
    }

    public void setExpireDateType(int expireDateType) {
        this.expireDateType = expireDateType;
    }

    public Long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Long expireDate) {
        this.expireDate = expireDate;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public int getStartDayCount() {
        return startDayCount;
    }

    public void setStartDayCount(int startDayCount) {
        this.startDayCount = startDayCount;
    }

    public int getExpDayCount() {
        return expDayCount;
    }

    public void setExpDayCount(int expDayCount) {
        this.expDayCount = expDayCount;
    }
}
