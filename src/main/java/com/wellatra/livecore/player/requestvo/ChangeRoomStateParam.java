/*
 * Request carrying only the room id, fixed at construction; no new-state field is part of it.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

/**
 * 改变直播间状态（按场次）
 */
public class ChangeRoomStateParam extends LiveNewBaseParam {
    public long roomId;

    public ChangeRoomStateParam(long roomId) {
        this.roomId = roomId;
    }
}
