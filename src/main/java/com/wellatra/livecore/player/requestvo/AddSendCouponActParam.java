/*
 * Request for adding a coupon-sending action to a live session, carrying the coupon id, a send
 * count, a type code and the live code.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class AddSendCouponActParam extends LiveNewBaseParam {
    /**
     * Defaults to 2, and the constructor never changes it.
     */
    public int appClient = 2;

    public long couponId;

    public String liveCode;

    public long sendNum;

    public int type;

    public AddSendCouponActParam(long couponId, int type, long sendNum, String liveCode) {
        this.couponId = couponId;
        this.type = type;
        this.sendNum = sendNum;
        this.liveCode = liveCode;
    }
}
