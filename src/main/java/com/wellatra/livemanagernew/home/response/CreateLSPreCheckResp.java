/*
 * Carries the result of the live creation pre-check: a pass flag, a block indicator, anchor ids, a
 * FluxVo and a bound room count. Every field is public and boxed, so each may be null when absent
 * and must be checked before unboxing.
 */
package com.wellatra.livemanagernew.home.response;

import com.wellatra.livebase.base.vo.FluxVo;

import java.io.Serializable;
import java.util.List;

public class CreateLSPreCheckResp implements Serializable {

    /**
     * 状态
     */
    public Boolean   pass;

    /**
     * 中断流程
     */
    public Integer blockProcess;

    /**
     * 主播id列表
     */
    public List<Long> anchorIds;

    /**
     * 实体流量池信息
     */
    public FluxVo flux;

    public List<Long> getAnchorIds() {
        return anchorIds;
    }

    public Integer getBlockProcess() {
        return blockProcess;
    }

    public FluxVo getFlux() {
        return flux;
    }

    /**
     * Reads liveRoomNums, which is declared just below this getter.
     */
    public Integer getLiveRoomNums() {
        return liveRoomNums;
    }

    /**
     * 绑定的直播间数量
     */
    public Integer   liveRoomNums;

    /**
     * Returns a Boolean, so testing a null value directly in an if statement throws
     * NullPointerException.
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

    public void setFluxVo(FluxVo flux) {
        this.flux = flux;
    }

    public void setLiveRoomNums(Integer liveRoomNums) {
        this.liveRoomNums = liveRoomNums;
    }

    public void setPass(Boolean pass) {
        this.pass = pass;
    }

}
