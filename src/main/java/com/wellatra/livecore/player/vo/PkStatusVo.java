/*
 * Describes a PK session between roomId and pkRoomId, with a title, status codes, and start and
 * end times. It derives from pkStatus whether the PK has ended.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * PK状态对象
 */
public class PkStatusVo extends BaseVO {
    public long roomId;
    public long pkRoomId;
    public String pkTitle;
    /**
     * PK状态
     */
    public int pkStatus;

    /**
     * 混流状态
     */
    public int mixStreamStatus;

    public long startTime;
    public long endTime;

    // 状态 2、3、6 视为PK结束
    public boolean isPKOver() {
        // Any other code, including the default 0, counts as not over; for example, pkStatus 3
        // returns true and 4 returns false.
        return 2 == pkStatus || 3 == pkStatus || 6 == pkStatus;
    }

    @Override
    public String toString() {
        return "PkStatusVo{" +
                "roomId=" + roomId +
                ", pkRoomId=" + pkRoomId +
                ", pkTitle='" + pkTitle + '\'' +
                ", pkStatus=" + pkStatus +
                ", mixStreamStatus=" + mixStreamStatus +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
