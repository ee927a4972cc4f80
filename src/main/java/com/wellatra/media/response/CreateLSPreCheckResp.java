/*
 * Carries the outcome of a pre-check: a pass flag, a block-process code, a live-room count and a
 * list of anchor IDs, all boxed or reference types so any of them may be null.
 */
package com.wellatra.media.response;

import java.io.Serializable;
import java.util.List;

public class CreateLSPreCheckResp implements Serializable {
    /**
     * 公告
     */
    public Integer blockProcess;
    /**
     * 直播间数量
     */
    public Integer liveRoomNums;
    /**
     * 是否通过
     */
    public Boolean pass;
    /**
     * 主播ID
     */
    public List<Long> anchorIds;

    public Integer getBlockProcess() {
        return blockProcess;
    }

    public Integer getLiveRoomNums() {
        return liveRoomNums;
    }

    /**
     * Callers must test for null before unboxing, since an unset result is neither pass nor fail.
     */
    public Boolean getPass() {
        return pass;
    }

    public void setAnchorIds(List<Long> anchorIds) {
        this.anchorIds = anchorIds;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Long> getAnchorIds() {
        return anchorIds;
    }

    public void setBlockProcess(Integer blockProcess) {
        this.blockProcess = blockProcess;
    }

    public void setLiveRoomNums(Integer liveRoomNums) {
        this.liveRoomNums = liveRoomNums;
    }

    public void setPass(Boolean pass) {
        this.pass = pass;
    }
}
