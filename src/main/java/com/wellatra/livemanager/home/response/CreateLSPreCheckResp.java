/*
 * Serializable result of a pre-check. It holds whether the check passed, flux information, a live
 * room count, a list of anchor ids and a block-process flag. Every field is public and boxed, so
 * any of them is null until it is set. Each accessor only reads or writes its field.
 */
package com.wellatra.livemanager.home.response;

import com.wellatra.livebase.base.vo.FluxVo;

import java.io.Serializable;
import java.util.List;

public class CreateLSPreCheckResp implements Serializable {
    /**
     * 前置检测是否通过
     */
    public Boolean pass;
    /**
     * 流量信息
     */
    public FluxVo flux;
    /**
     * 直播间数量
     */
    public Integer liveRoomNums;
    /**
     * 主播ID列表
     */
    public List<Long> anchorIds;
    /**
     * 阻断流程标识
     */
    public Integer blockProcess;

    /**
     * Returns the stored list object itself, so a change the caller makes to it also shows up in
     * this response.
     */
    public List<Long> getAnchorIds() {
        return anchorIds;
    }

    public Integer getBlockProcess() {
        return blockProcess;
    }

    public FluxVo getFlux() {
        return flux;
    }

    public Integer getLiveRoomNums() {
        return liveRoomNums;
    }

    /**
     * Returns the boxed Boolean. A caller that unboxes it in a condition gets a
     * NullPointerException while pass is still unset.
     */
    public Boolean getPass() {
        return pass;
    }

    public void setAnchorIds(List<Long> anchorIds) {
        this.anchorIds = anchorIds;
    }

    public void setBlockProcess(Integer blockProcess) {
        this.blockProcess = blockProcess;
    }

    public void setFlux(FluxVo flux) {
        this.flux = flux;
    }

    public void setLiveRoomNums(Integer liveRoomNums) {
        this.liveRoomNums = liveRoomNums;
    }

    public void setPass(Boolean pass) {
        this.pass = pass;
    }
}
