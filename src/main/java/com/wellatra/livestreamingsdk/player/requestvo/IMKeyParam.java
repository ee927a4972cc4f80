/*
 * Store-and-room request body that the presenter reuses for ad boards, PK info and PK status.
 * roomId is primitive, while storeId is a boxed Long that may be null.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class IMKeyParam extends BaseParam {

    /** 商户号 */
    public Long storeId;
    /** 流程标识 */
    public long roomId;

    public IMKeyParam(Long storeId, long roomId) {
        this.storeId = storeId;
        this.roomId = roomId;
    }

    public long getRoomId() {
        return roomId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

}
