/*
 * Request for finishing a PK in a room, carrying the room id and a type code.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class FinishPKParam extends LiveNewBaseParam {
    /**
     * Named values a caller can pass as type; the constructor does not check that type is one of
     * them.
     */
    public static final int TYPE_PKING = 1;
    public static final int TYPE_PK_APPLYING = 4;
    public long roomId;
    /**
     * Held as a long while the constructor takes an int, so the argument is widened without loss.
     */
    public long type;

    // The first argument is not used.
    public FinishPKParam(Long unused, long roomId, int type) {
        this.roomId = roomId;
        this.type = type;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public long getType() {
        return this.type;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setType(long type) {
        this.type = type;
    }
}
