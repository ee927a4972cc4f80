/*
 * Request for sending a PK from roomId to pkRoomId, with a getter and setter for each id.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class PKSendParam extends LiveNewBaseParam {
    public long pkRoomId;
    public long roomId;

    // The first argument is not used.
    public PKSendParam(Long unused, long roomId, long pkRoomId) {
        // Both ids are long, so a call that swaps roomId and pkRoomId still compiles and goes
        // unnoticed.
        this.roomId = roomId;
        this.pkRoomId = pkRoomId;
    }

    public long getPkRoomId() {
        return this.pkRoomId;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setPkRoomId(long pkRoomId) {
        this.pkRoomId = pkRoomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
