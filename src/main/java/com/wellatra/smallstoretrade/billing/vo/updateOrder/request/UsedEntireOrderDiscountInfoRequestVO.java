/*
 * Holds one whole-order reduction for a request: a reduce type number, a discount value and a
 * reduce amount. All three have plain getters and setters. EntireOrderDiscountInfoVO carries the
 * same three kinds of values with matching types.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.request;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class UsedEntireOrderDiscountInfoRequestVO extends BaseVO {
    public BigDecimal discount;
    /**
     * A primitive int, so an unset type reads as 0, while the two BigDecimal fields stay null
     * until set.
     */
    public int entireOrderReduceType;
    public BigDecimal reduceAmount;

    public BigDecimal getDiscount() {
        return discount;
    }

    public int getEntireOrderReduceType() {
        return entireOrderReduceType;
    }

    public BigDecimal getReduceAmount() {
        return reduceAmount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setEntireOrderReduceType(int entireOrderReduceType) {
        this.entireOrderReduceType = entireOrderReduceType;
    }

    public void setReduceAmount(BigDecimal reduceAmount) {
        this.reduceAmount = reduceAmount;
    }
}
