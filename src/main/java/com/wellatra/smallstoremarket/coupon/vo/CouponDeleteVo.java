/*
 * Result of a coupon delete call: a success flag and a reason string, exposed through plain
 * getters and setters.
 */
package com.wellatra.smallstoremarket.coupon.vo;

import com.wellatra.base.vo.BaseVO;

public class CouponDeleteVo extends BaseVO {
    public boolean success;
    public String reason;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
