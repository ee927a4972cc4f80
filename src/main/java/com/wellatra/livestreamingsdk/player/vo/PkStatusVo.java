/*
 * Reports a room's PK state: both room ids, the PK title, status codes and start and end times in
 * epoch milliseconds. isPKOver reduces pkStatus to a single ended-or-not answer.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class PkStatusVo extends BaseVO {
    /**
     *  当前房间id
     */
    public long roomId;
    /**
     *  pk房间id
     */
    public long pkRoomId;
    /**
     *  pk房间标题
     */
    public String pkTitle;
    /**
     *  pk状态
     */
    public int pkStatus;
    /**
     * 混流合并流状态：0-未开始  1-进行中 2-中断
     */
    public int mixStreamStatus;
    /**
     *  pk开始时间,时间戳,毫秒
     */
    public long startTime;
    /**
     *  pk结束时间,时间戳,毫秒
     */
    public long endTime;

    /**
     * pk 已经结束了 (0:开启;1-等待;2:已结束 3-终止pk; 4-开始成功;5-开始失败;6-取消pk)
     */
    public boolean isPKOver() {
        // Only codes 2, 3 and 6 count as over. Any other value returns false, including 4, 5 and
        // unlisted codes. For example, pkStatus 3 gives true and pkStatus 4 gives false.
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
