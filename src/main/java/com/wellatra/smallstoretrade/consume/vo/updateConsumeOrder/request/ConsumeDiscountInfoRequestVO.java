/*
 * Sets the total consume amount and the part of it kept out of promotion, plus a flag saying
 * whether such a part exists.
 */
package com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.request;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

/**
 * 消费金额，和其中不参与优惠的部分。
 */
public class ConsumeDiscountInfoRequestVO extends BaseVO {
    public BigDecimal costAmount;
    /**
     * A primitive, so it reads false until set, while both amounts stay null.
     */
    public boolean partNotParticipatePromotion;
    public BigDecimal partNotParticipateAmount;

    public void setCostAmount(BigDecimal costAmount) {
        this.costAmount = costAmount;
    }

    public void setPartNotParticipatePromotion(boolean partNotParticipatePromotion) {
        this.partNotParticipatePromotion = partNotParticipatePromotion;
    }

    public void setPartNotParticipateAmount(BigDecimal partNotParticipateAmount) {
        this.partNotParticipateAmount = partNotParticipateAmount;
    }
}
