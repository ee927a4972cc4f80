/*
 * Wraps one coupon code. The no-argument constructor leaves code null until it is assigned.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.request;

import com.wellatra.base.vo.BaseVO;

public class UsedCouponCodeRequestVO extends BaseVO {
    public String code;

    public UsedCouponCodeRequestVO() {
    }

    public UsedCouponCodeRequestVO(String code) {
        this.code = code;
    }
}
