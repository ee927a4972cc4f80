/*
 * Breaks the order's discount down by source: balance, coupon code, coupon, whole order, loose
 * change, mjmz and points. It also holds detail objects for the balance and whole-order parts,
 * plus the coupon codes used. Every amount is a BigDecimal and is null when absent, so sums must
 * check each one. Only four members have getters, and the rest are read as public fields.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;
import java.util.List;

public class DiscountInfoVO extends BaseVO {
    public BigDecimal balanceDiscountAmount;
    public BalanceDiscountInfoVO balanceDiscountInfo;
    public BigDecimal couponCodeDiscountAmount;
    public BigDecimal couponDiscountAmount;
    public BigDecimal entireOrderDiscountAmount;
    public EntireOrderDiscountInfoVO entireOrderDiscountInfo;
    public BigDecimal looseChangeDiscountAmount;
    public BigDecimal mjmzDiscountAmount;
    public BigDecimal pointDiscountAmount;
    /** The promo codes the order uses. */
    public List<CouponCodeListVO> usedCouponCodeList;

    public BalanceDiscountInfoVO getBalanceDiscountInfo() {
        return balanceDiscountInfo;
    }

    public BigDecimal getEntireOrderDiscountAmount() {
        return entireOrderDiscountAmount;
    }

    public EntireOrderDiscountInfoVO getEntireOrderDiscountInfo() {
        return entireOrderDiscountInfo;
    }

    public BigDecimal getLooseChangeDiscountAmount() {
        return looseChangeDiscountAmount;
    }
}
