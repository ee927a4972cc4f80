/*
 * Carries one live session's counters: online viewers, total joins, shares, likes, new followers,
 * comments, add-to-cart users, orders and turnover amount. Values arrive through a positional
 * constructor. Each one can be read or written either as a public field or through its getter and
 * setter, and both routes touch the same field with no checks. toString prints every counter in
 * field order.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

/**
 * 统计结果vo
 */
public class SessionStatisticVo extends BaseVO {

    /**
     * 在线人数
     */
    public long online;

    /**
     * 累计加入人数
     */
    public long sumMan;

    /**
     * 分享次数
     */
    public long shareNum;

    /**
     * 点赞数
     */
    public long agreeNum;

    /**
     * 关注数
     */
    public long newFansNum;

    /**
     * 评论次数
     */
    public long commentNum;

    /**
     * 新增加购人数
     */
    public long addPurchaseNum;

    /**
     * 下单单数
     */

    public long orderNum;
    /**
     * 成交下单金额
     */
    public BigDecimal turnoverNum;

    /**
     * Argument order matters because eight longs sit side by side. transmitNum, totalPeople and
     * orderPrice are stored in shareNum, orderNum and turnoverNum, so callers must match arguments
     * by position, not by parameter name.
     */
    public SessionStatisticVo(long online, long sumMan, long transmitNum, long agreeNum, long newFansNum, long commentNum, long addPurchaseNum, long totalPeople, BigDecimal orderPrice) {
        this.online = online;
        this.sumMan = sumMan;
        shareNum = transmitNum;
        this.agreeNum = agreeNum;
        this.newFansNum = newFansNum;
        this.commentNum = commentNum;
        this.addPurchaseNum = addPurchaseNum;
        orderNum = totalPeople;
        // The BigDecimal is stored as passed, so a null amount stays null and prints as null in
        // toString.
        turnoverNum = orderPrice;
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

    /**
     * May return null if the constructor or setTurnoverNum received null.
     */
    public BigDecimal getTurnoverNum() {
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

    public void setTurnoverNum(BigDecimal turnoverNum) {
        this.turnoverNum = turnoverNum;
    }

    @Override
    public String toString() {
        return "SessionStatisticVo{" +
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
