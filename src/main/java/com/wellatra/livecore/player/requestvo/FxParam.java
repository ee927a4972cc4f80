/*
 * Request carrying a room id and an sdpFlag integer, both set by the constructor and read through
 * the public fields.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class FxParam extends LiveNewBaseParam {
    public long roomId;
    public int sdpFlag;

    public FxParam(long roomId, int sdpFlag) {
        this.roomId = roomId;
        this.sdpFlag = sdpFlag;
    }
}
