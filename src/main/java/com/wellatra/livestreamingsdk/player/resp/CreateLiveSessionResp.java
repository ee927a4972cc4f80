/*
 * A Serializable holder for one nullable Long roomId, read and written through its getter and
 * setter.
 */
package com.wellatra.livestreamingsdk.player.resp;

import java.io.Serializable;

public class CreateLiveSessionResp implements Serializable {
    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public Long roomId;


}
