/*
 * Paged request for a lottery activity's winners. Room and activity ids are set through setters,
 * and paging comes from PagedNewParam.
 */
package com.wellatra.livecore.activities.param;

import com.wellatra.livebase.http.model.PagedNewParam;

/**
 * 抽奖活动的中奖名单（分页）
 */
public class WinnerParam extends PagedNewParam {
    public long roomId;
    public long activityId;

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }
}
