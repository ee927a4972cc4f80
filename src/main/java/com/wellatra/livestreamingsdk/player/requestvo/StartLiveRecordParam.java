package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.livestreamingsdk.base.model.LsBaseParam;

/**
 * Marks the start of a room's recording (live/roomRecord/startRoom), with the room's PK state.
 */
public class StartLiveRecordParam extends LsBaseParam {
    public int pkStatus;

    public StartLiveRecordParam(int pkStatus) {
        this.pkStatus = pkStatus;
    }
}
