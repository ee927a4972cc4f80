/*
 * Request answering a PK between two rooms. It carries the own room id, the other room's pkRoomId,
 * a type code and a live push type, each with a getter and setter. Every value comes straight from
 * the constructor, and no field is checked or defaulted.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class PKResponseParam extends LiveNewBaseParam {
    public int livePushType;
    public long pkRoomId;
    public long roomId;
    public int type;

    // The first argument is not used.
    public PKResponseParam(Long unused, long roomId, long pkRoomId, int type, int livePushType) {
        // Arguments are assigned in the order roomId, pkRoomId, type, livePushType; swapping the
        // two long ids would still compile.
        this.roomId = roomId;
        this.pkRoomId = pkRoomId;
        this.type = type;
        this.livePushType = livePushType;
    }

    public int getLivePushType() {
        return this.livePushType;
    }

    public long getPkRoomId() {
        return this.pkRoomId;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public int getType() {
        return this.type;
    }

    public void setLivePushType(int livePushType) {
        this.livePushType = livePushType;
    }

    public void setPkRoomId(long pkRoomId) {
        this.pkRoomId = pkRoomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
