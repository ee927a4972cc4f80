/*
 * Serializable coupon-sending entry used in the coupon list of a live-session creation request.
 * Its identity is the coupon id alone: equals and hashCode look only at couponId. Entries for the
 * same coupon therefore collide in sets and maps whatever their sendNum, type or name. The
 * CouponResp object is transient and dropped by Java serialization, while the id and name are kept
 * in their own fields.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livecore.coupon.resp.CouponResp;

import java.io.Serializable;

public class SendCouponAct5CreateLSParam implements Serializable {
    public int appClient;
    public transient CouponResp coupon;
    public Long couponId;
    public String couponName;
    public Long pid;
    public Integer sendNum;
    public Long storeId;
    public int type;

    public SendCouponAct5CreateLSParam() {
        // Both constructors set appClient to 2, the same fixed value that AddSendCouponActParam
        // uses.
        this.appClient = 2;
    }

    public SendCouponAct5CreateLSParam(Long couponId) {
        this.appClient = 2;
        this.couponId = couponId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so an instance of a subclass never equals a plain instance.
        if (obj == null || SendCouponAct5CreateLSParam.class != obj.getClass()) {
            return false;
        }
        SendCouponAct5CreateLSParam other = (SendCouponAct5CreateLSParam) obj;
        Long couponId = this.couponId;
        // Two entries with a null couponId are equal to each other; one null and one set are not.
        return couponId != null ? couponId.equals(other.couponId) : other.couponId == null;
    }

    public CouponResp getCoupon() {
        return this.coupon;
    }

    public Long getCouponId() {
        return this.couponId;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public Long getPid() {
        return this.pid;
    }

    public Integer getSendNum() {
        return this.sendNum;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        Long couponId = this.couponId;
        // Mirrors equals: a null couponId hashes to 0, so entries that are equal always share a
        // hash.
        return couponId != null ? couponId.hashCode() : 0;
    }

    public void setCoupon(CouponResp coupon) {
        this.coupon = coupon;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public void setSendNum(Integer sendNum) {
        this.sendNum = sendNum;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
