/*
 * Describes one coupon entry with counters, limits, amounts and status codes as public fields; the
 * amount fields are strings while the counters are int or long.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

//优惠券条目
public class CouponActiveVo extends BaseVO {
    public long id;
    public String couponName;
    public String couponType;
    public String couponTypeDescribe;
    /**
     * sendNum, receiveNum and surplusNum are stored separately; nothing here derives one from the
     * others, so each must be filled from its source.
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
     * The three amount fields are text, so arithmetic or comparison needs parsing first, for
     * example into BigDecimal, and the caller has to handle a null or empty value.
     */
    public String cashTicketCondition;
    public String cashTicketAmt;
    public String ticketAmt;
    public long left;
    public int maxAddNum;
    public String limitUserNumDesc; //领券限制默认值
    public String validDateDesc; //有效期 默认值
    public int status; //优惠券状态: 1 未开始| 2进行中 | 3 结束 11 未开始已置顶| 12进行中已置顶|
    public int activityStatus; //活动4过期,  5未过期
    public int screeningCouponNum;

    public boolean stockUnlimited; //true 不限量(必须与sendNum, surplusNum一致)

    /**
     * Lists every field except stockUnlimited, so log lines from this method do not show whether
     * stock is unlimited.
     */
    @Override
    public String toString() {
        return "CouponActiveVo{" +
                "id=" + id +
                ", couponName='" + couponName + '\'' +
                ", couponType='" + couponType + '\'' +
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
                ", maxAddNum=" + maxAddNum +
                ", activityStatus=" + activityStatus +
                ", screeningCouponNum=" + screeningCouponNum +
                ", limitUserNumDesc='" + limitUserNumDesc + '\'' +
                ", validDateDesc='" + validDateDesc + '\'' +
                ", status=" + status +
                '}';
    }
}
