/*
 * A BaseVO describing one coupon activity: its name and type, issue counts (sendNum, receiveNum,
 * surplusNum, left), per-user and per-type limits, cash ticket amounts held as strings, and status
 * flags. It has no logic beyond toString, which prints every field except activityStatus, so that
 * value never appears in output from this method.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class CouponActiveVo extends BaseVO {

    public long id;
    public String couponName;
    public int couponType;
    public String couponTypeDescribe;
    /**
     * sendNum, receiveNum and surplusNum are stored independently, and nothing here checks that
     * they add up.
     */
    public long sendNum;
    public int limitUserNum;
    public int limitCondition;
    public long limitConditionNum;
    public long receiveNum;
    public long surplusNum;
    public int isSend;
    public int timingCouponIsLimit;
    public int timingCouponNum;
    public int commonCouponIsLimit;
    public int commonCouponNum;
    public int isDelete;
    public int roomCouponType;
    /**
     * Conditions and amounts are strings, so a caller must parse them before doing any arithmetic.
     */
    public String cashTicketCondition;
    public String cashTicketAmt;
    public String ticketAmt;
    public long left;
    public int status;
    /** 3 once the coupon activity has ended. */
    public int activityStatus;

    @Override
    public String toString() {
        return "CouponActiveVo{" +
                "id=" + id +
                ", couponName='" + couponName + '\'' +
                ", couponType=" + couponType +
                ", couponTypeDescribe='" + couponTypeDescribe + '\'' +
                ", sendNum=" + sendNum +
                ", limitUserNum=" + limitUserNum +
                ", limitCondition=" + limitCondition +
                ", limitConditionNum=" + limitConditionNum +
                ", receiveNum=" + receiveNum +
                ", surplusNum=" + surplusNum +
                ", isSend=" + isSend +
                ", timingCouponIsLimit=" + timingCouponIsLimit +
                ", timingCouponNum=" + timingCouponNum +
                ", commonCouponIsLimit=" + commonCouponIsLimit +
                ", commonCouponNum=" + commonCouponNum +
                ", isDelete=" + isDelete +
                ", roomCouponType=" + roomCouponType +
                ", cashTicketCondition='" + cashTicketCondition + '\'' +
                ", cashTicketAmt='" + cashTicketAmt + '\'' +
                ", ticketAmt='" + ticketAmt + '\'' +
                ", left=" + left +
                ", status=" + status +
                '}';
    }
}
