/*
 * Describes one payment entry: partner mode, amount, payment id, product number, share URL and
 * trade id, with getters for all and setters only for amount and trade id.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class PayInfoVO extends BaseVO {
    public Integer partnerMode;
    public BigDecimal paymentAmount;
    public Long paymentId;
    /**
     * Primitive int, unlike the boxed fields around it, so it reads 0 rather than null when unset.
     */
    public int productNo;
    public String shareUrl;
    public Long tradeId;

    public Integer getPartnerMode() {
        return partnerMode;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public Long getPaymentId() {
        return paymentId;
    }

    public int getProductNo() {
        return productNo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }
}
