/*
 * Carries a store id, room id and state for a BaseParam request; the constructor sets all three,
 * and getters and setters read or replace them.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class SessionDetailParam extends BaseParam {
    /**
     * This field is boxed, so it may be null, while roomId and state are primitive longs.
     */
    public Long storeId;
    public long roomId;
    public long state;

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
