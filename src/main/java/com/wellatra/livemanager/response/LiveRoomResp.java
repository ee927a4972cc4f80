/*
 * Describes a live room for display by its head image URL, room id, store id and title, as a
 * serializable bean.
 */
package com.wellatra.livemanager.response;

import java.io.Serializable;

public class LiveRoomResp implements Serializable {

    public String headUrl;
    /**
     * The ids are boxed Long, so a missing room or store id is null rather than 0, and unboxing an
     * unset value throws NullPointerException.
     */
    public Long roomId;
    public Long storeId;
    public String title;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
