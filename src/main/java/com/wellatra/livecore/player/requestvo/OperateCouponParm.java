/*
 * Request identifying one room coupon by roomCouponId for an operation on it.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class OperateCouponParm extends LiveNewBaseParam {
    public long roomCouponId;

    public OperateCouponParm(long roomCouponId) {
        this.roomCouponId = roomCouponId;
    }
}
