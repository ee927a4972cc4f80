/*
 * Holds one snapshot of live-room statistics: like, share, viewer, comment, fan, order and sales
 * counters, the turnover amount, and a list of key-value rows. Counters are longs that default to
 * 0 when unset, while turnoverNum and statisticsList default to null. All fields are public. Every
 * field except statisticsList also has a getter and setter, and toString prints all of them.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;
import java.util.List;

public class IMStatisitcVo extends BaseVO {

    /**
     * agreeManNum counts users and agreeNum counts likes, so one user liking 5 times adds 1 to the
     * first and 5 to the second.
     */
    public long agreeManNum;   //点赞用户数
    public long agreeNum;    //点赞次数
    public String cmd;       //消息类型
    public long liveTime;   //直播时长
    public long online;    //在线人数
    /**
     * This class does not combine robotNum with online or sumMan; each value is stored as given.
     */
    public long robotNum;   //机器人数量
    public long shareManNum;    //分享人数
    public long shareNum;    //分享次数
    public long sumMan;    //累计观看人数
    public long commentNum;   //评论次数
    public long newFansNum;   //新增粉丝数量
    public long orderNum;   //订单量
    public long goodsSalesNum; //商品总销量
    /**
     * BigDecimal keeps the amount exact. Compare amounts with compareTo, because equals treats 1.0
     * and 1.00 as different while compareTo returns 0.
     */
    public BigDecimal turnoverNum;   //成交金额
    public long addPurchaseNum;      //新增成交人数

    /**
     * Has no getter or setter, so callers read and assign the field directly; it is null until
     * assigned.
     */
    public List<KeyValueVo> statisticsList; //实时数据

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

    /**
     * May return null when no amount was set, so callers doing arithmetic must check first.
     */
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

    public void setTurnoverNum(BigDecimal turnoverNum) {
        this.turnoverNum = turnoverNum;
    }

    /**
     * Prints turnoverNum and statisticsList through their own toString, including each KeyValueVo
     * row, and prints "null" for either when unset.
     */
    @Override
    public String toString() {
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
