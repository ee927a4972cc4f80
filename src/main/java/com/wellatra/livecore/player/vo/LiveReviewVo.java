/*
 * Describes one live replay entry: an int id, two long room identifiers, a download URL and a
 * total watch count. The single constructor sets all of them together, and each can be changed
 * afterwards through its own setter.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 直播回放实体
 */
public class LiveReviewVo extends BaseVO {

    public int id;
    public long roomId;
    public long liveRoomId;
    public String videoDownloadUrl;
    public long totalWatchNum;

    /**
     * There is no no-argument constructor, so a plain new call must supply all five values. roomId
     * and liveRoomId are both long and sit next to each other, so swapping them compiles without
     * complaint and silently mixes up the two rooms.
     */
    public LiveReviewVo(int id, long roomId, long liveRoomId, String videoDownloadUrl, long totalWatchNum) {
        this.id = id;
        this.roomId = roomId;
        this.liveRoomId = liveRoomId;
        this.videoDownloadUrl = videoDownloadUrl;
        this.totalWatchNum = totalWatchNum;
    }

    public int getId() {
        return id;
    }

    public long getLiveRoomId() {
        return liveRoomId;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getTotalWatchNum() {
        return totalWatchNum;
    }

    public String getVideoDownloadUrl() {
        return videoDownloadUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveRoomId(long liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTotalWatchNum(long totalWatchNum) {
        this.totalWatchNum = totalWatchNum;
    }

    public void setVideoDownloadUrl(String videoDownloadUrl) {
        this.videoDownloadUrl = videoDownloadUrl;
    }

    @Override
    public String toString() {
        return "LiveReviewVo{" +
                "id=" + id +
                ", roomId=" + roomId +
                ", liveRoomId=" + liveRoomId +
                ", videoDownloadUrl='" + videoDownloadUrl + '\'' +
                ", totalWatchNum=" + totalWatchNum +
                '}';
    }
}
