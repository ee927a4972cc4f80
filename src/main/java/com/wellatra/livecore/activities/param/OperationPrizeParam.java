/*
 * Request for one operation on a lottery activity. It names the room and the activity, gives the
 * operation as an int code in type, and carries the live code.
 */
package com.wellatra.livecore.activities.param;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

/**
 * 对抽奖活动的操作（推送、结算、取消、重置）
 */
public class OperationPrizeParam extends LiveNewBaseParam {
    public long roomId;
    /**
     * Boxed, unlike roomId, so it can be left null.
     */
    public Long activityId;
    public int type;
    public String liveCode;

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLiveCode(String liveCode) {
        this.liveCode = liveCode;
    }
}
