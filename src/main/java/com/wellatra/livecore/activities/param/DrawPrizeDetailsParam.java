/*
 * Request naming one lottery activity in one room. Both ids are primitive longs, so an unset one
 * stays 0 rather than null.
 */
package com.wellatra.livecore.activities.param;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

/**
 * 抽奖活动详情
 */
public class DrawPrizeDetailsParam extends LiveNewBaseParam {
    public long roomId;
    public long activityId;

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }
}
