/*
 * Serializable body for updating a live room's cover image, title and replay status;
 * replayOpenStatus is a String here, while Session5CreateLSParam keeps it as an int.
 */
package com.wellatra.livecore.player.requestvo;

import java.io.Serializable;

public class UpdateLiveMsg implements Serializable {
    public String coverImgUrl;
    public long liveRoomId;
    public String replayOpenStatus;
    public String title;

    public UpdateLiveMsg(String coverImgUrl, long liveRoomId, String title, String replayOpenStatus) {
        this.coverImgUrl = coverImgUrl;
        this.liveRoomId = liveRoomId;
        this.title = title;
        this.replayOpenStatus = replayOpenStatus;
    }
}
