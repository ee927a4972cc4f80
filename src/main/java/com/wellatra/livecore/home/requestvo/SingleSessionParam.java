/*
 * Request parameters that identify one session by roomId, optionally with a privilege type, on top
 * of LiveNewBaseParam.
 */
package com.wellatra.livecore.home.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class SingleSessionParam extends LiveNewBaseParam {

    public int privilegeType;  // 业务方权益类型

    public long roomId;

    /**
     * Leaves privilegeType at its default of 0; loadSingleSession uses this form, while
     * loadSingleSessionByPrivilege uses the two-argument one.
     */
    public SingleSessionParam(long roomId) {
        this.roomId = roomId;
    }

    public SingleSessionParam(int privilegeType, long roomId) {
        this.privilegeType = privilegeType;
        this.roomId = roomId;
    }

    public int getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
