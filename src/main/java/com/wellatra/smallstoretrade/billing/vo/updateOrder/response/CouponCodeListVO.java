/*
 * One coupon, a code and a name. It appears in DiscountCombinationInfoVO.validCouponList, in
 * DiscountInfoVO.usedCouponCodeList and in the coupon picker.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

/**
 * 订单可用的一张优惠券：券码和名称。
 */
public class CouponCodeListVO extends BaseVO {
    public String code;
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
