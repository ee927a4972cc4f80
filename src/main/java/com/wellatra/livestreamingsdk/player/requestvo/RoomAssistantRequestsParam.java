/*
 * Holds an assistant id and a wid as a Serializable pair of nullable Long values, readable and
 * writable through the accessors or the public fields.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import java.io.Serializable;

public class RoomAssistantRequestsParam implements Serializable {
    /**
     * 助理Id
     */
    public Long assistantId;
    /**
     * 助理wid
     */
    public Long wid;

    public Long getAssistantId() {
        return assistantId;
    }

    public Long getWid() {
        return wid;
    }

    public void setAssistantId(Long assistantId) {
        this.assistantId = assistantId;
    }

    public void setWid(Long wid) {
        this.wid = wid;
    }
}
