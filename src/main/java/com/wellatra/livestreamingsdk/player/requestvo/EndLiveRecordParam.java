package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.livestreamingsdk.base.model.LsBaseParam;

/**
 * Marks the end of a room's recording (live/roomRecord/endRoom), with the room's PK state.
 */
public class EndLiveRecordParam extends LsBaseParam {
    public int pkStatus;

    public EndLiveRecordParam(int pkStatus) {
        this.pkStatus = pkStatus;
    }
}
