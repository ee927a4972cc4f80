/*
 * Request for the details of one room, with an optional targetStat that getState and setState
 * expose as a primitive long.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class SessionDetailParam extends LiveNewBaseParam {
    public long roomId;
    public Long targetStat;

    /**
     * Leaves targetStat null, so getState must not be called until setState has run.
     */
    public SessionDetailParam(long roomId) {
        this.roomId = roomId;
    }

    public SessionDetailParam(long roomId, Long targetStat) {
        this.roomId = roomId;
        this.targetStat = targetStat;
    }

    public long getRoomId() {
        return this.roomId;
    }

    /**
     * Unboxes targetStat, which throws a NullPointerException if it is still null.
     */
    public long getState() {
        return this.targetStat.longValue();
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setState(long state) {
        this.targetStat = Long.valueOf(state);
    }
}
