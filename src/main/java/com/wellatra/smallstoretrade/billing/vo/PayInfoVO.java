package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

public class PayInfoVO extends BaseVO {
    public Integer partnerMode;
    public double paymentAmount;
    public Long paymentId;
    public String productNo;
    public String shareUrl;
    public Long tradeId;

    public Integer getPartnerMode() {
        return partnerMode;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public Long getPaymentId() {
        return paymentId;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }
}
