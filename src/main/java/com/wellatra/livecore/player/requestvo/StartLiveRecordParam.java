/*
 * Request carrying just the room id, given at construction, like the end-recording request.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

/**
 * 开始直播间的录制
 */
public class StartLiveRecordParam extends LiveNewBaseParam {
    public long roomId;

    public StartLiveRecordParam(long roomId) {
        this.roomId = roomId;
    }
}
