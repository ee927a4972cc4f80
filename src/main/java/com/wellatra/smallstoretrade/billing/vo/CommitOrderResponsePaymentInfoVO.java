/*
 * Holds the amount to pay as a BigDecimal, so decimal amounts stay exact, and the list of payment
 * entries for it.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;
import java.util.List;

public class CommitOrderResponsePaymentInfoVO extends BaseVO {
    public BigDecimal paymentAmount;
    public List<PayInfoVO> paymentMethodList;

    public List<PayInfoVO> getPaymentMethodList() {
        return paymentMethodList;
    }
}
