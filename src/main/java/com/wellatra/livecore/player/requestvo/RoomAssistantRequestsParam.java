/*
 * Serializable entry pairing an assistantId with a wid. Both are boxed Longs that stay null until
 * set, and CreateLiveSessionParam holds a list of these entries.
 */
package com.wellatra.livecore.player.requestvo;

import java.io.Serializable;

public class RoomAssistantRequestsParam implements Serializable {
    public Long assistantId;
    public Long wid;

    public Long getAssistantId() {
        return this.assistantId;
    }

    public Long getWid() {
        return this.wid;
    }

    public void setAssistantId(Long assistantId) {
        this.assistantId = assistantId;
    }

    public void setWid(Long wid) {
        this.wid = wid;
    }
}
