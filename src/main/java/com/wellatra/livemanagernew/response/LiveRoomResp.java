/*
 * Describes a live room by its id, store id, head image URL and title.
 */
package com.wellatra.livemanagernew.response;

import java.io.Serializable;

public class LiveRoomResp implements Serializable {

    /**
     * 直播间id
     */
    public Long liveRoomId;

    /**
     * 店铺id
     */
    public Long storeId;

    /**
     * 直播间头像
     */
    public String headUrl;

    /**
     * 直播间标题
     */
    public String title;

    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * The accessor pair is named roomId while the field is liveRoomId. The same value therefore
     * appears under two names, depending on whether the field or the accessors are used.
     */
    public Long getRoomId() {
        return liveRoomId;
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
        this.liveRoomId = roomId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
