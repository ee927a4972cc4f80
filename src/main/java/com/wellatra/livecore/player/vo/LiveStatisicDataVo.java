/*
 * Bundles nine long counters for a live session's statistics: current and cumulative viewers,
 * shares, likes, new followers, comments, cart additions, orders and turnover. The constructor
 * fills them all at once, and each one can then be updated through its own setter.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

public class LiveStatisicDataVo extends BaseVO {

    /**
     * 当前观看人数
     */
    public long online;
    /**
     * 累计观看人数
     */
    public long sumMan;
    /**
     * 分享次数
     */
    public long shareNum;
    /**
     * 点赞量
     */
    public long agreeNum;
    /**
     * 涨粉数
     */
    public long newFansNum;
    /**
     * 评论量
     */
    public long commentNum;
    /**
     * 添加购物车
     */
    public long addPurchaseNum;
    /**
     * 订单数
     */
    public long orderNum;
    /**
     * 成交额
     */
    public long turnoverNum;

    /**
     * Every parameter is a long, so the compiler cannot catch a misordered call. The order is
     * online, sumMan, shareNum, agreeNum, newFansNum, commentNum, addPurchaseNum, orderNum,
     * turnoverNum, so passing (120, 3400, ...) sets online to 120 and sumMan to 3400. turnoverNum
     * is a long as well, so it holds no fraction and the caller must convert any fractional amount
     * to whole units first.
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

    public long getAddPurchaseNum() {
        return addPurchaseNum;
    }

    public long getAgreeNum() {
        return agreeNum;
    }

    public long getCommentNum() {
        return commentNum;
    }

    public long getNewFansNum() {
        return newFansNum;
    }

    public long getOnline() {
        return online;
    }

    public long getOrderNum() {
        return orderNum;
    }

    public long getShareNum() {
        return shareNum;
    }

    public long getSumMan() {
        return sumMan;
    }

    public long getTurnoverNum() {
        return turnoverNum;
    }

    public void setAddPurchaseNum(long addPurchaseNum) {
        this.addPurchaseNum = addPurchaseNum;
    }

    public void setAgreeNum(long agreeNum) {
        this.agreeNum = agreeNum;
    }

    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
    }

    public void setNewFansNum(long newFansNum) {
        this.newFansNum = newFansNum;
    }

    /**
     * Replaces only the current-viewer count and leaves sumMan untouched, so keeping the
     * cumulative figure consistent is up to the caller.
     */
    public void setOnline(long online) {
        this.online = online;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public void setShareNum(long shareNum) {
        this.shareNum = shareNum;
    }

    public void setSumMan(long sumMan) {
        this.sumMan = sumMan;
    }

    public void setTurnoverNum(long turnoverNum) {
        this.turnoverNum = turnoverNum;
    }

    @Override
    public String toString() {
        // Lists all nine counters in the same order as the constructor parameters, which makes a
        // logged instance easy to compare against the call that built it.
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
