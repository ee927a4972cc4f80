/*
 * Request body with the caller's room and the other room of a PK. The presenter sends it with
 * confirmPk and with sendPk, each time putting its id argument into pkRoomId.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class PKSendParam extends BaseParam {

    /** 商户号 */
    public Long storeId;
    /** 被邀请流程标识 */
    public long pkRoomId;
    /** 流程标识 */
    public long roomId;

    /**
     * roomId precedes pkRoomId in the argument list, though the fields are declared the other way
     * round.
     */
    public PKSendParam(Long storeId, long roomId, long pkRoomId) {
        this.storeId = storeId;
        this.roomId = roomId;
        this.pkRoomId = pkRoomId;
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

    public void setPkRoomId(long pkRoomId) {
        this.pkRoomId = pkRoomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

}
