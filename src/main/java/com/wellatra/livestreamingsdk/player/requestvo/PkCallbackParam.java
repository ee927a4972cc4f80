/*
 * Holds six values for a request and extends BaseParam. The constructor fills every field at once.
 * Public getters and setters then let callers read or replace single values before the object is
 * sent.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class PkCallbackParam extends BaseParam {
    /**
     * This is the only boxed id here, so it can hold null; roomId and pkRoomId are primitives that
     * default to 0 and can never be null.
     */
    public Long storeId;
    public long roomId;
    public long pkRoomId;
    public int type;
    public int acceptLivePushType;
    public int sendLivePushType;

    /**
     * Every argument, including a null storeId, is stored exactly as given, with no checks or
     * defaults applied.
     */
    public PkCallbackParam(Long storeId, long roomId, long pkRoomId, int type, int acceptLivePushType, int sendLivePushType) {
        this.storeId = storeId;
        this.roomId = roomId;
        this.pkRoomId = pkRoomId;
        this.type = type;
        this.acceptLivePushType = acceptLivePushType;
        this.sendLivePushType = sendLivePushType;
    }


    public int getAcceptLivePushType() {
        return acceptLivePushType;
    }

    public long getPkRoomId() {
        return pkRoomId;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getSendLivePushType() {
        return sendLivePushType;
    }

    public Long getStoreId() {
        return storeId;
    }

    public int getType() {
        return type;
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

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
