/*
 * Holds one live session's display, stream, statistics and permission data, plus the int state
 * codes that stat is compared with. Most fields are public and set directly. getPlayStatusText,
 * neeedLoginIM and isLiving derive their results from stat alone. LiveFinishActivity reads roomId,
 * coverImgUrl, showHF, hasRecordVideo, videoDownloadUrl, flux and promptCopy from it to fill the
 * end screen and decide on replay.
 */
package com.wellatra.livecore.home.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livecore.goods.presenter.LiveProductInfo;
import com.wellatra.livecore.player.vo.KeyValueVo;

import java.math.BigDecimal;
import java.util.List;

public class SessionVO extends BaseVO {
    public final static int STATEADVANCE = 0;//预告
    public final static int STATEING = 1;//直播中
    public final static int STATEEND = 2;//直播结束
    public final static int STATEPAUSE = 3;//暂停
    public final static int STATEDELETE = 4;//删除
    public final static int STATEAUDIT = 10;//审核
    public final static int STATEAUDITFAIL = 11;//审核不通过
    /**
     * No helper below treats 99 specially, so it falls into the empty-text and false branches.
     */
    public final static int STATEUNKNOWN = 99;

    public String title;
    public String shareImgUrl;
    public String coverImgUrl;
    public long liveTime;
    public long agreeNum;
    public long liveRoomId;
    public long roomId;//直播间id
    public int roomStyle;
    public long systemTime;//系统时间
    public long addPurchaseNum;//加购数
    /**
     * Boxed, so unlike the primitive counters around it this can be null when unset.
     */
    public Boolean authorized;
    public long newFansNum;
    public long reservationNum;
    public long shareNum;
    public int goodsNums;
    public long orderNum;
    public int couponTotalCount;
    public int goodsTotalCount;
    public BigDecimal turnoverNum;
    public long commentNum;
    public String liveRoomTitle;
    public long recordId;//回放id
    public int hadUploadCover;
    public String countDownDes;//倒计时文案
    public int pvNum;//PV数
    public long sumMan;//总在线人数
    /**
     * A long compared against the int constants above, so codes 4, 10, 11 and 99 can also appear
     * here even though the helpers only separate 0 to 3.
     */
    public long stat;//状态  0:预告中  1:直播中 2:结束 3:暂停
    public String livePushUrl;//推流地址
    public long startCountdown;//距离直播状态变为开始的毫秒时间
    public long endCountdown;//距离直播状态变为结束的毫秒时间
    public FluxVo flux;//流量提示及开播校验
    public String livePlayUrl;//播放地址
    public String liveCode;//直播间号
    public boolean showHF;
    public boolean showST;
    public int liveRemindType;
    public boolean isAssistant;//是否为导播或助手号登录
    public boolean currentAnchor;//是否当前直播主播
    public String anchorName;
    public String anchorImg;//主播头像
    public long online;

    public boolean hasRecordVideo;//判断是否生成了可以回放的视频文件
    public String videoDownloadUrl; //视频下载回放地址

    public int replayOpenStatus;
    public String liveRoomHeadUrl;
    /**
     * 测速方案 1.mock主播端数据 1表示是 2:表示不是
     */
    public int solutionType;
    /**
     * 审核方式 推流审核标志 0: 不审核 1:审核 2:录播视频审核
     */
    public int verifyType;

    public int sdpFlag;
    /**
     * 套装商品列表
     */
    public List<WaresVo> goodsVoList;

    public List<KeyValueVo> statisticsList;
    public PkVo pkAnchor;

    public String promptCopy;

    public LiveProductInfo liveProductInfo;

    public boolean collectLogsFlag;

    /**
     * 预告时间(时间戳)
     */

    public long planTime;

    public void setCountDownDes(String countDownDes) {
        this.countDownDes = countDownDes;
    }

    public String getCountDownDes() {
        return countDownDes;
    }

    /**
     * Maps stat 0 to 3 to display text. Any other value, such as 4, 10, 11 or 99, yields an empty
     * string rather than null.
     */
    public String getPlayStatusText() {
        if (stat == STATEADVANCE) {//预告中
            return "预告";
        } else if (stat == STATEING) {//直播中
            return "直播中";
        } else if (stat == STATEEND) {//直播结束
            return "已结束";
        } else if (stat == STATEPAUSE) {//暂停
            return "暂停中";
        }
        return "";
    }

    /**
     * True only for stat 0, 1 and 3, so an ended, deleted, audited or unknown session skips the
     * connection.
     */
    public boolean neeedLoginIM() {//是否需要连接IM
        return stat == STATEADVANCE || stat == STATEING || stat == STATEPAUSE;
    }

    public boolean isLiving() {//是否是直播中
        return stat == STATEING;
    }
}
