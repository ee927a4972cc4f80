/*
 * Carries one coupon's display and stock data as a serializable bean. Its public fields are
 * mirrored by plain getters and setters, with no checks, defaults or derived values, so whatever
 * the producer sets is returned unchanged. Amounts are kept as BigDecimal, date, limit, type and
 * notice details are ready-made text, and three string constants sit alongside.
 */
package com.wellatra.livecore.coupon.resp;

import java.io.Serializable;
import java.math.BigDecimal;

public class CouponResp implements Serializable {
    public Long couponId;
    public String couponName;
    /**
     * BigDecimal keeps amounts exact. This field and cashTicketCondition are numeric, while
     * ticketAmt is free text, and nothing here keeps the two forms in step.
     */
    public BigDecimal cashTicketAmt;
    public Integer totalCount;
    /**
     * Boxed like the other numeric fields, so it reads null until set.
     */
    public Integer surplurNum;
    public String limitUserNumDesc;
    public String validDateDesc;
    public BigDecimal cashTicketCondition;
    public String ticketAmt;
    public String useNotice;
    public String couponDesc;
    public String couponType;
    public String couponTypeDescribe;
    /**
     * Primitive, so an unset value reads as false rather than null, and the is-prefixed getter
     * lets JavaBeans introspection expose it as the property stockUnlimited.
     */
    public boolean stockUnlimited;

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

    public String getCouponType() {
        return couponType;
    }

    public String getCouponTypeDescribe() {
        return couponTypeDescribe;
    }

    public String getLimitUserNumDesc() {
        return limitUserNumDesc;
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

    public String getValidDateDesc() {
        return validDateDesc;
    }

    public boolean isStockUnlimited() {
        return stockUnlimited;
    }

    /**
     * Setters only assign, and the fields are public too, so callers may read or write them
     * directly and bypass every accessor.
     */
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

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeDescribe(String couponTypeDescribe) {
        this.couponTypeDescribe = couponTypeDescribe;
    }

    public void setLimitUserNumDesc(String limitUserNumDesc) {
        this.limitUserNumDesc = limitUserNumDesc;
    }

    public void setStockUnlimited(boolean stockUnlimited) {
        this.stockUnlimited = stockUnlimited;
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

    public void setValidDateDesc(String validDateDesc) {
        this.validDateDesc = validDateDesc;
    }

    /**
     * These are three distinct code strings, "0", "1" and "2". Nothing in this class compares them
     * with couponType, so any mapping between them lives with callers.
     */
    public static final String DHQ = "2";

    public static final String DJQ = "0";

    public static final String ZKQ = "1";

}
