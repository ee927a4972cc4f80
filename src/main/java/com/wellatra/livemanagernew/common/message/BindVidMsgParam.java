/*
 * Serializable request body for the bind-vid call, holding gid, gtcId and solutionId on top of the
 * fields of LiveNewBaseParam.
 */
package com.wellatra.livemanagernew.common.message;

import androidx.annotation.Keep;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

import java.io.Serializable;

@Keep
public class BindVidMsgParam extends LiveNewBaseParam implements Serializable {

    public String gid;

    public String gtcId;

    /**
     * Boxed Long, so an unset id stays null rather than 0.
     */
    public Long solutionId;

    public String getGid() {
        return gid;
    }

    public String getGtcId() {
        return gtcId;
    }

    public Long getSolutionId() {
        return solutionId;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setGtcId(String gtcId) {
        this.gtcId = gtcId;
    }

    public void setSolutionId(Long solutionId) {
        this.solutionId = solutionId;
    }
}
