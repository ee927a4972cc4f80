/*
 * Request carrying a live id and a stream play type; the constructor takes streamPlayType first
 * and liveId second.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class RecordDataParam extends LiveNewBaseParam {
    public long liveId;
    public int streamPlayType;

    public RecordDataParam(int streamPlayType, long liveId) {
        this.streamPlayType = streamPlayType;
        this.liveId = liveId;
    }
}
