/*
 * Carries one live room's display and playback details as public fields that callers set directly,
 * and gives a readable dump of them through toString.
 */
package com.wellatra.livestreamingsdk.home.vo;

import com.wellatra.base.vo.BaseVO;

public class PkVo extends BaseVO {
    /**
     * 直播场ID
     **/
    public long roomId;
    /**
     * 封面图
     **/
    public String coverImgUrl;
    /**
     * 直播间名称
     **/
    public String title;
    /**
     * 直播场状态（1：直播中 2：已结束 3：暂停）
     */
    public int stat;

    /** 直播间名称 **/
    public String liveRoomTitle;
    /** 主播头像 **/
    public String headUrl;
    /** 视频播放地址 **/
    public String livePlayUrl;

    /**
     * Lists every field declared in this class, including roomStyle and startTime declared after
     * it, but none from BaseVO.
     */
    @Override
    public String toString() {
        // A null string field prints as 'null' inside quotes.
        return "PkVo{" +
                "roomId=" + roomId +
                ", coverImgUrl='" + coverImgUrl + '\'' +
                ", title='" + title + '\'' +
                ", stat=" + stat +
                ", liveRoomTitle='" + liveRoomTitle + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", livePlayUrl='" + livePlayUrl + '\'' +
                ", roomStyle=" + roomStyle +
                ", startTime=" + startTime +
                '}';
    }

    /** 视频播放样式 1正常 2横向 **/
    public int roomStyle =1;
    /**开场秒数**/
    public long startTime;
}
