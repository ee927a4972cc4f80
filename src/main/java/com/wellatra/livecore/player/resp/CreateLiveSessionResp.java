/*
 * Holds the room id returned after a live session is created; roomId is a boxed Long that stays
 * null until set.
 */
package com.wellatra.livecore.player.resp;

import java.io.Serializable;

public class CreateLiveSessionResp implements Serializable {

    public Long roomId;   //创建成功，返回直播间id；

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }
}
