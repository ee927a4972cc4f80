package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class DiscountInfoVO extends BaseVO {
    public BigDecimal balanceDiscountAmount;
    public BigDecimal couponCodeDiscountAmount;
    public BigDecimal couponDiscountAmount;
    public BigDecimal entireOrderDiscountAmount;
    public BigDecimal looseChangeDiscountAmount;
    public BigDecimal mjmzDiscountAmount;
    public BigDecimal pointDiscountAmount;

    public BigDecimal getEntireOrderDiscountAmount() {
        return entireOrderDiscountAmount;
    }

    public BigDecimal getLooseChangeDiscountAmount() {
        return looseChangeDiscountAmount;
    }
}
