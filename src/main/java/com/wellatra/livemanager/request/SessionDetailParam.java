/*
 * Carries a room id and two boxed status values for a session-detail request; state and targetStat
 * may be null, while roomId is a primitive that defaults to 0.
 */
package com.wellatra.livemanager.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class SessionDetailParam extends BaseParam {

    //直播场次状态
    public Long state;

    /**
     * Has both a getter and a setter, whereas state has a setter and is otherwise read only
     * through its public field.
     */
    public Long targetStat;

    public long roomId;

    public SessionDetailParam(long roomId, Long state, Long targetStat) {
        this.roomId = roomId;
        this.state = state;
        this.targetStat = targetStat;
    }

    public long getRoomId() {
        return roomId;
    }

    public Long getTargetStat() {
        return targetStat;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setState(Long state) {
        this.state = state;
    }

    public void setTargetStat(Long targetStat) {
        this.targetStat = targetStat;
    }

}
