/*
 * Goods state request. Its room accessors read and write trackId, so the room id is sent in that
 * field.
 */
package com.wellatra.livecore.goods.req;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class GoodsProgressParam extends LiveNewBaseParam {

    public Long trackId;

    public Long getRoomId() {
        return trackId;
    }

    public void setRoomId(Long roomId) {
        this.trackId = roomId;
    }
}
