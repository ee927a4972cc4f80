/*
 * Identifies a live session by store id, room id and state. storeId is boxed and may be null,
 * while roomId and state are primitive.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class SessionDetailParam extends BaseParam {

    public Long storeId;
    //直播间id
    public long roomId;
    //状态
    public long state;

    /**
     * Takes storeId, roomId and state in that order; roomId and state are both long, so swapping
     * them compiles without error.
     */
    public SessionDetailParam(Long storeId, long roomId, long state) {
        this.storeId = storeId;
        this.roomId = roomId;
        this.state = state;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getState() {
        return state;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setState(long state) {
        this.state = state;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
