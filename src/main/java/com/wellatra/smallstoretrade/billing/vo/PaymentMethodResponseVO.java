/*
 * Holds a payment amount, a product number as text and a trade id; the amount has only a setter,
 * and the other two only getters.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class PaymentMethodResponseVO extends BaseVO {
    public BigDecimal paymentAmount;
    public String productNo;
    public Long tradeId;

    public String getProductNo() {
        return productNo;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
}
