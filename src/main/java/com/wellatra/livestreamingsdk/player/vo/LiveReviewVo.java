/*
 * Describes one replay of a live session: its own id, two room ids, a replay link and a total
 * viewer count. The five-argument constructor fills every field at once, and the getters and
 * setters read or replace single fields afterwards.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class LiveReviewVo extends BaseVO {
    /**
     * id is an int while the room ids and watch count are long, so id cannot exceed 2,147,483,647.
     */
    public int id;
    // 房间号
    public long roomId;
    //直播间ID
    public long liveRoomId;
    // 回放链接
    public String videoDownloadUrl;
    //总观看人数
    public long totalWatchNum;

    /**
     * Assigns the five values in parameter order; roomId and liveRoomId are both long, so passing
     * them swapped still compiles.
     */
    public LiveReviewVo(int id, long roomId, long liveRoomId, String videoDownloadUrl, long totalWatchNum) {
        this.id = id;
        this.roomId = roomId;
        this.liveRoomId = liveRoomId;
        // The link is stored as given, without any format or null check.
        this.videoDownloadUrl = videoDownloadUrl;
        this.totalWatchNum = totalWatchNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(long liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getVideoDownloadUrl() {
        return videoDownloadUrl;
    }

    public void setVideoDownloadUrl(String videoDownloadUrl) {
        this.videoDownloadUrl = videoDownloadUrl;
    }

    public long getTotalWatchNum() {
        return totalWatchNum;
    }

    public void setTotalWatchNum(long totalWatchNum) {
        this.totalWatchNum = totalWatchNum;
    }

    /**
     * Quotes videoDownloadUrl, so an empty link shows as '' and a null one as 'null'.
     */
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
