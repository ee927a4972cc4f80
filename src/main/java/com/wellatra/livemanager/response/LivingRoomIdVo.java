/*
 * Carries a live room id and a flag saying whether the room belongs to the new system, as a
 * serializable bean.
 */
package com.wellatra.livemanager.response;

import java.io.Serializable;

/**
 * 直播间id
 *
 */
public class LivingRoomIdVo implements Serializable {
    public boolean isNewSystem;
    public Long roomId;

    public Long getRoomId() {
        return roomId;
    }

    public boolean isNewSystem() {
        return isNewSystem;
    }

    /**
     * Paired with isNewSystem(), this setter makes bean tools see a property named newSystem,
     * while the field itself is named isNewSystem.
     */
    public void setNewSystem(boolean newSystem) {
        isNewSystem = newSystem;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }
}
