/*
 * Callback request for a PK between roomId and pkRoomId. It carries a type code and two push
 * types, one for the accepting side and one for the sending side. The constructor sets every
 * field, and each field has a getter and setter.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class PkCallbackParam extends LiveNewBaseParam {
    public int acceptLivePushType;
    public long pkRoomId;
    public long roomId;
    public int sendLivePushType;
    public int type;

    /**
     * Parameter order is roomId, pkRoomId, type, acceptLivePushType, sendLivePushType; the three
     * trailing ints share a type, so swapped arguments are not caught when compiling.
     */
    public PkCallbackParam(long roomId, long pkRoomId, int type, int acceptLivePushType, int sendLivePushType) {
        this.roomId = roomId;
        this.pkRoomId = pkRoomId;
        this.type = type;
        this.acceptLivePushType = acceptLivePushType;
        this.sendLivePushType = sendLivePushType;
    }

    public int getAcceptLivePushType() {
        return this.acceptLivePushType;
    }

    public long getPkRoomId() {
        return this.pkRoomId;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public int getSendLivePushType() {
        return this.sendLivePushType;
    }

    public int getType() {
        return this.type;
    }

    public void setAcceptLivePushType(int acceptLivePushType) {
        this.acceptLivePushType = acceptLivePushType;
    }

    public void setPkRoomId(long pkRoomId) {
        this.pkRoomId = pkRoomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setSendLivePushType(int sendLivePushType) {
        this.sendLivePushType = sendLivePushType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
