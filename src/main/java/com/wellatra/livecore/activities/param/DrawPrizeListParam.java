/*
 * Paged request for a room's lottery activities. Paging fields come from PagedNewParam, and type
 * is an unlabelled int code set through setType.
 */
package com.wellatra.livecore.activities.param;

import com.wellatra.livebase.http.model.PagedNewParam;

/**
 * 直播间的抽奖活动列表（分页）
 */
public class DrawPrizeListParam extends PagedNewParam {
    public long roomId;
    public int type;

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
