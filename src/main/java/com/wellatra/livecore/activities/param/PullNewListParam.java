/*
 * Request for a room's pull-new campaigns, keyed by room, live room and live code.
 */
package com.wellatra.livecore.activities.param;

import com.wellatra.livebase.http.model.LiveNewBaseParam;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询直播间的拉新活动（按状态）
 */
public class PullNewListParam extends LiveNewBaseParam {
    public long roomId;
    public long liveRoomId;
    public String liveCode;
    /**
     * Starts as an empty mutable list, so callers add the wanted state codes to it.
     */
    public List<Integer> states = new ArrayList<>();
}
