/*
 * Parameter object for a coupon action tied to a live session, carrying couponId, liveCode,
 * sendNum and type through plain getters and setters.
 */
package com.wellatra.livestreamingsdk.coupon.req;

import com.wellatra.livestreamingsdk.base.model.LsBaseParam;

public class CreateCouponActionParam extends LsBaseParam {

    /**
     * A boxed Long, so it stays null when unset, unlike the primitive sendNum and type, which
     * default to 0.
     */
    public Long couponId;

    public String liveCode;

    public int sendNum;

    public int type;

    public Long getCouponId() {
        return couponId;
    }

    public String getLiveCode() {
        return liveCode;
    }

    public int getSendNum() {
        return sendNum;
    }

    public int getType() {
        return type;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setLiveCode(String liveCode) {
        this.liveCode = liveCode;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
