/*
 * Describes one live session in a SessionDataVo page. Beyond plain fields, its logic reads stat:
 * getPlayStatusText turns it into a label, while neeedLoginIM and isLiving test it for the IM
 * connection and live state.
 */
package com.wellatra.livestreamingsdk.home.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;
import java.util.List;

public class SessionVO extends BaseVO {

    public long sumMan; //总人次
    public long commentNum;//评论数
    public long addPurchaseNum;//加购
    public long agreeNum;//点赞
    public long liveRoomId;//	直播间id
    public String liveRoomTitle;//	标题
    public long stat;	//状态（1-正在直播、2-直播结束、3-暂停中、0-预告）
    public String title;            //直播间标题
    public long roomId;//直播间ID
    public String anchorName;//主播名称
    public String anchorImg;//主播头像
    public String liveRoomHeadUrl;//直播间视频封面图地址
    public String coverImgUrl;	//封面图
    public String liveCode;
    public int couponTotalCount;//优惠券总数
    public int goodsTotalCount;//商品总数
    public int goodsNums;
    public String livePushUrl;    //	推流地址
    public String livePlayUrl;    //	播放地址
    public long liveTime;//	开播时间
    public long startCountdown;//	距离开播多长时间
    public long endCountdown;//	直播时长
    public String countDownDes;        //距离开播时间或者直播时长的描述

    public long online;//直播在线人数
    public long newFansNum;//新增粉丝数

    public long shareNum;//分享次数
    public long recordId; //录播ID
    /**
     * turnoverNum is a BigDecimal and authorized a Boolean, so both can be null where the
     * primitive counters default to 0.
     */
    public BigDecimal turnoverNum; //销售额
    public String promptCopy;
    public long orderNum;
    public long reservationNum;
    public boolean hasRecordVideo;//是否已录播
    public int hadUploadCover;//是否上传了封面图
    public boolean currentAnchor;//是否是本场主播
    public int pvNum;
    public int solutionType;        //直播方案类型
    public String videoDownloadUrl;//视频下载地址
    public int roomStyle;
    public List<WaresVo> goodsVoList;

    public Boolean authorized;      //PK主播授权
    public PkVo pkAnchor;
    public boolean showHF;
    public boolean showST;


    public String getCountDownDes() {
        return countDownDes;
    }

    public String getPlayStatusText() {
        // A local copy of stat is read once and then compared against each known code.
        long stat = this.stat;

        // Codes 0 to 3 each return a fixed label. Any other value falls through to the empty
        // string, so stat 4 or -1 gives "".
        if (stat == 0L) {
            return  "\u9884\u544a";
        } else if(stat == 1L) {
            return "\u76f4\u64ad\u4e2d";
        }else if(stat == 2L){
            return "\u5df2\u7ed3\u675f";
        }else if (stat == 3L){
            return "\u6682\u505c\u4e2d";
        }
        return "";
    }

    /**
     * 是否连接IM
     * 直播状态（0-预告,3-暂停中,1-正在直播中）
     */
    public boolean neeedLoginIM() {
        // This is true for codes 0, 1 and 3 and false for 2 and any unlisted value. For example,
        // stat 3 returns true and stat 2 returns false.
        return stat == 0L || stat == 1L || stat == 3L;
    }


    public void setCountDownDes(String countDownDes) {
        this.countDownDes = countDownDes;
    }

    /**
     * 是否正在直播中
     */
    public boolean isLiving(){
        // Only code 1 counts as live, so a paused session with code 3 returns false here but still
        // returns true from neeedLoginIM.
        return stat == 1L;
    }

}
