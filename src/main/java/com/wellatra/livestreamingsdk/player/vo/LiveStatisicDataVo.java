/*
 * Bundles nine live-room counters: online viewers, total viewers, shares, likes, new followers,
 * comments, items sold, orders and turnover. Every field is a primitive long, so an unset value
 * reads as 0 rather than null. The constructor fills all nine at once, and the getters and setters
 * then read or replace single counters.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class LiveStatisicDataVo extends BaseVO {
    /**
     *  在线人数
     */
    public long online;
    /**
     * 总观看人数
     */
    public long sumMan;
    /**
     * 直播间分享人次
     */
    public long shareNum;
    /**
     * 点赞人数
     */
    public long agreeNum;
    /**
     * 新增关注数
     */
    public long newFansNum;
    /**
     * 评论数
     */
    public long commentNum;
    /**
     * 售出数量
     */
    public long addPurchaseNum;
    /**
     * 订单量
     */
    public long orderNum;
    /**
     * 成交额
     */
    public long turnoverNum;

    /**
     * All nine parameters are long, so the compiler cannot catch a wrong order; the order is
     * online, sumMan, shareNum, agreeNum, newFansNum, commentNum, addPurchaseNum, orderNum,
     * turnoverNum. For example, new LiveStatisicDataVo(12, 300, 5, 40, 3, 18, 7, 6, 990) sets
     * online to 12 and turnoverNum to 990.
     */
    public LiveStatisicDataVo(long online, long sumMan, long shareNum, long agreeNum, long newFansNum, long commentNum, long addPurchaseNum, long orderNum, long turnoverNum) {
        this.online = online;
        this.sumMan = sumMan;
        this.shareNum = shareNum;
        this.agreeNum = agreeNum;
        this.newFansNum = newFansNum;
        this.commentNum = commentNum;
        this.addPurchaseNum = addPurchaseNum;
        this.orderNum = orderNum;
        this.turnoverNum = turnoverNum;
    }

    public long getOnline() {
        return online;
    }

    public void setOnline(long online) {
        this.online = online;
    }

    public long getSumMan() {
        return sumMan;
    }

    public void setSumMan(long sumMan) {
        this.sumMan = sumMan;
    }

    public long getShareNum() {
        return shareNum;
    }

    public void setShareNum(long shareNum) {
        this.shareNum = shareNum;
    }

    public long getAgreeNum() {
        return agreeNum;
    }

    public void setAgreeNum(long agreeNum) {
        this.agreeNum = agreeNum;
    }

    public long getNewFansNum() {
        return newFansNum;
    }

    public void setNewFansNum(long newFansNum) {
        this.newFansNum = newFansNum;
    }

    public long getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
    }

    public long getAddPurchaseNum() {
        return addPurchaseNum;
    }

    public void setAddPurchaseNum(long addPurchaseNum) {
        this.addPurchaseNum = addPurchaseNum;
    }

    public long getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * turnoverNum is a whole-number long here, so it has no place for fractional amounts.
     */
    public long getTurnoverNum() {
        return turnoverNum;
    }

    public void setTurnoverNum(long turnoverNum) {
        this.turnoverNum = turnoverNum;
    }

    /**
     * Prints the fields in the same order the constructor takes them.
     */
    @Override
    public String toString() {
        return "LiveStatisicDataVo{" +
                "online=" + online +
                ", sumMan=" + sumMan +
                ", shareNum=" + shareNum +
                ", agreeNum=" + agreeNum +
                ", newFansNum=" + newFansNum +
                ", commentNum=" + commentNum +
                ", addPurchaseNum=" + addPurchaseNum +
                ", orderNum=" + orderNum +
                ", turnoverNum=" + turnoverNum +
                '}';
    }
}
