/*
 * Carries a room summary as public fields; SessionVO holds one as pkAnchor. Its toString lists
 * every field, with roomStyle moved after livePlayUrl.
 */
package com.wellatra.livecore.home.vo;

import com.wellatra.base.vo.BaseVO;

public class PkVo extends BaseVO {


    public long roomId;

    public String coverImgUrl;

    public String title;

    public int stat;

    /**
     * Defaults to 1 when nothing sets it, while every other field starts at the Java default of 0
     * or null.
     */
    public int roomStyle = 1;

    public String liveRoomTitle;
    public String headUrl;
    public String livePlayUrl;
    public long startTime;


    @Override
    public String toString() {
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
}
