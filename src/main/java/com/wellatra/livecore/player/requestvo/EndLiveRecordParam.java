/*
 * Request carrying just the room id, given at construction.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

/**
 * 结束直播间的录制
 */
public class EndLiveRecordParam extends LiveNewBaseParam {
    public long roomId;

    public EndLiveRecordParam(long roomId) {
        this.roomId = roomId;
    }
}
