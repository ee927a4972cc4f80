/*
 * Whole-order discount result: the amount taken off, the discount value, the reduce amount and the
 * reduce type. UsedEntireOrderDiscountInfoRequestVO holds the same three inputs with matching
 * types.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class EntireOrderDiscountInfoVO extends BaseVO {
    public BigDecimal discountAmount;
    public BigDecimal entireOrderDiscount;
    public BigDecimal entireOrderReduceAmount;
    /**
     * A primitive int, so it reads as 0 when unset, while the BigDecimal fields are null.
     */
    public int entireOrderReduceType;

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public BigDecimal getEntireOrderDiscount() {
        return entireOrderDiscount;
    }

    public BigDecimal getEntireOrderReduceAmount() {
        return entireOrderReduceAmount;
    }

    public int getEntireOrderReduceType() {
        return entireOrderReduceType;
    }
}
