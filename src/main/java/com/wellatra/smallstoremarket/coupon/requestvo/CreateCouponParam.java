/*
 * Request body for creating a coupon, which CouponCreatPresenter.create passes unchanged to the
 * model. It holds the name, the cash ticket condition and amount, the stock, the per-user take
 * limit, the validity settings, and the notice and description texts. Each value is a public field
 * with a plain getter and setter, and none is checked here.
 */
package com.wellatra.smallstoremarket.coupon.requestvo;

import com.wellatra.smallstorepublic.vo.EcBaseParam;

import java.math.BigDecimal;

public class CreateCouponParam extends EcBaseParam {

    public String name;
    /**
     * BigDecimal keeps money values exact in decimal, so 0.1 stays 0.1 instead of becoming the
     * nearest binary double; a null here stays null.
     */
    public BigDecimal cashTicketCondition;
    public BigDecimal cashTicketAmt;
    public int stock;
    public int userTakeLimit;
    /**
     * Stored as a bare int; this class does not decide which of the date fields or day counts it
     * selects.
     */
    public int expireDateType;
    /**
     * Primitive longs, so both read 0 when never set, unlike the nullable Long expireDate in
     * CouponEditParam.
     */
    public long startDate;
    public long expireDate;
    public String useNotice;
    public String couponDesc;
    public int startDayCount;
    public int expDayCount;

    public BigDecimal getCashTicketAmt() {
        return cashTicketAmt;
    }

    public BigDecimal getCashTicketCondition() {
        return cashTicketCondition;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public int getExpDayCount() {
        return expDayCount;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public int getExpireDateType() {
        return expireDateType;
    }

    public String getName() {
        return name;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getStartDayCount() {
        return startDayCount;
    }

    public int getStock() {
        return stock;
    }

    public String getUseNotice() {
        return useNotice;
    }

    public int getUserTakeLimit() {
        return userTakeLimit;
    }

    public void setCashTicketAmt(BigDecimal cashTicketAmt) {
        this.cashTicketAmt = cashTicketAmt;
    }

    public void setCashTicketCondition(BigDecimal cashTicketCondition) {
        this.cashTicketCondition = cashTicketCondition;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setExpDayCount(int expDayCount) {
        this.expDayCount = expDayCount;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setExpireDateType(int expireDateType) {
        this.expireDateType = expireDateType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStartDayCount(int startDayCount) {
        this.startDayCount = startDayCount;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setUseNotice(String useNotice) {
        this.useNotice = useNotice;
    }

    public void setUserTakeLimit(int userTakeLimit) {
        this.userTakeLimit = userTakeLimit;
    }

    @Override
    public String toString() {
        // Builds the text by plain string concatenation of every field, so a null reference such
        // as a missing name or amount prints as the text null instead of throwing.
        return "CreateCouponParam{" +
                ", name='" + name + '\'' +
                ", cashTicketCondition=" + cashTicketCondition +
                ", cashTicketAmt=" + cashTicketAmt +
                ", stock=" + stock +
                ", userTakeLimit=" + userTakeLimit +
                ", expireDateType=" + expireDateType +
                ", startDate=" + startDate +
                ", expireDate=" + expireDate +
                ", useNotice='" + useNotice + '\'' +
                ", couponDesc='" + couponDesc + '\'' +
                ", startDayCount=" + startDayCount +
                ", expDayCount=" + expDayCount +
                '}';
    }
}
