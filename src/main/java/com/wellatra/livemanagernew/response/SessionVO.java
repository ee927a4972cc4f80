/*
 * Holds the state of one live session: counts such as likes, comments, orders and viewers, room
 * and video identifiers, push and play URLs, sales, countdowns and the stat code. Most fields are
 * public and have no accessors. The few methods derive display text and decisions from stat, which
 * uses 0 for preview, 1 for live, 2 for ended and 3 for paused.
 */
package com.wellatra.livemanagernew.response;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.livebase.base.vo.FluxVo;

import java.math.BigDecimal;

public class SessionVO extends BaseVO {


    /**
     * 追加采购数量
     */
    public long addPurchaseNum;

    /**
     * 点赞数量
     */
    public long agreeNum;

    /**
     * 直播间主播头像
     */
    public String anchorImg;

    /**
     * 直播间主播名称
     */
    public String anchorName;
    /**
     * 是否授权
     * false：没有授权，true：已经授权
     */
    public Boolean authorized;

    /**
     * true：正在执行log收集 false：没有执行log收集
     */
    public boolean collectLogsFlag;
    /**
     * 评论数量
     */
    public long commentNum;

    /**
     * 倒计时描述
     */
    public String countDownDes;
    /**
     * 优惠券
     */
    public int couponTotalCount;

    /**
     * 视频封面小图
     */
    public String coverImgUrl;

    /**
     * 是否是当前主播，true：当前主播，false：不是当前主播
     */
    public boolean currentAnchor;

    /**
     * 结束倒计时
     */
    public long endCountdown;

    /**
     * 在线流量
     */
    public FluxVo flux;


    /**
     * 全部商品数量
     */
    public int goodsNums;

    /**
     * 全部商品
     */
    public int goodsTotalCount;

    /**
     * 是否上传录屏
     */
    public int hadUploadCover;

    /**
     * 是否存在直播视频
     */
    public boolean hasRecordVideo;

    /**
     * 是否为助播角色
     */
    public boolean isAssistant;

    /**
     * 后台的直播编号
     */
    public String liveCode;

    /**
     * 播放地址
     */
    public String livePlayUrl;

    /**
     * 推流地址
     */
    public String livePushUrl;

    /**
     * 直播间头像
     */
    public String liveRoomHeadUrl;

    /**
     * 直播间ID
     */
    public long liveRoomId;

    /**
     * 直播间标题
     */
    public String liveRoomTitle;

    /**
     * 直播时长（时间戳)
     */
    public long liveTime;

    /**
     * 新粉丝数量
     */
    public long newFansNum;

    /**
     * 当前观看数量
     */
    public long online;

    /**
     * 订单数量
     */
    public long orderNum;

    /**
     * 强制结束提醒文案
     */
    public String promptCopy;


    public int pvNum;

    /**
     * 录屏id
     */
    public long recordId;

    /**
     * 预约人数
     */
    public long reservationNum;

    /**
     * 视频ID
     */
    public long roomId;

    /**
     * 房间样式，告知客户端是横屏还是竖屏
     */
    public int roomStyle;

    /**
     * 录屏视频ID
     */
    public long roomVid;

    /**
     * 直播分享图（长图）
     */
    public String shareImgUrl;
    /**
     * 分享数量
     */
    public long shareNum;

    /**
     * showHF and showST are plain flags read directly by callers; nothing in this class sets them.
     */
    public boolean showHF;
    public boolean showST;
    /**
     * 直播方案类型
     */
    public int solutionType;
    /**
     * 开始倒计时（时间戳)
     */
    public long startCountdown;

    /**
     * 直播间状态
     * <p>
     * 0/预告 1/直播中 2/已结束 3/暂停中
     */
    public long stat;

    /**
     * 累计观看量
     */
    public long sumMan;

    /**
     * 视频标题
     */
    public String title;

    /**
     * 本场销售额(直播间)
     */
    public BigDecimal turnoverNum;
    /**
     * 视频录播
     */
    public String videoDownloadUrl;

    public String getCountDownDes() {
        return countDownDes;
    }

    /**
     * Maps stat to its status label through an if-chain. Any other value, such as 4 or -1, leaves
     * the initial empty string, so callers get "" rather than an error.
     */
    public String getPlayStatusText() {
        String str = "";
        // stat is a long compared with int literals, which Java widens, so these checks hold for
        // any long value.
        if (stat == 0) {
            str = "预告";
        } else if (stat == 1) {
            str = "直播中";
        } else if (stat == 2) {
            str = "已结束";
        } else if (stat == 3) {
            str = "暂停中";
        }
        return str;
    }

    /**
     * 是否直播中
     */
    public boolean isLiving() {
        // Only stat 1 counts as living; a paused room (stat 3) does not.
        return stat == 1;
    }

    /**
     * Returns true for preview, live and paused (stat 0, 1 and 3). It returns false for ended
     * (stat 2) or any other code, so stat 2 gives false.
     */
    public boolean neeedLoginIM() {
        return stat == 0 || stat == 1 || stat == 3;
    }

    public void setCountDownDes(String countDownDes) {
        this.countDownDes = countDownDes;
    }
}
