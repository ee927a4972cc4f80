/*
 * Describes one way to collect payment: finance mode, method id, name and description, payment
 * type, product code and trade id. Getters cover all but tradeId, and setters only
 * financePaymentMode and tradeId.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

public class ReceivablesModeVO extends BaseVO {
    /**
     * The Integer fields here are boxed, so any of them may be null, and unboxing a null one into
     * an int throws.
     */
    public Integer financePaymentMode;
    public String paymentMethodDes;
    public Long paymentMethodId;
    public String paymentMethodName;
    public Integer paymentType;
    public Integer productCode;
    public Long tradeId;

    public Integer getFinancePaymentMode() {
        return financePaymentMode;
    }

    public String getPaymentMethodDes() {
        return paymentMethodDes;
    }

    public Long getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public Integer getProductCode() {
        return productCode;
    }

    public void setFinancePaymentMode(Integer financePaymentMode) {
        this.financePaymentMode = financePaymentMode;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }
}
