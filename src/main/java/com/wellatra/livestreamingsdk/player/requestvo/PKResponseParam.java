/*
 * Request body for answering a PK invitation, carrying both room ids, an answer type and a push
 * type. The presenter sets type to 1 when its flag is true and 2 when it is false, and it passes
 * livePushType through unchanged.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class PKResponseParam extends BaseParam {

    /** 商户号 */
    public Long storeId;
    /** 被邀请流程标识 */
    public long pkRoomId;
    /** 流程标识 */
    public long roomId;
    /** 邀请类型 */
    public int type;
    public int livePushType;

    /**
     * roomId comes before pkRoomId here, unlike the field declarations. Swapping them sends the
     * wrong room as the invited one.
     */
    public PKResponseParam(Long storeId, long roomId, long pkRoomId, int type, int livePushType) {
        this.storeId = storeId;
        this.roomId = roomId;
        this.pkRoomId = pkRoomId;
        this.type = type;
        this.livePushType = livePushType;
    }

    public int getLivePushType() {
        return livePushType;
    }

    public long getPkRoomId() {
        return pkRoomId;
    }

    public long getRoomId() {
        return roomId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public int getType() {
        return type;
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

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setType(int type) {
        this.type = type;
    }

}
