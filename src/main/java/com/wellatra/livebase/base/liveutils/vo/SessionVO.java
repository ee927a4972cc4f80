/*
 * Holds the state of one live session as returned by the room-detail request, with helpers that
 * read stat. isLiving, neeedLoginIM and getPlayStatusText each derive their result from stat
 * alone. SeeLiveActivity also branches on stat, including the value 4.
 */
package com.wellatra.livebase.base.liveutils.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class SessionVO extends BaseVO {

    /**
     * 直播间标题
     */
    public String title;
    /**
     * 直播状态：0-预告，1-直播中，2-已结束，3-暂停中
     */
    public long stat;
    /**
     *  录播视频下载地址
     */
    public String videoDownloadUrl;
    /**
     * 推流地址
     */
    public String livePushUrl;
    /**
     * 拉流地址
     */
    public String livePlayUrl;
    /**
     * 直播封面
     */
    public String coverImgUrl;
    /**
     * 分享图片Url
     */
    public String shareImgUrl;
    /**
     * 房间id
     */
    public long roomId;
    /**
     * 主持人名称
     */
    public String anchorName;
    /**
     * 主持人头像
     */
    public String anchorImg;

    /**
     * 直播间ID
     */
    public long liveRoomId;

    public String liveRoomTitle;

    public long addPurchaseNum;
    public long newFansNum;
    public long shareNum;
    public long commentNum;
    public int pvNum;

    /**
     * 是否展示U享币
     */
    public boolean showST;
    /**
     * 是否展示红包
     */
    public boolean showHF;

    /**
     * 直播房间头像
     */
    public String liveRoomHeadUrl;

    public long liveTime;
    public long recordId;// 重新开播传值，原直播ID

    public boolean collectLogsFlag;

    /**
     * 当前主播
     */
    public boolean currentAnchor;

    /**
     * 是否小助手身份
     */
    public boolean isAssistant;

    public int hadUploadCover;

    public int solutionType;

    public String liveCode;

    public int couponTotalCount;

    public int goodsTotalCount;

    public int goodsNums;

    /**
     * 直播预告标题
     */
    public String promptCopy;

    public long sumMan;

    /**
     * Boxed, so null is a third state apart from true and false.
     */
    public Boolean authorized;

    /**
     * 直播间风格类型
     */
    public int roomStyle;

    public long reservationNum;

    /**
     * BigDecimal, so an amount keeps its exact decimal digits instead of a double's rounding.
     */
    public BigDecimal turnoverNum;

    public boolean hasRecordVideo;

    /**
     * 距离直播开始的剩余时间（单位：毫秒）
     */
    public long startCountdown;

    /**
     * 距离直播结束的剩余时间（单位：毫秒）
     */
    public long endCountdown;

    /**
     * 直播间倒计时文字（直播/停播/暂停中）
     */
    public String countDownDes;

    public long orderNum; //商品订单数量

    /**
     * 赞的数量
     */
    public long agreeNum;

    /**
     * 在线人数
     */
    public long online;

    public String getCountDownDes() {
        return countDownDes;
    }

    public void setCountDownDes(String countDownDes) {
        this.countDownDes = countDownDes;
    }

    /**
     * Only stat 1 counts; stat 3, listed as paused, returns false.
     */
    public boolean isLiving(){
        return stat == 1 ;
    }

    /**
     * True for stat 0, 1 and 3; false for 2 and for any value outside that set, such as 4.
     */
    public boolean neeedLoginIM(){
        return stat == 0 || stat == 1 || stat == 3;
    }

    /**
     * 获取直播状态的文字描述
     */
    public String getPlayStatusText() {
        // Any stat outside 0 to 3, for example 4, falls through every branch and yields an empty
        // string.
        if (stat == 0) {
            return "预告";
        } else if (stat == 1) {
            return "直播中";
        } else if (stat == 2) {
            return "已结束";
        } else if (stat == 3) {
            return "暂停中";
        }
        return "";
    }

}
