/*
 * Holds one set of live statistics as long counters, a BigDecimal turnoverNum, a cmd tag and a
 * KeyValueVo list. Counters read 0 when never set, while turnoverNum and statisticsList stay null,
 * so callers must check those two.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;
import java.util.List;

public class IMStatisitcVo extends BaseVO {

    /**
     * Each counter is a long, so values past the int range fit; mixing them into int arithmetic
     * needs an explicit cast and can truncate.
     */
    public long agreeManNum;
    public long agreeNum;
    public String cmd;
    public long liveTime;
    public long online;
    public long robotNum;
    public long shareManNum;
    public long shareNum;
    public long sumMan;

    public long commentNum;
    public long newFansNum;
    public long orderNum;
    public long goodsSalesNum;
    /**
     * May be null, and BigDecimal arithmetic on a null throws NullPointerException; equals also
     * compares scale, so use compareTo for value checks.
     */
    public BigDecimal turnoverNum;
    public long addPurchaseNum;
    /**
     * Has no getter or setter, unlike the other fields; read and write it through the public
     * field.
     */
    public List<KeyValueVo> statisticsList;

    /**
     * The accessors below read and write the fields directly, with no range or null checks.
     */
    public long getAddPurchaseNum() {
        return addPurchaseNum;
    }

    public long getAgreeManNum() {
        return agreeManNum;
    }

    public long getAgreeNum() {
        return agreeNum;
    }

    public String getCmd() {
        return cmd;
    }

    public long getCommentNum() {
        return commentNum;
    }

    public long getGoodsSalesNum() {
        return goodsSalesNum;
    }

    public long getLiveTime() {
        return liveTime;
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

    public long getRobotNum() {
        return robotNum;
    }

    public long getShareManNum() {
        return shareManNum;
    }

    public long getShareNum() {
        return shareNum;
    }

    public long getSumMan() {
        return sumMan;
    }

    public BigDecimal getTurnoverNum() {
        return turnoverNum;
    }

    public void setAddPurchaseNum(long addPurchaseNum) {
        this.addPurchaseNum = addPurchaseNum;
    }

    public void setAgreeManNum(long agreeManNum) {
        this.agreeManNum = agreeManNum;
    }

    public void setAgreeNum(long agreeNum) {
        this.agreeNum = agreeNum;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
    }

    public void setGoodsSalesNum(long goodsSalesNum) {
        this.goodsSalesNum = goodsSalesNum;
    }

    public void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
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

    public void setRobotNum(long robotNum) {
        this.robotNum = robotNum;
    }

    public void setShareManNum(long shareManNum) {
        this.shareManNum = shareManNum;
    }

    public void setShareNum(long shareNum) {
        this.shareNum = shareNum;
    }

    public void setSumMan(long sumMan) {
        this.sumMan = sumMan;
    }

    /**
     * Accepts null, which toString then prints as null.
     */
    public void setTurnoverNum(BigDecimal turnoverNum) {
        this.turnoverNum = turnoverNum;
    }

    @Override
    public String toString() {
        // Prints every field; statisticsList is expanded through KeyValueVo.toString, giving
        // [KeyValueVo{key='a', title='b', value=c}] for a single entry.
        return "IMStatisitcVo{" +
                "agreeManNum=" + agreeManNum +
                ", agreeNum=" + agreeNum +
                ", cmd='" + cmd + '\'' +
                ", liveTime=" + liveTime +
                ", online=" + online +
                ", robotNum=" + robotNum +
                ", shareManNum=" + shareManNum +
                ", shareNum=" + shareNum +
                ", sumMan=" + sumMan +
                ", commentNum=" + commentNum +
                ", newFansNum=" + newFansNum +
                ", orderNum=" + orderNum +
                ", goodsSalesNum=" + goodsSalesNum +
                ", turnoverNum=" + turnoverNum +
                ", addPurchaseNum=" + addPurchaseNum +
                ", statisticsList=" + statisticsList +
                '}';
    }
}
