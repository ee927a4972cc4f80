/*
 * Request body naming a store and one coupon detail record by roomCouponId; the constructor sets
 * both once.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class OperateCouponParm extends BaseParam {

    /** 商户号 */
    public Long storeId;
    /** 优惠情况明细Id */
    public long roomCouponId;

    public OperateCouponParm(Long storeId, long roomCouponId) {
        this.storeId = storeId;
        this.roomCouponId = roomCouponId;
    }
}
