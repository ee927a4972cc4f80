/*
 * Request for updating one live room, pairing the roomId with an UpdateLiveMsg body held in
 * roomV5Request.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class UpdateLiveParam extends LiveNewBaseParam {
    public long roomId;
    public UpdateLiveMsg roomV5Request;

    public UpdateLiveParam(UpdateLiveMsg roomV5Request, long roomId) {
        this.roomV5Request = roomV5Request;
        this.roomId = roomId;
    }
}
