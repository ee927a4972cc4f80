/*
 * Holds one live session's state and statistics: room ids, titles, the stat code, timing,
 * interaction counts, goods and coupon totals, sales, stream addresses and role flags. Three
 * methods derive values from stat alone: whether IM login is needed, whether the room is live, and
 * a display label. The rest is public data with no validation. Most counters are primitives, so an
 * absent value reads as 0 or false.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.livebase.base.vo.FluxVo;

import java.math.BigDecimal;

public class SessionVO extends BaseVO {
    public long roomId;
    /**
     * 海报图
     */
    public String shareImgUrl;
    public String title;
    /**
     * 直播间状态 0:预告 1:直播中 2:已结束 3:暂停中
     */
    public long stat;
    /**
     * 实时时长 s
     */
    public long liveTime;
    public long shareNum;
    public long commentNum;
    /**
     * 点赞数
     */
    public long agreeNum;
    public long addPurchaseNum;
    /**
     * 上架优惠券数
     */
    public int couponTotalCount;
    /**
     * 上架商品数
     */
    public int goodsTotalCount;
    /**
     * 上架商品数
     */
    public int goodsNums;
    /**
     * 在线人数
     */
    public long online;
    /**
     * 新增粉丝数
     */
    public long newFansNum;
    /**
     * 总观看数
     */
    public long sumMan;
    /**
     * 直播间成交金额
     */
    public BigDecimal turnoverNum;
    /**
     * 直播间预约数
     */
    public long reservationNum;
    /**
     * 直播间成交订单数
     */
    public long orderNum;

    public FluxVo flux;

    /**
     * 直播视频下载地址
     */
    public String videoDownloadUrl;
    public long recordId;
    /**
     * 封面图
     */
    public String coverImgUrl;
    /**
     * 封面上传状态
     */
    public int hadUploadCover;

    /**
     * 是否录屏
     */
    public boolean hasRecordVideo;
    /**
     * 提示文案
     */
    public String promptCopy;
    public int roomStyle;
    /**
     * 直播间昵称和头像
     */
    public String liveRoomTitle;
    public String liveRoomHeadUrl;
    public long liveRoomId;

    public String anchorName;
    public String anchorImg;

    public int storeIdAggregateIdType;

    /**
     * 直播间流号 用来换流
     */
    public String liveCode;

    /**
     * Boxed Boolean, unlike the other flags, so it is null when unset, and unboxing it to boolean
     * would then throw NullPointerException.
     */
    public Boolean authorized;

    /**
     * 推流地址
     */
    public String livePushUrl;
    /**
     * 播放地址
     */
    public String livePlayUrl;

    /**
     * 是否录制Log
     */
    public boolean collectLogsFlag;

    /**
     * 秒级倒计时
     */
    public long startCountdown;
    public long endCountdown;
    /**
     * 方案类型
     */
    public int solutionType;
    /**
     * 识别当前账号是否直播间负责人
     */
    public boolean currentAnchor;
    /**
     * 是否助理
     */
    public boolean isAssistant;

    public boolean showHF;

    public boolean showST;

    /**
     * 倒计时文案
     */
    public String countDownDes;

    public String getCountDownDes() {
        return countDownDes;
    }

    public void setCountDownDes(String countDownDes) {
        this.countDownDes = countDownDes;
    }

    /**
     * 预告、直播中、暂停中时需要登录IM
     */
    public boolean neeedLoginIM() {
        // True for stat 0, 1 and 3, and false for 2 or any other value; for example, stat 2
        // returns false.
        return stat == 0 || stat == 1 || stat == 3;
    }

    public boolean isLiving() {
        return stat == 1;
    }

    public String getPlayStatusText() {
        // Maps stat through a chain of equality checks in which 0, 1, 2 and 3 each return a fixed
        // label. A value such as 4 matches none of them and falls through to the empty string.
        if (stat == 0) {
            return "预告";
        } else if (stat == 1) {
            return "直播中";
        } else if (stat == 2) {
            return "已结束";
        } else if (stat == 3) {
            return "暂停中";
        }
        // Returned for any stat outside 0 to 3, so a caller gets a blank label rather than an
        // exception.
        return "";
    }
}
