/*
 * Serializable session description used when creating a live session. It holds the anchor, the
 * room ids, the title and cover image, the planned and reminder times, a notice flag, and the text
 * and url shown before start. Most fields are boxed and stay null until set. is_show and
 * replayOpenStatus are primitives with no accessors and are read through the public fields.
 */
package com.wellatra.livecore.player.requestvo;

import java.io.Serializable;

public class Session5CreateLSParam implements Serializable {
    public Long anchorId;
    public String contextBeforeStart;
    public Integer isNotice;
    public int is_show;
    public Long liveRemindTime;
    public Long liveRoomId;
    public Long planTime;
    public Long roomId;
    public String title;
    public String titleImgUrl;
    public String urlBeforeStart;
    /**
     * Explicitly 0, the same as the int default.
     */
    public int replayOpenStatus = 0;

    public Long getAnchorId() {
        return this.anchorId;
    }

    public String getContextBeforeStart() {
        return this.contextBeforeStart;
    }

    public Integer getIsNotice() {
        return this.isNotice;
    }

    public Long getLiveRemindTime() {
        return this.liveRemindTime;
    }

    public Long getLiveRoomId() {
        return this.liveRoomId;
    }

    /**
     * Unboxes planTime, so it must be set before this call or a NullPointerException is thrown;
     * setPlanTime accepts null.
     */
    public long getPlanTime() {
        return this.planTime.longValue();
    }

    public Long getRoomId() {
        return this.roomId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitleImgUrl() {
        return this.titleImgUrl;
    }

    public String getUrlBeforeStart() {
        return this.urlBeforeStart;
    }

    public void setAnchorId(Long anchorId) {
        this.anchorId = anchorId;
    }

    public void setContextBeforeStart(String contextBeforeStart) {
        this.contextBeforeStart = contextBeforeStart;
    }

    public void setIsNotice(Integer isNotice) {
        this.isNotice = isNotice;
    }

    public void setLiveRemindTime(Long liveRemindTime) {
        this.liveRemindTime = liveRemindTime;
    }

    public void setLiveRoomId(Long liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setPlanTime(Long planTime) {
        this.planTime = planTime;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImgUrl(String titleImgUrl) {
        this.titleImgUrl = titleImgUrl;
    }

    public void setUrlBeforeStart(String urlBeforeStart) {
        this.urlBeforeStart = urlBeforeStart;
    }
}
