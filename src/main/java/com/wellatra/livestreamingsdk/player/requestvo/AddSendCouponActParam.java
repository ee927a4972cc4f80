/*
 * Request body for sending a coupon in a live session. The constructor takes type before sendNum,
 * so positional callers must follow that order, not the field order.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.livestreamingsdk.base.model.LsBaseParam;

public class AddSendCouponActParam extends LsBaseParam {
    /** 优惠券标识 */
    public long couponId;
    /** 发放数量 */
    public long sendNum;
    public int type;
    // 互动ID
    public String liveCode;

    public AddSendCouponActParam(long couponId, int type, long sendNum, String liveCode) {
        this.couponId = couponId;
        this.type = type;
        this.sendNum = sendNum;
        this.liveCode = liveCode;
    }

}
