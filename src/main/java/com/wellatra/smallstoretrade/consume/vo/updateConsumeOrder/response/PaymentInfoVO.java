/*
 * Payment figures for a consume order: cost, freight, the discount sections, the part kept out of
 * promotion, the user's balance and the most of it usable. Amounts are BigDecimal and stay null
 * when absent.
 */
package com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DiscountCombinationInfoVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DiscountInfoVO;

import java.math.BigDecimal;

public class PaymentInfoVO extends BaseVO {
    public BigDecimal costAmount;
    public DiscountCombinationInfoVO discountCombinationInfo;
    public DiscountInfoVO discountInfo;
    /**
     * enableDisplayBalance and totalDiscountAmount have no getter and are reached as public
     * fields.
     */
    public BigDecimal enableDisplayBalance;
    public BigDecimal maxUseBalance;
    public BigDecimal orderFreightAmount;
    public BigDecimal partNotParticipateAmount;
    /**
     * A primitive, so it reads false when absent, unlike the nullable amounts.
     */
    public boolean partNotParticipatePromotion;
    public BigDecimal totalDiscountAmount;
    public BigDecimal userBalance;

    public BigDecimal getCostAmount() {
        return costAmount;
    }

    public DiscountCombinationInfoVO getDiscountCombinationInfo() {
        return discountCombinationInfo;
    }

    public DiscountInfoVO getDiscountInfo() {
        return discountInfo;
    }

    public BigDecimal getMaxUseBalance() {
        return maxUseBalance;
    }

    public BigDecimal getOrderFreightAmount() {
        return orderFreightAmount;
    }

    public BigDecimal getPartNotParticipateAmount() {
        return partNotParticipateAmount;
    }

    public boolean isPartNotParticipatePromotion() {
        return partNotParticipatePromotion;
    }

    public BigDecimal getUserBalance() {
        return userBalance;
    }
}
