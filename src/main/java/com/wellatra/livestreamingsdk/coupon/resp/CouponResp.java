/*
 * One coupon record as carried in PagedResponse pages and shown by the chooser.
 * ChooseCouponsActivity turns a whole instance back into JSON with Gson when the user picks it.
 * All numeric fields are boxed types, so a value missing from the data stays null rather than 0.
 * Amounts are BigDecimal except ticketAmt, which is held as a String. Because it implements
 * Serializable, any field added here must also be serializable.
 */
package com.wellatra.livestreamingsdk.coupon.resp;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description: 优惠券列表实体
 */
public class CouponResp implements Serializable {
    /**
     * BigDecimal keeps exact decimal amounts. Converting to double before doing arithmetic can
     * introduce rounding error.
     */
    public BigDecimal cashTicketAmt;
    public BigDecimal cashTicketCondition;
    public String couponDesc;
    public Long couponId;
    public String couponName;
    /**
     * Boxed, so it may be null. Comparing it with an int unboxes it and throws
     * NullPointerException when it is null.
     */
    public Integer couponType;
    public String couponTypeDescribe;
    public Integer expDayCount;
    /**
     * Both timestamps are Long and may be null; nothing here checks that startDate comes before
     * expireDate.
     */
    public Long expireDate;
    public Integer expireDateType;
    public Long startDate;
    public Integer startDayCount;
    public Integer surplurNum;
    /**
     * The only amount held as text, so it must be parsed before any arithmetic, unlike
     * cashTicketAmt.
     */
    public String ticketAmt;
    /**
     * This is a count for this single coupon. It is separate from PagedResponse.getTotalCount,
     * which the chooser uses to decide whether more pages remain.
     */
    public Integer totalCount;
    public String useNotice;
    public Integer userTakeLimit;

    public BigDecimal getCashTicketAmt() {
        return cashTicketAmt;
    }

    public BigDecimal getCashTicketCondition() {
        return cashTicketCondition;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public Long getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    /**
     * Returns the boxed value unchanged; callers that unbox it must check for null first.
     */
    public Integer getCouponType() {
        return couponType;
    }

    public String getCouponTypeDescribe() {
        return couponTypeDescribe;
    }

    public Integer getExpDayCount() {
        return expDayCount;
    }

    public Long getExpireDate() {
        return expireDate;
    }

    public Integer getExpireDateType() {
        return expireDateType;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Integer getStartDayCount() {
        return startDayCount;
    }

    public Integer getSurplurNum() {
        return surplurNum;
    }

    public String getTicketAmt() {
        return ticketAmt;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public String getUseNotice() {
        return useNotice;
    }

    public Integer getUserTakeLimit() {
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

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeDescribe(String couponTypeDescribe) {
        this.couponTypeDescribe = couponTypeDescribe;
    }

    public void setExpDayCount(Integer expDayCount) {
        this.expDayCount = expDayCount;
    }

    public void setExpireDate(Long expireDate) {
        this.expireDate = expireDate;
    }

    public void setExpireDateType(Integer expireDateType) {
        this.expireDateType = expireDateType;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setStartDayCount(Integer startDayCount) {
        this.startDayCount = startDayCount;
    }

    public void setSurplurNum(Integer surplurNum) {
        this.surplurNum = surplurNum;
    }

    public void setTicketAmt(String ticketAmt) {
        this.ticketAmt = ticketAmt;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setUseNotice(String useNotice) {
        this.useNotice = useNotice;
    }

    public void setUserTakeLimit(Integer userTakeLimit) {
        this.userTakeLimit = userTakeLimit;
    }
}
