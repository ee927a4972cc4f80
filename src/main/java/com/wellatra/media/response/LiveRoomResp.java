/*
 * Describes one live room, its id, the owning store id, the avatar URL and the title, as a
 * serializable holder whose accessors store and return values unchanged.
 */
package com.wellatra.media.response;

import java.io.Serializable;

public class LiveRoomResp implements Serializable {
    /**
     * 描述：直播间id
     */
    public  Long roomId;
    /**
     * 描述：对应直播间所属主播id
     */
    public  Long storeId;
    /**
     * 描述：对应直播间主播的头像
     */
    public String headUrl;
    /**
     * 描述：直播间主题
     */
    public String title;

    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * Ids are boxed Long, so a room without an id reads null rather than 0.
     */
    public Long getRoomId() {
        return roomId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getTitle() {
        return title;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
