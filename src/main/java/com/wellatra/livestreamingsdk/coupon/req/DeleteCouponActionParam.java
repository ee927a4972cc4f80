/*
 * Parameter object carrying an id, a liveCode and a type for a coupon action, with plain accessors
 * and no checks.
 */
package com.wellatra.livestreamingsdk.coupon.req;

import com.wellatra.livestreamingsdk.base.model.LsBaseParam;

/**
 * @Description: 删除优惠券
 */
public class DeleteCouponActionParam extends LsBaseParam {

    /**
     * A primitive long, so it is 0 when never set and cannot be told apart from a real id of 0.
     */
    public long id;

    /**
     * 直播Code
     */
    public String liveCode;

    public int type;

    public long getId() {
        return id;
    }

    public String getLiveCode() {
        return liveCode;
    }

    public int getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLiveCode(String liveCode) {
        this.liveCode = liveCode;
    }

    public void setType(int type) {
        this.type = type;
    }
}
