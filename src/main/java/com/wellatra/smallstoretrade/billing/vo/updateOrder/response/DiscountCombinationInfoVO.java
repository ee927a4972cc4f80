/*
 * Pairs the discount activity check result with the coupons valid for the order. PaymentInfoVO
 * holds it as discountCombinationInfo.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class DiscountCombinationInfoVO extends BaseVO {
    public DiscountActivityValidResultVO discountActivityValidResult;
    public List<CouponCodeListVO> validCouponList;

    public DiscountActivityValidResultVO getDiscountActivityValidResult() {
        return discountActivityValidResult;
    }

    public List<CouponCodeListVO> getValidCouponList() {
        return validCouponList;
    }
}
