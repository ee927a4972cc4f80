/*
 * Pairs a stream play type with a live id as a request parameter extending LsBaseParam, with both
 * set by the only constructor.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.livestreamingsdk.base.model.LsBaseParam;

public class RecordDataParam extends LsBaseParam {
    public int streamPlayType;
    public long liveId;

    public RecordDataParam(int streamPlayType, long liveId) {
        this.streamPlayType = streamPlayType;
        this.liveId = liveId;
    }


}
