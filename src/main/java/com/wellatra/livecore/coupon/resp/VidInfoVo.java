/*
 * Holds one vid record as a serializable bean with public fields and plain getters and setters
 * that assign and return values unchanged.
 */
package com.wellatra.livecore.coupon.resp;

import java.io.Serializable;

public class VidInfoVo implements Serializable {
    public Long vid;
    public String vidName;
    public String desc;
    public String vidAlias;
    public Long bosId;
    /**
     * Held as text while vid is a Long, so matching one against the other needs a conversion, for
     * example the Long 12 against the string "12".
     */
    public String parentVid;
    /**
     * Stored as text, so ordering on it as a string puts "10" before "9".
     */
    public String sort;

    public Long getBosId() {
        return bosId;
    }

    public String getDesc() {
        return desc;
    }

    public String getParentVid() {
        return parentVid;
    }

    public String getSort() {
        return sort;
    }

    public Long getVid() {
        return vid;
    }

    public String getVidAlias() {
        return vidAlias;
    }

    public String getVidName() {
        return vidName;
    }

    public void setBosId(Long bosId) {
        this.bosId = bosId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setParentVid(String parentVid) {
        this.parentVid = parentVid;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setVid(Long vid) {
        this.vid = vid;
    }

    public void setVidAlias(String vidAlias) {
        this.vidAlias = vidAlias;
    }

    public void setVidName(String vidName) {
        this.vidName = vidName;
    }
}
