/*
 * Holds the result of committing a bill: ids for the business, store and pid, the order and parent
 * order numbers, the payment amount, nested order and payment info, a validation result and a flag
 * for going straight to the order finish page.
 */
package com.wellatra.smallstoretrade.billing.vo.commitOrder;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.billing.vo.CommitOrderResponseOrderInfoVO;
import com.wellatra.smallstoretrade.billing.vo.CommitOrderResponsePaymentInfoVO;

import java.math.BigDecimal;

public class BillCommitVO extends BaseVO {
    public Long ecBizWid;
    public boolean isJumpToOrderFinishPage;
    /**
     * orderInfo, paymentInfo, ecBizWid and the jump flag have no getters, so they are read through
     * the public fields.
     */
    public CommitOrderResponseOrderInfoVO orderInfo;
    public String orderNo;
    public String parentOrderNo;
    public BigDecimal paymentAmount;
    public CommitOrderResponsePaymentInfoVO paymentInfo;
    public Long pid;
    public Long storeId;
    public ValidBizResultVO validBizResult;

    public String getOrderNo() {
        return orderNo;
    }

    public String getParentOrderNo() {
        return parentOrderNo;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public Long getPid() {
        return pid;
    }

    public Long getStoreId() {
        return storeId;
    }

    public ValidBizResultVO getValidBizResult() {
        return validBizResult;
    }
}
