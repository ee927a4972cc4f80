package com.wellatra.livestreamingsdk.player.requestvo;

import java.io.Serializable;

/**
 * A Serializable, mutable set of session details such as room ids, title, planned time, reminder
 * time, remark, cover image and notice flag. Every field is boxed or a String, so each stays null
 * until it is set. The only behaviour is one getter and setter pair per field, and only the
 * default constructor exists, so callers fill the object through setters one at a time.
 */
public class Session4CreateLSParam implements Serializable {
    /**
     * liveRoomId and roomId are independent fields, and setting one never changes the other.
     */
    public Long liveRoomId;
    /**
     * This is kept as text, unlike liveRemindTime, which is a Long; nothing here parses it or
     * checks its format.
     */
    public String planTime;
    public Long storeId;
    public Long pid;
    public String title;
    public Long liveRemindTime;
    public String remark;
    public Long anchorId;
    public Long roomId;
    public String titleImgUrl;
    /**
     * It is a boxed Integer, so an unset value stays null rather than 0, and callers unboxing it
     * must handle null.
     */
    public Integer isNotice;
    public String urlBeforeStart;

    public Long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(Long anchorId) {
        this.anchorId = anchorId;
    }

    public Integer getIsNotice() {
        return isNotice;
    }

    public void setIsNotice(Integer isNotice) {
        this.isNotice = isNotice;
    }

    public Long getLiveRemindTime() {
        return liveRemindTime;
    }

    public void setLiveRemindTime(Long liveRemindTime) {
        this.liveRemindTime = liveRemindTime;
    }

    public Long getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(Long liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    public void setTitleImgUrl(String titleImgUrl) {
        this.titleImgUrl = titleImgUrl;
    }

    public String getUrlBeforeStart() {
        return urlBeforeStart;
    }

    public void setUrlBeforeStart(String urlBeforeStart) {
        this.urlBeforeStart = urlBeforeStart;
    }
}
