/*
 * Request for one room, fixed by the constructor; roomId is the only field the class adds.
 */
package com.wellatra.livecore.activities.param;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

/**
 * 直播间能否再创建拉新活动
 */
public class CanCreatePullParam extends LiveNewBaseParam {
    public long roomId;

    public CanCreatePullParam(long roomId) {
        this.roomId = roomId;
    }
}
