/*
 * A Serializable record of one coupon entry holding coupon id, name, send count, pid, store id and
 * a type, plus a full CouponResp that serialization skips. Equality and hashing use couponId
 * alone, so sets and list lookups treat two entries with the same coupon id as one, whatever their
 * other fields hold.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.livestreamingsdk.coupon.resp.CouponResp;

import java.io.Serializable;

public class SendCouponAct4CreateLSParam implements Serializable {
    public Long couponId;
    public String couponName;
    public Integer sendNum;

    public Long pid;
    public Long storeId;

    /**
     * Because it is transient, Java serialization skips this field, and a deserialized copy has
     * coupon set to null.
     */
    public transient CouponResp coupon;
    public int type;

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getCouponName() {
        return couponName;
    }

    public Integer getSendNum() {
        return sendNum;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setSendNum(Integer sendNum) {
        this.sendNum = sendNum;
    }

    public CouponResp getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponResp coupon) {
        this.coupon = coupon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SendCouponAct4CreateLSParam(Long couponId) {
        this.couponId = couponId;
    }

    public SendCouponAct4CreateLSParam() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // It requires an exact class match rather than instanceof, so a subclass instance never
        // equals this one.
        if (o == null || SendCouponAct4CreateLSParam.class != o.getClass()) {
            return false;
        }

        SendCouponAct4CreateLSParam that = (SendCouponAct4CreateLSParam) o;
        // Two null couponIds count as equal, so two objects built with the no-argument constructor
        // equal each other.
        return couponId != null ? couponId.equals(that.couponId) : that.couponId == null;
    }

    @Override
    public int hashCode() {
        // A null couponId hashes to 0, which matches equals treating two nulls as equal.
        return couponId != null ? couponId.hashCode() : 0;
    }
}
